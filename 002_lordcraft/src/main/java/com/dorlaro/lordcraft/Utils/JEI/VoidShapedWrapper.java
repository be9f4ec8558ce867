/*
 * Shows a VoidShapedRecipe in JEI with the inherited shaped layout. When the recipe needs
 * research, it draws two orange lines: the research name above the grid and a Void Workbench
 * notice below it.
 */
package com.dorlaro.lordcraft.Utils.JEI;

import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Recipes.VoidShapedRecipe;

import java.awt.Color;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.plugins.vanilla.crafting.ShapedOreRecipeWrapper;

import net.minecraft.client.Minecraft;

public class VoidShapedWrapper extends ShapedOreRecipeWrapper
{

	public VoidShapedWrapper(IJeiHelpers jeiHelpers, VoidShapedRecipe recipe) 
	{
		super(jeiHelpers, recipe);
	}

	
	@Override
	public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) 
	{
		if(! ((VoidShapedRecipe)recipe).requirement.equals(EResearch.NONE))
		{
			String draw = "Requires "+ ((VoidShapedRecipe)recipe).requirement.toString()+" Research";
			// getRGB gives 0xFFFF8000 for 255,128,0, the orange shared by both lines.
			minecraft.field_71466_p.func_78276_b(draw, -34, -8, new Color(255,128,0).getRGB());
			
			// This notice sits inside the requirement check, so a recipe whose requirement is NONE
			// shows neither line.
			draw = "Void Workbench Only";
			minecraft.field_71466_p.func_78276_b(draw, 0, 56, new Color(255,128,0).getRGB());
		}
	}
}
