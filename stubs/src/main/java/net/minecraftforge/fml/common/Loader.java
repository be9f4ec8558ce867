// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.common;

import java.util.LinkedHashMap;
import java.util.Map;

public class Loader {
	/** modid -> mod instance, filled by the launcher. */
	public static final Map<String, Object> MODS = new LinkedHashMap<>();

	public static boolean isModLoaded(String modid) {
		return MODS.containsKey(modid);
	}
}
