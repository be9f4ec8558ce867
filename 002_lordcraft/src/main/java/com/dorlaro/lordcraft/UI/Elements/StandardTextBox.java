/*
 * An abstract 113x20 text box. It draws a background strip, with the hovered variant 20 px lower
 * in the texture, and writes the subclass's getText in orange in the foreground pass. Subclasses
 * supply only the text; the tooltip is always an empty list.
 */
package com.dorlaro.lordcraft.UI.Elements;

import com.dorlaro.lordcraft.UI.IGui;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IReorderingProcessor;

public abstract class StandardTextBox extends GuiElement implements IHoverable, IForegroundRenderer {

	public StandardTextBox(IGui container, int x, int y) {
		super(container, x, y, 0);
	}

	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		int val = super.draw(stack, currentSheet, mouseX, mouseY);
		container.getGui().func_238474_b_(stack,x, y, 0, 216 + ((hovering(mouseX,mouseY)) ? 20 : 0), 113, 20);
		return val;
	}
	
	@Override
	public int getHeight() {
		return 20;
	}

	@Override
	public int getWidth() {
		return 113;
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		return new ArrayList<IReorderingProcessor>();
	}
	
	@Override
	public void drawForeground(MatrixStack stack, int mouseX, int mouseY) {
		// The text is inset 8 px right and 6 px down, then converted from absolute to
		// screen-relative coordinates.
		Minecraft.func_71410_x().field_71466_p.func_238421_b_(stack, this.getText(), x+8-container.getScreenX(), y+6-container.getScreenY(), new Color(255,128,0).getRGB());
	}

	public abstract String getText();
}
