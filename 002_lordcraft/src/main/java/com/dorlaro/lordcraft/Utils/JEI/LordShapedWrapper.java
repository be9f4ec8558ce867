/*
 * Shows a LordShapedRecipe in JEI with the inherited shaped crafting layout, plus a green line
 * naming the research the recipe needs. JEI calls drawInfo while it renders the recipe.
 */
package com.dorlaro.lordcraft.Utils.JEI;

import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Recipes.LordShapedRecipe;

import java.awt.Color;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.plugins.vanilla.crafting.ShapedOreRecipeWrapper;

import net.minecraft.client.Minecraft;

public class LordShapedWrapper extends ShapedOreRecipeWrapper
{

	public LordShapedWrapper(IJeiHelpers jeiHelpers, LordShapedRecipe recipe) 
	{
		super(jeiHelpers, recipe);
	}

	
	@Override
	public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) 
	{
		// A recipe whose requirement is NONE gets no extra text at all.
		if(! ((LordShapedRecipe)recipe).requirement.equals(EResearch.NONE))
		{
			String draw = "Requires "+ ((LordShapedRecipe)recipe).requirement.toString()+" Research";
			// getRGB packs 48,183,16 as 0xFF30B710, opaque green; x -34 and y -8 put the text left
			// of and above the recipe's origin.
			minecraft.field_71466_p.func_78276_b(draw, -34, -8, new Color(48,183,16).getRGB());
		}
	}
}
