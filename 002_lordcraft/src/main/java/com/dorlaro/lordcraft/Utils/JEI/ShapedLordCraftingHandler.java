/*
 * Makes LordShapedRecipe usable by JEI. The handler places each such recipe in the vanilla
 * crafting category and wraps it in a LordShapedWrapper built from the JEI helpers of the registry
 * given at construction. Recipes whose input array is empty are rejected.
 */
package com.dorlaro.lordcraft.Utils.JEI;

import com.dorlaro.lordcraft.Utils.Recipes.LordShapedRecipe;

import javax.annotation.Nonnull;

import mezz.jei.api.IModRegistry;
import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.VanillaRecipeCategoryUid;

public class ShapedLordCraftingHandler implements IRecipeHandler<LordShapedRecipe> {
	IModRegistry registry = null;

	public ShapedLordCraftingHandler(IModRegistry registry){
		this.registry = registry;
	}

	@Override
	@Nonnull
	public Class<LordShapedRecipe> getRecipeClass() {
		return LordShapedRecipe.class;
	}

    /**
     * Gives the same category as the overload below, for callers that pass no recipe.
     */
    @Deprecated
    @Nonnull
    public String getRecipeCategoryUid() {
        return VanillaRecipeCategoryUid.CRAFTING;
    }

    @Override
    @Nonnull
    public String getRecipeCategoryUid(@Nonnull LordShapedRecipe recipe) {
        return VanillaRecipeCategoryUid.CRAFTING;
    }

	@Override
	@Nonnull
	public IRecipeWrapper getRecipeWrapper(@Nonnull LordShapedRecipe recipe) {
		// The helpers are read from the registry at call time, so that registry must be set before
		// any wrapper is requested.
		return new LordShapedWrapper(registry.getJeiHelpers(), recipe);
	}

	@Override
	public boolean isRecipeValid(@Nonnull LordShapedRecipe recipe) {
		return recipe.getInput().length > 0;
	}

}
