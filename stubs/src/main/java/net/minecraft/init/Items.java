// Stand-in for Minecraft's Items.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Items {
	public static final Item field_190931_a = item("air");
	public static final Item field_151061_bv = item("ender_eye");
	public static final Item field_151079_bi = item("ender_pearl");

	/**
	 * Real Items fetches these from the registry.
	 */
	private static Item item(String name) {
		return new Item().setRegistryName(new ResourceLocation(name));
	}
}
