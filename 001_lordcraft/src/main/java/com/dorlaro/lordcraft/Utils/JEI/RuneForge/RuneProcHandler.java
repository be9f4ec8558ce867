/*
 * Describes the Rune Forge recipe category for JEI. It has a background cut from the rune_forge
 * texture, a translated title, and the uid "Rune Forge", which RuneRecipeContainer also returns.
 * setRecipe places five input slots, four at the corners of a square and one at its centre, plus
 * an output slot. It then fills each slot from RuneRecipes' ingredient lists by position, using
 * slot ids defined in RuneRecipeHandler.
 */
package com.dorlaro.lordcraft.Utils.JEI.RuneForge;

import javax.annotation.Nonnull;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.util.Translator;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class RuneProcHandler extends RuneRecipeHandler {
    @Nonnull
    private final IDrawable background;
    @Nonnull
    private final String localizedName;

    public RuneProcHandler(IGuiHelper guiHelper){
        super(guiHelper);
        ResourceLocation location = new ResourceLocation("lordcraft", "textures/gui/rune_forge.png");
        background = guiHelper.createDrawable(location, 0, 0, 176, 76);
        localizedName = Translator.translateToLocal("Rune Forge");
    }

    @Nonnull
    public IDrawable getBackground() {
        return background;
    }

    public void drawAnimations(@Nonnull Minecraft minecraft) {
    }

    @Nonnull
    public String getTitle() {
        return localizedName;
    }

    @Nonnull
    public String getUid() {
        return "Rune Forge";
    }

    public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients) {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();

        // This must run before the reads at index 0 to 4; RuneRecipes always supplies five input
        // lists, so those indices exist.
        recipeWrapper.getIngredients(ingredients);

        guiItemStacks.init(input1Slot, true, 50, 5);
        guiItemStacks.init(input2Slot, true, 106, 5);
        guiItemStacks.init(input3Slot, true, 50, 53);
        guiItemStacks.init(input4Slot, true, 106, 53);
        // This is the centre of the square: (50+106)/2 = 78 and (5+53)/2 = 29. RuneRecipeMaker
        // puts the blank or corrupt rune at this position.
        guiItemStacks.init(input5Slot, true, 78, 29);
        // The output sits to the left of the input square, at x=20.
        guiItemStacks.init(outputSlot, false, 20, 5);

        // RuneRecipeMaker fills unused corner positions with a one-element list holding null.
        guiItemStacks.set(input1Slot, ingredients.getInputs(ItemStack.class).get(0));
        guiItemStacks.set(input2Slot, ingredients.getInputs(ItemStack.class).get(1));
        guiItemStacks.set(input3Slot, ingredients.getInputs(ItemStack.class).get(2));
        guiItemStacks.set(input4Slot, ingredients.getInputs(ItemStack.class).get(3));
        guiItemStacks.set(input5Slot, ingredients.getInputs(ItemStack.class).get(4));

        guiItemStacks.set(outputSlot, ingredients.getOutputs(ItemStack.class));


    }
}
