/*
 * Tells JEI how to show ShapelessLordCrafting recipes. Each recipe goes into the vanilla crafting
 * category and is wrapped with its input list and the stack from func_77571_b as the output.
 */
package com.dorlaro.lordcraft.Utils.JEI;

import com.dorlaro.lordcraft.Utils.Recipes.ShapelessLordCrafting;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.VanillaRecipeCategoryUid;

public class ShapelessLordCraftingHandler implements IRecipeHandler<ShapelessLordCrafting> {

    @Nonnull
    @Override
    public Class<ShapelessLordCrafting> getRecipeClass() {
        return ShapelessLordCrafting.class;
    }

    @Deprecated
    @Nonnull
    @Override
    public String getRecipeCategoryUid() {
        return VanillaRecipeCategoryUid.CRAFTING;
    }

    @Override
    public String getRecipeCategoryUid(@Nonnull ShapelessLordCrafting recipe) {
        return VanillaRecipeCategoryUid.CRAFTING;
    }

    @Nonnull
    @Override
    public IRecipeWrapper getRecipeWrapper(@Nonnull ShapelessLordCrafting recipe) {
        // The recipe's input list is passed directly, unlike the shaped handler, which wraps an
        // array.
        return new ShapelessLordCraftingPlugin(recipe.getInput(), recipe.func_77571_b());
    }

    @Override
    public boolean isRecipeValid(@Nonnull ShapelessLordCrafting recipe) {
        // Recipes with an empty input list are rejected, so JEI does not list them.
        return recipe.getInput().size() > 0;
    }

}
