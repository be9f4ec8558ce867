// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.util.text;

public interface ITextComponent {
	/** The plain text of this component. */
	default String func_150261_e() {
		return "";
	}

	/** The plain text of this component and its siblings. */
	default String func_150260_c() {
		return func_150261_e();
	}

}
