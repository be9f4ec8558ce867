// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

/** The registries that data packs fill (template pools, ...), one per registry key, made when first asked for. */
public class DynamicRegistries {
	private final Map<RegistryKey<?>, Registry<?>> registries = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <E> Registry<E> func_243612_b(RegistryKey<? extends Registry<E>> key) {
		// An unknown key gives a new, empty registry here; Minecraft throws.
		return (Registry<E>) registries.computeIfAbsent(key, k -> new Registry<E>(key));
	}
}
