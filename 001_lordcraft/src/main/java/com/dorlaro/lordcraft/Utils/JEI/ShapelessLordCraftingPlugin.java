/*
 * Wrapper for shapeless crafting recipes. It stores its inputs and output, reports them to JEI,
 * and draws the required-research text the same way as the shaped wrapper. It implements
 * ICraftingRecipeWrapper without a width or height, so JEI arranges the inputs itself in the
 * crafting grid rather than by fixed positions.
 */
package com.dorlaro.lordcraft.Utils.JEI;

import com.dorlaro.lordcraft.Research.ResearchRegistry;

import java.awt.Color;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.wrapper.ICraftingRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class ShapelessLordCraftingPlugin implements ICraftingRecipeWrapper {

	@Nonnull
	private final List inputs;
	@Nonnull
	private final ItemStack output;

	/**
	 * The list and stack are kept as given, not copied.
	 */
	public ShapelessLordCraftingPlugin(@Nonnull List input, @Nonnull ItemStack output) {
		this.inputs = input;
		this.output = output;
	}

	@Override
	public void getIngredients(IIngredients ingredients)
	{
		// Inputs go in as ItemStack ingredients in list order, and the single output is registered
		// for lookups by result.
		ingredients.setInputs(ItemStack.class, inputs);
		ingredients.setOutput(ItemStack.class, output);
	}

	@Override
	public List getInputs() {
		return inputs;
	}

	@Override
	public List<ItemStack> getOutputs() {
		return Collections.singletonList(output);
	}

	@Override
	public List<FluidStack> getFluidInputs() {
		// Null, not an empty list, is returned for both fluid directions.
		return null;
	}

	@Override
	public List<FluidStack> getFluidOutputs() {
		return null;
	}

	@Override
	public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
		// The message comes from toString() of the research object that ResearchRegistry returns
		// for the output stack.
		String draw = "Requires " + ResearchRegistry.getReqResearch(output).toString() + " Research";

		// The text is drawn in magenta through field_71466_p at (-20, -8), outside the recipe
		// area's top-left corner.
		minecraft.field_71466_p.func_78276_b(draw, -20, -8, Color.magenta.getRGB());
	}

	@Override
	public void drawAnimations(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight) {

	}

	@Nullable
	@Override
	public List<String> getTooltipStrings(int mouseX, int mouseY) {
		// Returning null means no tooltip appears.
		return null;
	}

	@Override
	public boolean handleClick(@Nonnull Minecraft minecraft, int mouseX, int mouseY, int mouseButton) {
		// Returning false reports every click as unhandled.
		return false;
	}

}
