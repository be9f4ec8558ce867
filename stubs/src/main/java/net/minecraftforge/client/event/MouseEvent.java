// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

// Posted on the client for a mouse button change; button 0 is left, 1 is right.
public class MouseEvent extends Event {
	private final int button;
	private final boolean buttonstate;

	public MouseEvent(int button, boolean buttonstate) {
		this.button = button;
		this.buttonstate = buttonstate;
	}

	public int getButton() {
		return button;
	}

	@Override
	public boolean isCancelable() {
		return true;
	}
}
