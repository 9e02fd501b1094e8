// Stand-in for Minecraft's EntityItem: a stack lying in the world; the pickup delay is not kept, as nothing here picks items up.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	private final ItemStack stack;

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		func_70634_a(x, y, z);
		this.stack = stack;
	}

	public void func_174869_p() {
	}

	@Override
	public String toString() {
		return "item " + stack + " at " + field_70165_t + " " + field_70163_u + " " + field_70161_v;
	}
}
