/*
 * Describes the Arcane Forge recipe category for JEI. It has a 176x76 background cut from the
 * mod's arcaneforge texture, a translated title, and the uid "Arcane Forge", which
 * ForgeRecipeContainer also returns so that ForgeRecipes land here. When JEI lays out a recipe,
 * setRecipe makes the wrapper fill the ingredients, places two input slots and one output slot,
 * and fills them from the first two input lists and the output list. The slot ids inputSlot,
 * fuelSlot and outputSlot are inherited from BaseRecipeHandler.
 */
package com.dorlaro.lordcraft.Utils.JEI.ArcaneForge;

import com.dorlaro.lordcraft.Utils.JEI.BaseRecipeHandler;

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

public class ForgeProcHandler extends BaseRecipeHandler {
    @Nonnull
    private final IDrawable background;
    @Nonnull
    private final String localizedName;

    public ForgeProcHandler(IGuiHelper guiHelper){
        super(guiHelper);
        ResourceLocation location = new ResourceLocation("lordcraft", "textures/gui/arcaneforge.png");
        // The region starts at the texture's top-left corner (0,0) and is 176 pixels wide and 76
        // tall.
        background = guiHelper.createDrawable(location, 0, 0, 176, 76);
        localizedName = Translator.translateToLocal("Arcane Forge");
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
        // This must equal the string from ForgeRecipeContainer.getRecipeCategoryUid, or recipes
        // would not be matched to this category.
        return "Arcane Forge";
    }

    public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients) {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();

        // The wrapper must fill ingredients first, because the get(0) and get(1) reads below need
        // at least two input lists, which ForgeRecipes always sets.
        recipeWrapper.getIngredients(ingredients);

        // true marks an input slot and false the output slot; the coordinates are pixels from the
        // background's top-left.
        guiItemStacks.init(inputSlot, true, 61, 12);
        guiItemStacks.init(fuelSlot, true, 89, 12);
        guiItemStacks.init(outputSlot, false, 145, 12);

        guiItemStacks.set(inputSlot, ingredients.getInputs(ItemStack.class).get(0));
        guiItemStacks.set(fuelSlot, ingredients.getInputs(ItemStack.class).get(1));
        guiItemStacks.set(outputSlot, ingredients.getOutputs(ItemStack.class));
    }
}
