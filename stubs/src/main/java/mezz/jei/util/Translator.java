// Stand-in for JEI code (1.10.2 era API), written from the mod's callers; not the real library.
package mezz.jei.util;

// No language files are loaded, so a key translates to itself.
public class Translator {
	public static String translateToLocal(String key) {
		return key;
	}

	public static String translateToLocalFormatted(String key, Object... format) {
		return String.format(translateToLocal(key), format);
	}
}
