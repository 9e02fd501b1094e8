/*
 * Holds the mod's teleporter settings as static fields that Forge's config system fills from and
 * saves to the config file for mod id "endteleporters". A nested event subscriber reloads those
 * fields whenever this mod's config is changed in game. Other code reads the current values
 * through the static getters.
 */
package com.fenrinix.endteleporters.config;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Forge binds each public static field below to one entry in this mod's config file, with
 * Config.Name as the entry's key and Config.Comment as its description.
 */
@Config(modid = "endteleporters")
public class EndTeleportersConfig {

	@Config.Name("Max Teleporter Range")
    @Config.Comment("The max distance (in blocks) that can be teleported using a teleporter.")
	public static int maxRange = 3000;

	@Config.Name("Range Per Block")
    @Config.Comment("The amount of teleportation distance (in blocks) added per block in a teleporter.")
	public static int rangePerBlock = 40;
	
	@Config.Name("Min Teleporter Blocks")
	@Config.Comment("The minimum amount of blocks required to activate a teleporter.")
	public static int minBlocks = 9;

	@Config.Name("Teleporter Blocks")
	@Config.Comment("The blocks that can be used to build a teleporter and extend its range.")
	public static String[] teleporterBlocks = { "minecraft:purpur_block", "minecraft:purpur_pillar", "minecraft:purpur_double_slab", "quark:duskbound_block", "quark:duskbound_lantern", "quark:duskbound_block_slab_double" };

	/**
	 * Registered on the Forge event bus automatically, so no manual registration call is needed.
	 */
	@Mod.EventBusSubscriber
	private static class ConfigHandler {

		@SubscribeEvent
		public static void onConfigChanged(final ConfigChangedEvent.OnConfigChangedEvent event) {
			// The change event fires for every mod's config screen, so only this mod's id triggers
			// a reload.
			if (event.getModID().equals("endteleporters")) {
				// Reloading copies the edited values back into the static fields, so later getter
				// calls see them.
				ConfigManager.load("endteleporters", Config.Type.INSTANCE);
			}
		}

	}
	
	public static int getMaxRange() {
		return maxRange;
	}

	public static int getRangePerBlock() {
		return rangePerBlock;
	}
	
	public static String[] getTeleporterBlocks() {
		return teleporterBlocks;
	}

	public static int getMinBlocks() {
		return minBlocks;
	}

}
