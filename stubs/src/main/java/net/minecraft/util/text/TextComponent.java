// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

/** The 1.16 components' common part: their own text, a style, and the siblings appended after them. */
abstract class TextComponent implements IFormattableTextComponent {
	private final List<ITextComponent> siblings = new ArrayList<>();
	private Style style = Style.field_240709_b_;

	@Override
	public String func_150260_c() {
		StringBuilder b = new StringBuilder(func_150261_e());
		for (ITextComponent sibling : siblings) b.append(sibling.getString());
		return b.toString();
	}

	@Override
	public IFormattableTextComponent func_230530_a_(Style style) {
		this.style = style;
		return this;
	}

	@Override
	public IFormattableTextComponent func_230529_a_(ITextComponent sibling) {
		siblings.add(sibling);
		return this;
	}

	@Override
	public IFormattableTextComponent func_240702_b_(String text) {
		return func_230529_a_(new StringTextComponent(text));
	}

	@Override
	public IFormattableTextComponent func_240699_a_(TextFormatting formatting) {
		return func_230530_a_(style.func_240721_b_(formatting));
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{text='" + func_150261_e() + "', siblings=" + siblings + ", style=" + style + "}";
	}
}
