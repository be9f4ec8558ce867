/*
 * Names the ritual recipe type by joining lordcraft and RitualRecipe.TYPE_ID through
 * ModHelper.concat.
 */
package com.dorlaro.lordcraft.Util.Recipes;

import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import net.minecraft.item.crafting.IRecipeType;

class RitualRecipeType implements IRecipeType<RitualRecipe> {
	   public String toString() {
	      return ModHelper.concat("lordcraft", RitualRecipe.TYPE_ID);
	   }
}
