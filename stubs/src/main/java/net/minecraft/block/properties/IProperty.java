// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.block.properties;

import java.util.Collection;
import java.util.Collections;

/**
 * These defaults stand where Minecraft's methods are abstract.
 */
public interface IProperty<T extends Comparable<T>> {
	default String func_177701_a() {
		return "";
	}

	default Collection<T> func_177700_c() {
		return Collections.emptyList();
	}

	default Class<T> func_177699_b() {
		return null;
	}

	default String func_177702_a(T value) {
		return String.valueOf(value);
	}
}
