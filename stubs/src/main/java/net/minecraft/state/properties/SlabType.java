// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.state.properties;

import java.util.Locale;

/** Which half of the block a slab fills, or both. */
public enum SlabType {
	TOP,
	BOTTOM,
	DOUBLE;

	@Override
	public String toString() {
		return name().toLowerCase(Locale.ROOT);
	}
}
