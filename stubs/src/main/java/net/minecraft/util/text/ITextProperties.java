// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util.text;

/** A piece of text (1.16); the font renderer wraps these into lines. */
public interface ITextProperties {
	/** The plain text. */
	String getString();

	/** Plain text as a piece of text. */
	static ITextProperties func_240652_a_(String text) {
		return () -> text;
	}
}
