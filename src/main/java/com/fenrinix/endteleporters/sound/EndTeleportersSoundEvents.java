/*
 * Creates the two ender frame sounds, teleport and teleport fail, under the endteleporters
 * namespace when the class loads, and registers both when Forge fires the sound register event.
 */
package com.fenrinix.endteleporters.sound;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class EndTeleportersSoundEvents {

	public static final SoundEvent BLOCK_ENDER_FRAME_TELEPORT = create("block.ender_frame.teleport");
	public static final SoundEvent BLOCK_ENDER_FRAME_TELEPORT_FAIL = create("block.ender_frame.teleport_fail");

	private static SoundEvent create(String name) {
		ResourceLocation location = new ResourceLocation("endteleporters", name);
		// One location is both the sound's name and its registry name, so
		// block.ender_frame.teleport becomes endteleporters:block.ender_frame.teleport.
		return new SoundEvent(location).setRegistryName(location);
	}

	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		event.getRegistry().register(BLOCK_ENDER_FRAME_TELEPORT);
		event.getRegistry().register(BLOCK_ENDER_FRAME_TELEPORT_FAIL);
	}

}
