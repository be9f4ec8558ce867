// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.block.state;

import java.util.Collection;
import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;

/** Old-era view of a block state; the world's states are net.minecraft.block.BlockState objects. */
public interface IBlockState {
	/**
	 * These defaults stand where Minecraft's methods are abstract.
	 */
	default Block func_177230_c() {
		return null;
	}

	default Collection<IProperty<?>> func_177227_a() {
		return Collections.emptyList();
	}

	default <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
		throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
	}

	default <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
		throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this);
	}

	default Material func_185904_a() {
		Block block = func_177230_c();
		return block == null ? null : block.func_149688_o(this);
	}
}
