/*
 * An 18 by 18 button whose click, tooltip and drawing all come from callbacks passed in. This lets
 * one class serve many buttons on a StandardScreen.
 */
package com.dorlaro.lordcraft.UI.Elements.Buttons;

import com.dorlaro.lordcraft.UI.Elements.GuiElement;
import com.dorlaro.lordcraft.UI.Elements.IClickable;
import com.dorlaro.lordcraft.UI.Elements.IHoverRender;
import com.dorlaro.lordcraft.UI.Screens.StandardScreen;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.annotation.Nonnull;

import net.minecraft.util.IReorderingProcessor;

public class SpecialButton extends GuiElement
	implements IClickable {

	protected Consumer<Integer> click;
	private int height = 18, width = 18;
	protected Supplier<List<IReorderingProcessor>> tooltip;
	private IHoverRender render;
	
	public SpecialButton(StandardScreen container, int x, int y, int spriteSheet, Supplier<List<IReorderingProcessor>> tooltip, Consumer<Integer> click, IHoverRender render) {
		super(container, x, y, spriteSheet);
		
		this.tooltip = tooltip;
		this.click = click;
		this.render = render;
		this.visible = true;
	}
	
	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		// The callback gets only the mouse button, not the cursor position.
		this.click.accept(mouseButton);
	}
	
	@Override
	@Nonnull
	public List<IReorderingProcessor> getTooltip() {
		// The tooltip is built on each call, so it can reflect the current state.
		return this.tooltip.get();
	}
	
	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		int ret = super.draw(stack, currentSheet, mouseX, mouseY);

		// Custom drawing runs at the element's position. The sprite sheet is then set up again so
		// later elements on the same sheet are not affected.
		this.render.render(stack, x, y, mouseX, mouseY);
		this.setupSpriteSheet();
		
		return ret;
	}
    
    @Override
    public int getHeight() {
        return this.height;
    }
    
    @Override
    public int getWidth() {
        return this.width;
    }

}
