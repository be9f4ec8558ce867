// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.util.text;

import net.minecraft.util.IReorderingProcessor;

public interface ITextComponent extends ITextProperties {
	/** The plain text of this component. */
	default String func_150261_e() {
		return "";
	}

	/** The plain text of this component and its siblings. */
	default String func_150260_c() {
		return func_150261_e();
	}

	/** func_241878_f (1.16): the text as one line ready for drawing (the stand-in keeps its plain characters). */
	default IReorderingProcessor func_241878_f() {
		// Every character gets the empty style, so colours are lost; Minecraft keeps each part's
		// style.
		return IReorderingProcessor.func_242239_a(getString(), Style.field_240709_b_);
	}

	/** 1.16: the plain text of this component and its siblings. */
	@Override
	default String getString() {
		return func_150260_c();
	}
}
