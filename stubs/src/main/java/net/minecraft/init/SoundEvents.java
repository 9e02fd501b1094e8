// Stand-in for Minecraft's SoundEvents.
package net.minecraft.init;

import net.minecraft.util.*;

public class SoundEvents {
	/**
	 * Real class queries registry.
	 */
	public static final SoundEvent field_193781_bp = new SoundEvent(new ResourceLocation("block.end_portal_frame.fill"));
}
