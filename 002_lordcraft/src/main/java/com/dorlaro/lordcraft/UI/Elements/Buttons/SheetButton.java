/*
 * Base for fixed-size buttons drawn from a sprite sheet region. When the button is hovered it
 * draws the next frame, either beside the normal frame or below it. Subclasses supply the click
 * handling and can override getU and getV to move the frame.
 */
package com.dorlaro.lordcraft.UI.Elements.Buttons;

import com.dorlaro.lordcraft.UI.Elements.GuiElement;
import com.dorlaro.lordcraft.UI.Elements.IClickable;
import com.dorlaro.lordcraft.UI.IGui;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.IReorderingProcessor;

public abstract class SheetButton extends GuiElement
	implements IClickable {

	public int width, height;
	public int u, v;
	/**
	 * True puts the hover frame to the right of the normal one; false puts it below.
	 */
	public boolean horizontal = true;

	public SheetButton(IGui container, int x, int y, int width, int height, int u, int v, int sheetIndex) {
		super(container, x, y, sheetIndex);

		this.width = width;
		this.height = height;
		this.u = u;
		this.v = v;
	}

	public SheetButton(IGui container, int x, int y, int width, int height, int u, int v, int sheetIndex, boolean horizontal) {
		this(container, x, y, width, height, u, v, sheetIndex);
		
		this.horizontal = horizontal;
	}

	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		int val = super.draw(stack, currentSheet, mouseX, mouseY);

		// For example, with width 20 and u 40, the hover frame is read from u 60. The vertical
		// layout adds height to v in the same way.
		if(horizontal)
			this.container.getGui().func_238474_b_(stack, this.getX(), this.getY(), this.getU() + (this.hovering(mouseX, mouseY) ? this.width : 0), this.getV(), this.width, this.height);
		else
			this.container.getGui().func_238474_b_(stack, this.getX(), this.getY(), this.getU(), this.getV() + (this.hovering(mouseX, mouseY) ? this.height : 0), this.width, this.height);

		return val;
	}

	@Override
	public int getHeight() {
		return this.height;
	}

	@Override
	public int getWidth() {
		return this.width;
	}

	public int getU() {
		return this.u;
	}

	public int getV() {
		return this.v;
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		return new ArrayList<IReorderingProcessor>();
	}
}
