// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.event;

import net.minecraftforge.fml.common.eventhandler.Event;

/** The tags were (re)loaded. */
public class TagsUpdatedEvent extends Event {
	@Override
	public boolean isCancelable() {
		return false;
	}
}
