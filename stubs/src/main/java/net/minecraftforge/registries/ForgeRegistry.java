// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

/**
 * The 1.16 registries (apart from 1.10's GameRegistry): each holds the objects of one super type by
 * registry name, in registration order. ForgeRegistries creates them in Forge's order.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private static final List<ForgeRegistry<?>> ALL = new ArrayList<>();

	private final ResourceLocation name;
	private final Class<?> superType;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	ForgeRegistry(String name, Class<?> superType) {
		this.name = new ResourceLocation(name);
		this.superType = superType;
		ALL.add(this);
	}

	/** Every 1.16 registry, blocks and items first. */
	public static List<ForgeRegistry<?>> getRegistries() {
		ForgeRegistries.init();
		return Collections.unmodifiableList(ALL);
	}

	/** The registry whose super type is the closest one above the given class, or null. */
	public static ForgeRegistry<?> forType(Class<?> type) {
		ForgeRegistry<?> best = null;
		for (ForgeRegistry<?> r : getRegistries()) {
			if (r.superType.isAssignableFrom(type) && (best == null || best.superType.isAssignableFrom(r.superType))) {
				best = r;
			}
		}
		return best;
	}

	public ResourceLocation getRegistryName() {
		return name;
	}

	public Class<?> getRegistrySuperType() {
		return superType;
	}

	@Override
	public void register(V value) {
		// Forge's throws NullPointerException for a missing name, not IllegalArgumentException.
		if (!(value instanceof IForgeRegistryEntry<?> entry) || entry.getRegistryName() == null) {
			throw new IllegalArgumentException("Registering " + value + " in " + name + " without a registry name");
		}
		register(entry.getRegistryName(), value);
	}

	/** Adds the value under the given name (DeferredRegister's entries may have no name of their own). */
	void register(ResourceLocation key, V value) {
		if (!superType.isInstance(value)) {
			throw new IllegalArgumentException(value + " is not a " + superType.getSimpleName() + " for registry " + name);
		}
		V old = entries.get(key);
		if (old != null && old != value) {
			throw new IllegalArgumentException("Duplicate registry name " + key + " in " + name + ": " + old + " and " + value);
		}
		entries.put(key, value);
	}

	public V getValue(ResourceLocation key) {
		return entries.get(key);
	}

	public boolean containsKey(ResourceLocation key) {
		return entries.containsKey(key);
	}

	/** The entries by name, in registration order. */
	public Map<ResourceLocation, V> getEntries() {
		return Collections.unmodifiableMap(entries);
	}
}
