/*
 * Tells JEI that RuneRecipes objects belong to the "Rune Forge" category, act as their own
 * wrappers, and are valid when they have input lists and an output.
 */
package com.dorlaro.lordcraft.Utils.JEI.RuneForge;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class RuneRecipeContainer implements IRecipeHandler<RuneRecipes> {
    @Nonnull
    public Class<RuneRecipes> getRecipeClass(){
        return RuneRecipes.class;
    }

    @Nonnull
    public String getRecipeCategoryUid(){
        return "Rune Forge";
    }

    @Nonnull
    public String getRecipeCategoryUid(@Nonnull RuneRecipes recipe) {
        return "Rune Forge";
    }

    @Nonnull
    public IRecipeWrapper getRecipeWrapper(@Nonnull RuneRecipes recipe) {
        return recipe;
    }

    public boolean isRecipeValid(@Nonnull RuneRecipes recipe) {
        // Each RuneRecipes carries five input lists and one output, so this passes for every
        // instance built.
        return recipe.getInputs().size() != 0 && recipe.getOutputs().size() > 0;
    }
}
