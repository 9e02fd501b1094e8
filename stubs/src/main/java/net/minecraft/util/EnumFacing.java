// Stand-in for Minecraft's EnumFacing, in the game's index order.
package net.minecraft.util;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;

public enum EnumFacing {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	private static final int[] CLOCKWISE = {0, 1, 5, 4, 2, 3};

	public int func_176745_a() {
		return ordinal();
	}

	public static EnumFacing func_82600_a(int index) {
		return values()[Math.abs(index % 6)];
	}

	/**
	 * UP and DOWN map to themselves here; the game throws IllegalStateException for them.
	 */
	public EnumFacing func_176746_e() {
		return values()[CLOCKWISE[ordinal()]];
	}

	public static EnumFacing func_190914_a(BlockPos pos, EntityLivingBase placer) {
		double x = placer.field_70165_t - pos.func_177958_n() - 0.5D;
		double y = placer.field_70163_u + placer.func_70047_e() - pos.func_177956_o() - 0.5D;
		double z = placer.field_70161_v - pos.func_177952_p() - 0.5D;
		if (Math.abs(y) >= Math.abs(x) && Math.abs(y) >= Math.abs(z)) {
			return y > 0 ? UP : DOWN;
		}
		if (Math.abs(x) >= Math.abs(z)) {
			return x > 0 ? EAST : WEST;
		}
		return z > 0 ? SOUTH : NORTH;
	}

	@Override
	public String toString() {
		return name().toLowerCase();
	}
}
