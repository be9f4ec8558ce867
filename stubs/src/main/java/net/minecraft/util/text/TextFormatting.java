// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util.text;

/** Chat formatting codes: as text each is the section sign and its code character; colours carry their RGB. */
public enum TextFormatting {
	/**
	 * BLACK, DARK_BLUE, DARK_GRAY and the style codes are absent, unlike Minecraft, so ordinals
	 * differ.
	 */
	DARK_GREEN('2', 0x00AA00),
	DARK_AQUA('3', 0x00AAAA),
	DARK_RED('4', 0xAA0000),
	DARK_PURPLE('5', 0xAA00AA),
	GOLD('6', 0xFFAA00),
	GRAY('7', 0xAAAAAA),
	BLUE('9', 0x5555FF),
	GREEN('a', 0x55FF55),
	AQUA('b', 0x55FFFF),
	RED('c', 0xFF5555),
	LIGHT_PURPLE('d', 0xFF55FF),
	YELLOW('e', 0xFFFF55),
	WHITE('f', 0xFFFFFF),
	RESET('r', -1);

	private final char code;
	/** The colour's RGB, or -1 for RESET. */
	final int rgb;

	TextFormatting(char code, int rgb) {
		this.code = code;
		this.rgb = rgb;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
