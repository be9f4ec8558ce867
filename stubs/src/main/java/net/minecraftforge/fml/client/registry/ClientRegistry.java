// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	private static final List<KeyBinding> KEY_BINDINGS = new ArrayList<>();

	public static void registerKeyBinding(KeyBinding key) {
		KEY_BINDINGS.add(key);
	}

	public static List<KeyBinding> getKeyBindings() {
		return Collections.unmodifiableList(KEY_BINDINGS);
	}
}
