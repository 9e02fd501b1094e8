// Stand-in for Minecraft's EntityPlayer: its messages are printed.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();

	public EntityPlayer(World world) {
		super(world);
	}

	@Override
	public float func_70047_e() {
		return 1.62F;
	}

	/**
	 * Prints, ignoring actionBar; the game shows it to the player.
	 */
	public void func_146105_b(ITextComponent component, boolean actionBar) {
		System.out.println("message: " + component.func_150260_c());
	}
}
