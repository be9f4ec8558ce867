// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.state.properties;

import java.util.Locale;

/** The top or bottom half of a block space (stairs, trapdoors). */
public enum Half {
	TOP,
	BOTTOM;

	@Override
	public String toString() {
		return name().toLowerCase(Locale.ROOT);
	}
}
