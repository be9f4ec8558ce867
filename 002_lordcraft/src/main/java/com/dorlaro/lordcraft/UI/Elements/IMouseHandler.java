package com.dorlaro.lordcraft.UI.Elements;

/**
 * A clickable element that also follows the mouse while a button is held (sliders, drag boxes):
 * the screen passes every drag and release to it, wherever the mouse is, so the element itself
 * checks whether it is being held.
 */
public interface IMouseHandler extends IClickable {

	/**
	 * Arrives for every drag on the screen, not only those over this element, so the element must
	 * check that it is the one being held.
	 */
	boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY);

	/**
	 * Arrives for every release anywhere on the screen, so a held element must let go here even
	 * when the mouse is off its bounds.
	 */
	boolean mouseReleased(double mouseX, double mouseY, int button);
}
