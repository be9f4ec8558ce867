// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/** A registry entry by name, looked up in its registry when asked (so it is there once registered). */
public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation name;
	private final ForgeRegistry<?> registry;

	private RegistryObject(ResourceLocation name, ForgeRegistry<?> registry) {
		this.name = name;
		this.registry = registry;
	}

	public static <T, U extends T> RegistryObject<U> of(ResourceLocation name, IForgeRegistry<T> registry) {
		return new RegistryObject<>(name, (ForgeRegistry<?>) registry);
	}

	/** The registered object; throws if it isn't registered (yet). */
	@Override
	public T get() {
		Object value = registry.getValue(name);
		if (value == null) {
			throw new NullPointerException("Registry object not present: " + name);
		}
		@SuppressWarnings("unchecked")
		T t = (T) value;
		return t;
	}
}
