/*
 * Builds the Forge in-game settings screen for the "endteleporters" mod, with one entry per
 * setting read from EndTeleportersConfig.
 */
package com.fenrinix.endteleporters.config;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;

public class EndTeleportersConfigGui extends GuiConfig
{
    public EndTeleportersConfigGui(GuiScreen parentScreen)
    {
        // The two false flags mark that the listed settings need neither a world restart nor a
        // game restart.
        super(parentScreen, getConfigElements(), "endteleporters", false, false, "End Teleporters Configuration");
    }

    /*
     * One config element per setting of the @Config class.
     */
    private static List<IConfigElement> getConfigElements()
    {
        return ConfigElement.from(EndTeleportersConfig.class).getChildElements();
    }
}
