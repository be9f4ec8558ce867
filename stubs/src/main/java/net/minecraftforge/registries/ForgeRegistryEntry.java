// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

/** Base class of objects that go into a 1.16 registry: keeps the registry name in a field. */
public class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	@Override
	public V setRegistryName(ResourceLocation name) {
		// Forge's throws even when the name matches.
		if (registryName != null && !registryName.equals(name)) {
			throw new IllegalStateException("Registry name already set: " + registryName + " -> " + name);
		}
		registryName = name;
		@SuppressWarnings("unchecked")
		V self = (V) this;
		return self;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return registryName;
	}
}
