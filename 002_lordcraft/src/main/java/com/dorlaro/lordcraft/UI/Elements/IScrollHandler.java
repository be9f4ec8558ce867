package com.dorlaro.lordcraft.UI.Elements;

/**
 * An element that takes the mouse wheel while the mouse is over it.
 */
public interface IScrollHandler extends IHoverable {

	/**
	 * direction is positive when the wheel turns up (away from the player), negative when it turns
	 * down.
	 */
	void mouseScrolled(double mouseX, double mouseY, double direction);
}
