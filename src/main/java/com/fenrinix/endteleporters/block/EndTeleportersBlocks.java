/*
 * Creates the ender frame block once at class load and registers it, then an item block for it,
 * when Forge fires the block and item register events.
 */
package com.fenrinix.endteleporters.block;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class EndTeleportersBlocks {

	public static final BlockEnderFrame ENDER_FRAME = new BlockEnderFrame();

	static {
		ENDER_FRAME.setRegistryName(new ResourceLocation("endteleporters", "ender_frame"));
		ENDER_FRAME.func_149663_c("ender_frame");
	}

	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> event) {
		event.getRegistry().register(ENDER_FRAME);
	}

	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		// The item shares the block's registry name, endteleporters:ender_frame, which the static
		// block has already set.
		event.getRegistry().register(new ItemBlock(ENDER_FRAME).setRegistryName(ENDER_FRAME.getRegistryName()));
	}

}
