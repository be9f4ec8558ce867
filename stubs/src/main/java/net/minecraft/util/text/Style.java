// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util.text;

import java.util.Objects;

/** How text is drawn; immutable, each change gives a new style. The mod only ever sets colours. */
public final class Style {
	/** No colour: the text's default look. */
	public static final Style field_240709_b_ = new Style(null);

	private final Color color;

	private Style(Color color) {
		this.color = color;
	}

	/** This style with the colour. */
	public Style func_240718_a_(Color color) {
		return new Style(color);
	}

	/** This style with the formatting's colour; RESET gives the empty style. */
	public Style func_240721_b_(TextFormatting formatting) {
		return formatting == TextFormatting.RESET ? field_240709_b_ : new Style(new Color(formatting.rgb));
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Style s && Objects.equals(s.color, color);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(color);
	}

	@Override
	public String toString() {
		return "Style{color=" + color + "}";
	}
}
