// Stand-in for Minecraft's Blocks: air, neither opaque nor full.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;

public class Blocks {
	/**
	 * Built here; real Blocks reads instances from the registry.
	 */
	public static final Block field_150350_a = new Block(Material.field_151579_a, MapColor.field_151660_b) {
		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}
	}.setRegistryName(new ResourceLocation("air"));
}
