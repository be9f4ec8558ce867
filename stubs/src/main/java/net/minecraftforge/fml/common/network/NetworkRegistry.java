// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.common.network;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

public class NetworkRegistry {
	public static final NetworkRegistry INSTANCE = new NetworkRegistry();

	private final Map<Object, IGuiHandler> guiHandlers = new IdentityHashMap<>();

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		if (mod == null) {
			throw new IllegalArgumentException("registerGuiHandler without a mod instance");
		}
		guiHandlers.put(mod, handler);
	}

	public IGuiHandler getGuiHandler(Object mod) {
		return guiHandlers.get(mod);
	}

	/** mod instance -> its GUI handler. */
	public Map<Object, IGuiHandler> getGuiHandlers() {
		return Collections.unmodifiableMap(guiHandlers);
	}
}
