// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

/** The client's input events. */
public class InputEvent extends Event {

	/** The mouse wheel turned in the game (up positive); canceled, the hotbar keeps its slot. */
	public static class MouseScrollEvent extends InputEvent {
		private final double scrollDelta;

		public MouseScrollEvent(double scrollDelta) {
			this.scrollDelta = scrollDelta;
		}

		public double getScrollDelta() {
			return scrollDelta;
		}
	}
}
