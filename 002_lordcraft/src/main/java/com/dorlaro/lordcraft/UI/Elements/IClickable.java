package com.dorlaro.lordcraft.UI.Elements;

/**
 * An element that takes mouse clicks: the screen passes a click to each drawn element the mouse is
 * over.
 */
public interface IClickable extends IHoverable {

	/**
	 * mouseButton is GLFW's button number: 0 left, 1 right, 2 middle.
	 */
	void onClick(double mouseX, double mouseY, int mouseButton);
}
