/*
 * Shows a LordShapelessRecipe in JEI through the inherited shapeless crafting layout and adds a
 * green line naming the research it requires. The line is drawn only when that requirement is not
 * NONE.
 */
package com.dorlaro.lordcraft.Utils.JEI;

import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Recipes.LordShapelessRecipe;

import java.awt.Color;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.plugins.vanilla.crafting.ShapelessRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class LordShapelessWrapper extends ShapelessRecipeWrapper<ShapelessOreRecipe>
{

	public LordShapelessWrapper(IJeiHelpers jeiHelpers, LordShapelessRecipe recipe)
	{
		super(jeiHelpers, recipe);
	}
	
	@Override
	public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) 
	{
		if(! ((LordShapelessRecipe)recipe).requirement.equals(EResearch.NONE))
		{
			// A requirement whose toString is X gives the text "Requires X Research".
			String draw = "Requires "+ ((LordShapelessRecipe)recipe).requirement.toString()+" Research";
			// Same position and colour as the shaped wrapper, so both kinds of recipe are labelled
			// alike.
			minecraft.field_71466_p.func_78276_b(draw, -34, -8, new Color(48,183,16).getRGB());
		}
	}

}
