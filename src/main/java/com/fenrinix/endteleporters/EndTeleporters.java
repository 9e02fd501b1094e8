/*
 * Declares the endteleporters mod to Forge and names its config screen factory.
 */
package com.fenrinix.endteleporters;

import net.minecraftforge.fml.common.Mod;

@Mod(modid = "endteleporters", name = "End Teleporters", version = "1.0", guiFactory = "com.fenrinix.endteleporters.config.EndTeleportersGuiFactory")
public class EndTeleporters {

}
