// Stand-in for Minecraft's World: a block and its meta at each position, air elsewhere; sounds, spawns and particles are printed.
package net.minecraft.world;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess {
	public boolean field_72995_K;
	public Random field_73012_v = new Random();
	private final Map<BlockPos, Block> blocks = new HashMap<>();
	private final Map<BlockPos, Integer> metas = new HashMap<>();

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a).func_176203_a(metas.getOrDefault(pos, 0));
	}

	/**
	 * Always returns true and ignores the flags, while Minecraft's World returns false outside the
	 * build height and uses the flags to notify neighbours and clients.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		blocks.put(pos, state.func_177230_c());
		metas.put(pos, state.func_177230_c().func_176201_c(state));
		return true;
	}

	public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, category, volume, pitch);
	}

	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		System.out.println("sound " + sound.func_187503_a() + " at " + x + " " + y + " " + z);
	}

	public boolean func_72838_d(Entity entity) {
		System.out.println("spawned " + entity);
		return true;
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
		System.out.println("particle " + type + " at " + x + " " + y + " " + z);
	}
}
