// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.fml.common.eventhandler.Event;

/** A step of loading the mods, fired on each mod's bus. */
public class ModLifecycleEvent extends Event {
	@Override
	public boolean isCancelable() {
		return false;
	}
}
