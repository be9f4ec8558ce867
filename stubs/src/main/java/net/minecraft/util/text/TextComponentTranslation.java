// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.util.text;

import java.util.IllegalFormatException;

// No language files in the stand-in: the key itself is the text, with any %s/%d arguments filled in.
// TranslationTextComponent (1.16) translates the same way.
public class TextComponentTranslation implements ITextComponent {
	private final String key;
	private final Object[] formatArgs;

	public TextComponentTranslation(String key, Object... args) {
		this.key = key;
		this.formatArgs = args == null ? new Object[0] : args;
	}

	@Override
	public String func_150261_e() {
		return translate(key, formatArgs);
	}

	/** The text of a key (the key itself) with the arguments filled in, components by their plain text. */
	static String translate(String key, Object[] formatArgs) {
		if (formatArgs.length == 0) return key;
		Object[] args = new Object[formatArgs.length];
		for (int i = 0; i < args.length; i++) {
			args[i] = formatArgs[i] instanceof ITextComponent c ? c.func_150260_c() : formatArgs[i];
		}
		try {
			return String.format(key, args);
		} catch (IllegalFormatException e) {
			return key;
		}
	}

	@Override
	public String toString() {
		return "TranslatableComponent{key='" + key + "'}";
	}
}
