// Stand-in for Minecraft's Entity: a position in a world.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
	public double field_70165_t, field_70163_u, field_70161_v;

	public Entity(World world) {
	}

	public float func_70047_e() {
		return 1.8F * 0.85F;
	}

	public void func_70634_a(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}
}
