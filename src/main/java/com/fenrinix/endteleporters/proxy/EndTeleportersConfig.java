/*
 * Reads the mod's teleporter settings (range cap, range added per block, allowed block ids) from a
 * Forge Configuration into static fields. loadConfig must run first, during pre-init: it creates
 * the shared Configuration, fills the fields, then registers an instance on the event bus. In-game
 * config edits for this mod re-read the same fields, which the getters expose.
 */
package com.fenrinix.endteleporters.proxy;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class EndTeleportersConfig {
	
	/**
	 * Set once by loadConfig and reused by every reload.
	 */
	private static Configuration config;
	public static int maxRange;
	public static int rangePerBlock;
	public static String[] teleporterBlocks;
	
	public static void loadConfig(FMLPreInitializationEvent event) {
		config = new Configuration(event.getSuggestedConfigurationFile());
		reloadConfig();
		// onConfigChanged is an instance method, so an object must be registered even though all
		// state is static.
		MinecraftForge.EVENT_BUS.register(new EndTeleportersConfig());
	}
	
	private static void reloadConfig() {
		// Each get returns the stored value, or adds this default with its description when the
		// key is missing.
		maxRange = config.get("Ender Frame", "Teleporter max range", 3000, "The max distance (in blocks) that can be teleported using a teleporter.").getInt();
		rangePerBlock = config.get("Ender Frame", "Teleporter range per block", 40, "The amount of teleportation distance (in blocks) added per block in a teleporter.").getInt();
		teleporterBlocks = config.get("Ender Frame", "Teleporter blocks", new String[] {"minecraft:purpur_block", "minecraft:purpur_pillar", "minecraft:purpur_double_slab", "quark:duskbound_block", "quark:duskbound_lantern", "quark:duskbound_block_slab_double"}, "The blocks that can be used to build a teleporter and extend it\'s range.").getStringList();
		
		// Writes the file only when Configuration reports a change, such as newly added defaults.
		if(config.hasChanged())
		{
			config.save();
		}
	}
	
	@SubscribeEvent
	public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
		// Events for other mods' configs are ignored.
		if(event.getModID().equals("endteleporters")) {
			reloadConfig();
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
}
