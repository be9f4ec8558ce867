// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.common.registry;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * Something with a registry name (items, blocks). The default methods keep the name in a shared
 * identity map (Item and Block keep it in a field of their own).
 */
public interface IForgeRegistryEntry<V> {
	default V setRegistryName(ResourceLocation name) {
		// Abstract in Forge; here a later name replaces the earlier.
		Names.NAMES.put(this, name);
		@SuppressWarnings("unchecked")
		V self = (V) this;
		return self;
	}

	default V setRegistryName(String name) {
		return setRegistryName(new ResourceLocation(name));
	}

	default V setRegistryName(String modID, String name) {
		return setRegistryName(new ResourceLocation(modID, name));
	}

	default ResourceLocation getRegistryName() {
		return Names.NAMES.get(this);
	}

	final class Names {
		static final Map<Object, ResourceLocation> NAMES = Collections.synchronizedMap(new IdentityHashMap<>());

		private Names() {
		}
	}
}
