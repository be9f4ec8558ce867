/*
 * Turns a crafting recipe into a flat list of Ingredient values and finds the registered recipe
 * for a crafting grid. getIngredients handles four recipe kinds, each by reading its input entries
 * in order. findMatchingRecipe walks CraftingManager's recipe list and stops at the first hit.
 */
package com.dorlaro.lordcraft.Utils.Recipes;

import com.dorlaro.lordcraft.Utils.Ingredient;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.world.World;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class RecipeUtils {
	
	/**
	 * Builds one Ingredient per input entry, in the recipe's own order. Any recipe outside these
	 * four kinds yields an empty list.
	 */
	public static List<Ingredient> getIngredients(IRecipe recipe) {
		List<Ingredient> toReturn = new ArrayList<>();
		
		if(recipe instanceof ShapedRecipes) {
			for(ItemStack stack : ((ShapedRecipes) recipe).field_77574_d) {
				toReturn.add(Ingredient.fromStacks(stack));
			}
		} else if(recipe instanceof ShapelessRecipes) {
			for(ItemStack stack : ((ShapelessRecipes) recipe).field_77579_b) {
				toReturn.add(Ingredient.fromStacks(stack));
			}
		} else if(recipe instanceof ShapedOreRecipe) {
			for(Object o : ((ShapedOreRecipe)recipe).getInput()) {
				// A zero-length array passed to toArray makes it allocate a new ItemStack array
				// sized to the list.
				ItemStack[] array = new ItemStack[0];
				// A null entry marks an unused slot and becomes Ingredient.EMPTY, so later entries
				// keep their positions.
				if(o==null) {
					toReturn.add(Ingredient.EMPTY);
				} else if(o instanceof ItemStack) {
					toReturn.add(Ingredient.fromStacks((ItemStack) o));
				} else {
					// Any entry that is neither null nor an ItemStack is cast to a List of
					// ItemStack. Its stacks become the alternatives of one Ingredient, so a list
					// of 3 stacks gives a single entry, not 3.
					toReturn.add(Ingredient.fromStacks(((List<ItemStack>)o).toArray(array)));
				}
			}
		} else if(recipe instanceof ShapelessOreRecipe) {
			for(Object o : ((ShapelessOreRecipe)recipe).getInput()) {
				ItemStack[] array = new ItemStack[0];
				if(o==null) {
					toReturn.add(Ingredient.EMPTY);
				} else if(o instanceof ItemStack) {
					toReturn.add(Ingredient.fromStacks((ItemStack) o));
				} else {
					toReturn.add(Ingredient.fromStacks(((List<ItemStack>)o).toArray(array)));
				}
			}
		}
		
		return toReturn;
	}
	
	public static IRecipe findMatchingRecipe(InventoryCrafting craftMatrix, World worldIn) {
		// The first recipe in list order for which func_77569_a returns true wins, so an earlier
		// recipe shadows a later one for the same grid.
		for (IRecipe irecipe : CraftingManager.func_77594_a().func_77592_b()) {
			if (irecipe.func_77569_a(craftMatrix, worldIn)) {
				return irecipe;
			}
		}
		// Null means no recipe in the list accepted the grid, and callers must check for it.
		return null;
	}
}
