/*
 * Abstract base for the Rune Forge category. It fixes the slot ids shared with RuneProcHandler and
 * prepares a flame and an animated arrow from the basegui texture.
 */
package com.dorlaro.lordcraft.Utils.JEI.RuneForge;

import javax.annotation.Nonnull;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.recipe.BlankRecipeCategory;

import net.minecraft.util.ResourceLocation;

public abstract class RuneRecipeHandler extends BlankRecipeCategory {

    /**
     * Ids 0 to 4 are inputs and 5 is the output. RuneProcHandler uses them both to init and to
     * fill slots, so each must be distinct.
     */
    protected static final int input1Slot = 0;
    protected static final int input2Slot = 1;
    protected static final int input3Slot = 2;
    protected static final int input4Slot = 3;
    protected static final int input5Slot = 4;
    protected static final int outputSlot = 5;

    protected final ResourceLocation backgroundLocation = new ResourceLocation("lordcraft", "textures/gui/basegui.png");
    @Nonnull
    protected final IDrawableStatic flame;
    @Nonnull
    protected final IDrawableAnimated arrow;

    public RuneRecipeHandler(IGuiHelper guiHelper){
        // The flame is the 14x14 region at x=176, y=0 of the texture.
        this.flame = guiHelper.createDrawable(this.backgroundLocation, 176, 0, 14, 14);

        IDrawableStatic arrowDrawable = guiHelper.createDrawable(this.backgroundLocation, 176, 14, 24, 17);
        // The arrow is the 24x17 region just below the flame, animated with a 100-tick cycle
        // starting from the left, not inverted.
        this.arrow = guiHelper.createAnimatedDrawable(arrowDrawable, 100, IDrawableAnimated.StartDirection.LEFT, false);
    }
}
