/*
 * Abstract JEI recipe category base that builds, from one GUI texture, the flame icon and the
 * animated progress arrow that its subclasses draw.
 */
package com.dorlaro.lordcraft.Utils.JEI;

import javax.annotation.Nonnull;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.recipe.BlankRecipeCategory;

import net.minecraft.util.ResourceLocation;

public abstract class BaseRecipeHandler extends BlankRecipeCategory {
	
	protected static final int inputSlot = 0;
	protected static final int fuelSlot = 5;
	
	protected static final int outputSlot = 2;
	
	protected final ResourceLocation backgroundLocation = new ResourceLocation("lordcraft", "textures/gui/basegui.png");
	@Nonnull
	protected final IDrawableStatic flame;
	@Nonnull
	protected final IDrawableAnimated arrow;

	public BaseRecipeHandler(IGuiHelper guiHelper) {
        // Instance field initializers run before the constructor body, so backgroundLocation is
        // already set here. The flame is the 14x14 region at (176, 0) of the texture, and the
        // arrow is the 24x17 region directly below it at y = 14.
        this.flame = guiHelper.createDrawable(backgroundLocation, 176, 0, 14, 14);
        IDrawableStatic arrowDrawable = guiHelper.createDrawable(backgroundLocation, 176, 14, 24, 17);
        // The arrow animates over a cycle of 100 ticks, revealing from the left side, and is not
        // inverted.
        this.arrow = guiHelper.createAnimatedDrawable(arrowDrawable, 100, IDrawableAnimated.StartDirection.LEFT, false);
	}
	


}
