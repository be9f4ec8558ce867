// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util.text;

/** A text colour, an RGB value. */
public final class Color {
	private final int rgb;

	Color(int rgb) {
		this.rgb = rgb & 0xFFFFFF;
	}

	/** The colour written as "#rrggbb", or null if the text is not one. */
	public static Color func_240745_a_(String hex) {
		// A colour name such as "red" gives null here; Minecraft's parser accepts it.
		if (hex == null || !hex.startsWith("#")) return null;
		try {
			return new Color(Integer.parseInt(hex.substring(1), 16));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Color c && c.rgb == rgb;
	}

	@Override
	public int hashCode() {
		return rgb;
	}

	@Override
	public String toString() {
		return String.format("#%06X", rgb);
	}
}
