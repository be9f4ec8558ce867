// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.eventbus.api;

import net.minecraftforge.fml.common.eventhandler.Event;

/** An event bus: the Forge bus (MinecraftForge.EVENT_BUS) or a mod's own bus. */
public interface IEventBus {
	/** Subscribes the @SubscribeEvent methods: the static ones of a Class, else the instance ones of the object. */
	void register(Object target);

	/** Calls the subscribers; true if the event ended up canceled. */
	boolean post(Event event);
}
