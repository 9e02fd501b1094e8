// Stand-in for Minecraft's IBlockState.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.*;

/**
 * Real interface inherits many more members from parent interfaces.
 */
public interface IBlockState {
	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);

	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

	Block func_177230_c();

	Material func_185904_a();

	boolean func_185917_h();

	IBlockState func_185907_a(Rotation rotation);

	IBlockState func_185902_a(Mirror mirror);
}
