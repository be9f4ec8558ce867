package com.dorlaro.lordcraft.UI.Elements;

import com.mojang.blaze3d.matrix.MatrixStack;

/**
 * An element that also draws in the screen's foreground pass (text over the background and the
 * slots). That pass is translated to the screen's corner, so positions are relative to it.
 */
public interface IForegroundRenderer {

	void drawForeground(MatrixStack stack, int mouseX, int mouseY);
}
