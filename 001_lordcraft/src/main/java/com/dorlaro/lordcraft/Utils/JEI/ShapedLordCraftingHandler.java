/*
 * Tells JEI how to show ShapedLordCrafting recipes. Each recipe goes into the vanilla crafting
 * category and is wrapped in a ShapedLordCraftingPlugin built from the recipe's input array and
 * from the stack that func_77571_b returns, which becomes the displayed output.
 */
package com.dorlaro.lordcraft.Utils.JEI;

import com.dorlaro.lordcraft.Utils.Recipes.ShapedLordCrafting;

import java.util.Arrays;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.VanillaRecipeCategoryUid;

public class ShapedLordCraftingHandler implements IRecipeHandler<ShapedLordCrafting> {

    @Nonnull
    @Override
    public Class<ShapedLordCrafting> getRecipeClass() {
        return ShapedLordCrafting.class;
    }

    /**
     * The older no-argument form returns the same category as the per-recipe form below.
     */
    @Deprecated
    @Nonnull
    @Override
    public String getRecipeCategoryUid() {
        return VanillaRecipeCategoryUid.CRAFTING;
    }

    @Nonnull
    @Override
    public String getRecipeCategoryUid(@Nonnull ShapedLordCrafting recipe) {
        return VanillaRecipeCategoryUid.CRAFTING;
    }

    @Nonnull
    @Override
    public IRecipeWrapper getRecipeWrapper(@Nonnull ShapedLordCrafting recipe) {
        // Arrays.asList gives a fixed-size list view backed by the recipe's own input array, and
        // the wrapper keeps that view.
        return new ShapedLordCraftingPlugin(Arrays.asList(recipe.getInput()), recipe.func_77571_b());
    }

    @Override
    public boolean isRecipeValid(@Nonnull ShapedLordCrafting recipe) {
    	// Recipes with an empty input array are rejected, so JEI does not list them.
    	return (recipe.getInput().length > 0);
    }

}
