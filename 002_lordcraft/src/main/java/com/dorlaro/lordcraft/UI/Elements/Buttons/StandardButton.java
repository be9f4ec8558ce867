/*
 * A plain clickable box of a given size that passes each click, with its cursor position, to an
 * IButtonClick. The boolean result of that callback is ignored. getTooltip returns null, not an
 * empty list.
 */
package com.dorlaro.lordcraft.UI.Elements.Buttons;

import com.dorlaro.lordcraft.UI.Elements.IClickable;
import com.dorlaro.lordcraft.UI.Elements.StandardElement;
import com.dorlaro.lordcraft.UI.IGui;

import java.util.List;

import net.minecraft.util.IReorderingProcessor;

public class StandardButton extends StandardElement
	implements IClickable {

	private IButtonClick click;
	private int width, height;

	public StandardButton(IGui container, int x, int y, int width, int height, IButtonClick click) {
		super(container, x, y);

		this.width = width;
		this.height = height;
		this.click = click;
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		this.click.onClick(mouseX, mouseY, mouseButton);
	}

	@Override
	public int getHeight() {
		return this.height;
	}

	@Override
	public int getWidth() {
		return this.width;
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		return null;
	}
}
