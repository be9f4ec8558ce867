package com.dorlaro.lordcraft.UI.Elements;

import com.mojang.blaze3d.matrix.MatrixStack;

/**
 * Draws a button's face: x and y are the button's corner, the mouse position lets it draw its hover
 * state.
 */
@FunctionalInterface
public interface IHoverRender {

	void render(MatrixStack stack, int x, int y, double mouseX, double mouseY);
}
