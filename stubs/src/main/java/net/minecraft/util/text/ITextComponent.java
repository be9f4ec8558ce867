// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.util.text;

public interface ITextComponent extends ITextProperties {
	/** The plain text of this component. */
	default String func_150261_e() {
		return "";
	}

	/** The plain text of this component and its siblings. */
	default String func_150260_c() {
		return func_150261_e();
	}

	/** 1.16: the plain text of this component and its siblings. */
	@Override
	default String getString() {
		return func_150260_c();
	}
}
