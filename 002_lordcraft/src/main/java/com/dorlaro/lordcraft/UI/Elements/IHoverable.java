package com.dorlaro.lordcraft.UI.Elements;

import com.dorlaro.lordcraft.Util.Helpers.InputHelper;

import java.util.List;

import net.minecraft.util.IReorderingProcessor;

/**
 * An element with an area on the screen: the screen shows its tooltip while the mouse is over it.
 */
public interface IHoverable {

	int getX();

	int getY();

	int getWidth();

	int getHeight();

	/**
	 * The lines shown while the mouse is over the element; empty (or null) shows nothing.
	 */
	List<IReorderingProcessor> getTooltip();

	/**
	 * Whether the mouse is over the element's area (the left and top edges inside, the right and
	 * bottom ones outside).
	 */
	default boolean hovering(double mouseX, double mouseY) {
		// E.g. a 48 px icon at x 104 covers 104 to 151.
		return InputHelper.mouseInArea(mouseX, mouseY, this.getX(), this.getY(), this.getX() + this.getWidth(), this.getY() + this.getHeight());
	}
}
