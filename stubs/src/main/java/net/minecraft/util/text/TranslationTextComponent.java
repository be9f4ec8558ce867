// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util.text;

/** Translated text: like the 1.10 TextComponentTranslation, the key itself with any arguments filled in. */
public class TranslationTextComponent extends TextComponent {
	private final String key;
	private final Object[] args;

	public TranslationTextComponent(String key, Object... args) {
		this.key = key;
		this.args = args == null ? new Object[0] : args;
	}

	@Override
	public String func_150261_e() {
		return TextComponentTranslation.translate(key, args);
	}
}
