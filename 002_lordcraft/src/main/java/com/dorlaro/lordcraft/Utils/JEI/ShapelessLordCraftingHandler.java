/*
 * Shapeless counterpart of the shaped handler. It reports LordShapelessRecipe as its class, puts
 * every recipe in the vanilla crafting category and wraps it in a LordShapelessWrapper built with
 * the registry's JEI helpers. Validity depends only on whether the input collection holds any
 * entry.
 */
package com.dorlaro.lordcraft.Utils.JEI;

import com.dorlaro.lordcraft.Utils.Recipes.LordShapelessRecipe;

import javax.annotation.Nonnull;

import mezz.jei.api.IModRegistry;
import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.VanillaRecipeCategoryUid;

public class ShapelessLordCraftingHandler implements IRecipeHandler<LordShapelessRecipe> {
	IModRegistry registry = null;
	
	public ShapelessLordCraftingHandler(IModRegistry registry){
		this.registry = registry;
	}

	@Nonnull
	@Override
	public Class<LordShapelessRecipe> getRecipeClass() {
		return LordShapelessRecipe.class;
	}

    /**
     * Same category as the per-recipe overload, for callers that give no recipe.
     */
    @Deprecated
    @Nonnull
    public String getRecipeCategoryUid() {
        return VanillaRecipeCategoryUid.CRAFTING;
    }

    @Override
    public String getRecipeCategoryUid(@Nonnull LordShapelessRecipe recipe) {
        return VanillaRecipeCategoryUid.CRAFTING;
    }

	@Override
	@Nonnull
	public IRecipeWrapper getRecipeWrapper(@Nonnull LordShapelessRecipe recipe) {
		return new LordShapelessWrapper(registry.getJeiHelpers(), recipe);
	}

	@Override
	public boolean isRecipeValid(@Nonnull LordShapelessRecipe recipe) {
		// The input here is a collection, so size() is used in place of the shaped handler's array
		// length.
		return recipe.getInput().size() > 0;
	}
}
