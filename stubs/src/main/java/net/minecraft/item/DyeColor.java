// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import java.util.Locale;

/** The sixteen dye colours in the game's order (white 0 ... red 14, black 15). */
public enum DyeColor {
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

	/** getTranslationKey: the lower-case name, as in "color.minecraft.light_blue". */
	public String func_176762_d() {
		return name().toLowerCase(Locale.ROOT);
	}
}
