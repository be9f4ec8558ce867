/*
 * Names the basin recipe type by joining lordcraft and BasinRecipe.TYPE_ID through
 * ModHelper.concat.
 */
package com.dorlaro.lordcraft.Util.Recipes;

import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import net.minecraft.item.crafting.IRecipeType;

class BasinRecipeType implements IRecipeType<BasinRecipe> {
	   public String toString() {
	      return ModHelper.concat("lordcraft", BasinRecipe.TYPE_ID);
	   }
}
