/*
 * Shows a VoidShapelessRecipe in JEI through the inherited shapeless layout, adding orange text
 * only when its requirement is not NONE. The text names the required research and, at y 56 below
 * the recipe, marks it as made only at the Void Workbench.
 */
package com.dorlaro.lordcraft.Utils.JEI;

import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Recipes.VoidShapelessRecipe;

import java.awt.Color;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.plugins.vanilla.crafting.ShapelessRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class VoidShapelessWrapper extends ShapelessRecipeWrapper<ShapelessOreRecipe>
{

	public VoidShapelessWrapper(IJeiHelpers jeiHelpers, VoidShapelessRecipe recipe)
	{
		super(jeiHelpers, recipe);
	}
	
	@Override
	public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) 
	{
		if(! ((VoidShapelessRecipe)recipe).requirement.equals(EResearch.NONE))
		{
			String draw = "Requires "+ ((VoidShapelessRecipe)recipe).requirement.toString()+" Research";
			// Drawn at x -34, y -8, the same spot the other wrappers use for the research line.
			minecraft.field_71466_p.func_78276_b(draw, -34, -8, new Color(255,128,0).getRGB());
			
			draw = "Void Workbench Only";
			// Starts at x 0, the recipe's left edge, rather than at the -34 used by the research
			// line.
			minecraft.field_71466_p.func_78276_b(draw, 0, 56, new Color(255,128,0).getRGB());
		}
	}
	
}
