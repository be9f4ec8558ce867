// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.eventbus.api;

import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * An event about one type (RegistryEvent.Register&lt;Block&gt;): a listener whose parameter names a type
 * argument only gets the events for that type.
 */
public class GenericEvent<T> extends Event {
	private final Class<T> type;

	public GenericEvent(Class<T> type) {
		this.type = type;
	}

	public Class<T> getGenericType() {
		return type;
	}
}
