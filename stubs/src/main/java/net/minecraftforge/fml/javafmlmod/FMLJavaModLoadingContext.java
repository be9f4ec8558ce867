// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;

/** The Java mod's loading context: gives the mod being loaded its own event bus. */
public class FMLJavaModLoadingContext {
	private final ModLoadingContext context;

	private FMLJavaModLoadingContext(ModLoadingContext context) {
		this.context = context;
	}

	public static FMLJavaModLoadingContext get() {
		return new FMLJavaModLoadingContext(ModLoadingContext.get());
	}

	/** The mod's bus: registry, setup and config events come on it. */
	public IEventBus getModEventBus() {
		return context.getModEventBus();
	}
}
