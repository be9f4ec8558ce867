// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util;

import net.minecraft.util.text.Style;

/**
 * A line of styled text ready for drawing. The stand-in keeps only the plain characters (nothing is drawn,
 * so styles are not kept); getString gives them back.
 */
public interface IReorderingProcessor {
	/** The plain characters of this line. */
	default String getString() {
		return "";
	}

	// fromString(text, style)
	static IReorderingProcessor func_242239_a(String text, Style style) {
		return new IReorderingProcessor() {
			@Override
			public String getString() {
				return text;
			}
		};
	}

	// concat(first, second)
	static IReorderingProcessor func_242234_a(IReorderingProcessor first, IReorderingProcessor second) {
		return new IReorderingProcessor() {
			@Override
			public String getString() {
				return first.getString() + second.getString();
			}
		};
	}

	// concat(parts...)
	static IReorderingProcessor func_242244_b(IReorderingProcessor... parts) {
		IReorderingProcessor[] copy = parts.clone();
		return new IReorderingProcessor() {
			@Override
			public String getString() {
				StringBuilder text = new StringBuilder();
				for (IReorderingProcessor part : copy) {
					text.append(part.getString());
				}
				return text.toString();
			}
		};
	}
}
