// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.ITextProperties;

// Measures text with a plain per-character width; drawing does nothing.
public class FontRenderer {
	public static final int CHAR_WIDTH = 6;
	// FONT_HEIGHT
	public final int field_78288_b = 9;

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
		// Bold text is no wider here, unlike Minecraft's, which adds one per bold character.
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

	// 1.16 drawString(stack, text, x, y, color): returns the x where the text ends.
	public int func_238421_b_(MatrixStack stack, String text, float x, float y, int color) {
		return func_175065_a(text, x, y, color, false);
	}

	// 1.16 draw(stack, line, x, y, color)
	public int func_238422_b_(MatrixStack stack, IReorderingProcessor line, float x, float y, int color) {
		return func_175065_a(line.getString(), x, y, color, false);
	}

	// trimStringToWidth: wraps the text into lines no wider than maxWidth, breaking at spaces where it can
	// (a word wider than a line is cut) and at line breaks.
	public List<IReorderingProcessor> func_238425_b_(ITextProperties text, int maxWidth) {
		List<IReorderingProcessor> lines = new ArrayList<>();
		// The plain text is the properties' string form (String.valueOf) until ITextProperties offers getString.
		for (String paragraph : String.valueOf(text).split("\n", -1)) {
			String rest = paragraph;
			while (func_78256_a(rest) > maxWidth) {
				int cut = fit(rest, maxWidth);
				int space = rest.lastIndexOf(' ', cut);
				int end = space > 0 ? space : Math.max(cut, 1);
				lines.add(IReorderingProcessor.func_242239_a(rest.substring(0, end), null));
				rest = rest.substring(space > 0 ? space + 1 : end);
			}
			lines.add(IReorderingProcessor.func_242239_a(rest, null));
		}
		return lines;
	}

	// Length of the longest start of the text that fits in the width.
	private int fit(String text, int maxWidth) {
		int n = 0;
		while (n < text.length() && func_78256_a(text.substring(0, n + 1)) <= maxWidth) {
			n++;
		}
		return n;
	}
}
