// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

/**
 * Entries of one mod for one 1.16 registry, made by their suppliers when the registry's event comes
 * on the mod bus this was registered on.
 */
public class DeferredRegister<T> {
	private final ForgeRegistry<T> registry;
	private final String modid;
	private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private boolean seenRegisterEvent;

	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = (ForgeRegistry<T>) registry;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		if (seenRegisterEvent) {
			throw new IllegalStateException("Can't add " + name + " to the DeferredRegister of " + registry.getRegistryName() + " after its registry event");
		}
		ResourceLocation key = new ResourceLocation(modid, name);
		if (entries.putIfAbsent(key, supplier) != null) {
			throw new IllegalArgumentException("Duplicate registration " + key);
		}
		return RegistryObject.of(key, registry);
	}

	/** Listens on the mod bus for the registry's event, which then makes and adds the entries. */
	public void register(IEventBus bus) {
		bus.register(new Object() {
			@SubscribeEvent
			public void onRegister(RegistryEvent.Register<?> event) {
				if (event.getRegistry() == registry) {
					addEntries();
				}
			}
		});
	}

	private void addEntries() {
		seenRegisterEvent = true;
		for (Map.Entry<ResourceLocation, Supplier<? extends T>> e : entries.entrySet()) {
			T value = e.getValue().get();
			if (value instanceof IForgeRegistryEntry<?> entry) {
				entry.setRegistryName(e.getKey());
			}
			registry.register(e.getKey(), value);
		}
	}
}
