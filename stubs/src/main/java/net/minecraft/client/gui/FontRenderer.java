// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.client.gui;

// Measures text with a plain per-character width; drawing does nothing.
public class FontRenderer {
	public static final int CHAR_WIDTH = 6;

	// drawString(text, x, y, color): returns the x where the text ends.
	public int func_78276_b(String text, int x, int y, int color) {
		return func_175065_a(text, x, y, color, false);
	}

	// drawString(text, x, y, color, dropShadow)
	public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
		return (int) x + func_78256_a(text) + (dropShadow ? 1 : 0);
	}

	// getStringWidth: formatting codes (a section sign and the character after it) take no room.
	public int func_78256_a(String text) {
		if (text == null) {
			return 0;
		}
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) {
				i++;
			} else {
				width += CHAR_WIDTH;
			}
		}
		return width;
	}
}
