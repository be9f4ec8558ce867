// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.state.properties;

import java.util.Locale;

/** The lower or upper block of a two-block-tall plant or door. */
public enum DoubleBlockHalf {
	UPPER,
	LOWER;

	@Override
	public String toString() {
		return name().toLowerCase(Locale.ROOT);
	}
}
