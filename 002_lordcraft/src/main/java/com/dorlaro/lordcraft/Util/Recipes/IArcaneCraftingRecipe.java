/*
 * Adds an element value, a void flag and grid size to the research requirement.
 */
package com.dorlaro.lordcraft.Util.Recipes;

public interface IArcaneCraftingRecipe extends IResearchCraftingRequirement
{
	public int getElement();
	
	public boolean voidRecipe();
	
	public int getRWidth();
	
	public int getRHeight();
}
