// Stand-in for Minecraft's PropertyDirection, over all six faces.
package net.minecraft.block.properties;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyHelper<EnumFacing> {
	protected PropertyDirection(String name) {
		super(name, EnumFacing.values());
	}

	public static PropertyDirection func_177714_a(String name) {
		return new PropertyDirection(name);
	}
}
