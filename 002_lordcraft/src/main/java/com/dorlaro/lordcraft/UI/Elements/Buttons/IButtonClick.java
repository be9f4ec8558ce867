/*
 * Callback that handles a click and reports whether it was handled.
 */
package com.dorlaro.lordcraft.UI.Elements.Buttons;

public interface IButtonClick {
	boolean onClick(double mouseX, double mouseY, int mouseButton);
}
