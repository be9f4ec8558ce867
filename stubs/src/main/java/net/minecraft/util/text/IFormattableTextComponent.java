// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util.text;

/** A 1.16 text component that takes a style and appended siblings; each method changes it and returns it. */
public interface IFormattableTextComponent extends ITextComponent {
	IFormattableTextComponent func_230530_a_(Style style);

	IFormattableTextComponent func_230529_a_(ITextComponent sibling);

	/** Appends plain text as a sibling. */
	IFormattableTextComponent func_240702_b_(String text);

	/** Applies the formatting (a colour) to this component's style. */
	IFormattableTextComponent func_240699_a_(TextFormatting formatting);
}
