// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.resources;

import java.util.IllegalFormatException;

/** No language files in the stand-in: a key translates to itself, with any %s/%d arguments filled in. */
public class I18n {
	// format
	public static String func_135052_a(String key, Object... args) {
		if (args == null || args.length == 0) {
			return key;
		}
		try {
			return String.format(key, args);
		} catch (IllegalFormatException e) {
			// Minecraft gives "Format error: " and the text here instead of the bare key.
			return key;
		}
	}
}
