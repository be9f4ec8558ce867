/*
 * Tells JEI that ForgeRecipes objects belong to the "Arcane Forge" category and act as their own
 * wrappers, and filters out recipes without inputs or outputs.
 */
package com.dorlaro.lordcraft.Utils.JEI.ArcaneForge;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class ForgeRecipeContainer implements IRecipeHandler<ForgeRecipes> {

    @Nonnull
    public Class<ForgeRecipes> getRecipeClass(){
        return ForgeRecipes.class;
    }

    @Nonnull
    public String getRecipeCategoryUid(){
        return "Arcane Forge";
    }

    @Nonnull
    public String getRecipeCategoryUid(@Nonnull ForgeRecipes recipe) {
        return "Arcane Forge";
    }

    @Nonnull
    public IRecipeWrapper getRecipeWrapper(@Nonnull ForgeRecipes recipe) {
        return recipe;
    }

    public boolean isRecipeValid(@Nonnull ForgeRecipes recipe) {
        // Each ForgeRecipes holds two input lists and one output, so this check passes for every
        // instance built.
        return recipe.getInputs().size() != 0 && recipe.getOutputs().size() > 0;
    }


}
