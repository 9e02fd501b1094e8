// Stand-in for Minecraft's Mirror.
package net.minecraft.util;

/**
 * Real enum also mirrors facings directly.
 */
public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	public Rotation func_185800_a(EnumFacing facing) {
		boolean z = facing == EnumFacing.NORTH || facing == EnumFacing.SOUTH;
		boolean x = facing == EnumFacing.EAST || facing == EnumFacing.WEST;
		return this == LEFT_RIGHT && z || this == FRONT_BACK && x ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
