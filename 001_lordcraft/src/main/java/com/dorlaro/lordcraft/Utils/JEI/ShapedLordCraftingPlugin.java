/*
 * JEI recipe wrapper for shaped recipes shown on the 3x3 crafting grid. It keeps the input list
 * and output stack it receives, passes them to JEI through getIngredients and through the
 * getInputs and getOutputs accessors, and draws a line of text naming the research that
 * ResearchRegistry reports for the output. It supplies no fluids, animations or tooltips, and it
 * handles no clicks.
 */
package com.dorlaro.lordcraft.Utils.JEI;

import com.dorlaro.lordcraft.Research.ResearchRegistry;

import java.awt.Color;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.wrapper.IShapedCraftingRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class ShapedLordCraftingPlugin implements IShapedCraftingRecipeWrapper {
    
    @Nonnull
    private final List inputs;
    @Nonnull
    private final ItemStack output;

    /**
     * Both arguments are stored as given, without copies, so later changes to the list show up in
     * JEI.
     */
    public ShapedLordCraftingPlugin(@Nonnull List input, @Nonnull ItemStack output) {
        this.inputs = input;
        this.output = output;
    }

    @Override
    public int getWidth() {
        // Width and height are fixed at 3, so JEI lays the inputs out as a full grid: indexes 0-2
        // form the top row, 3-5 the middle row and 6-8 the bottom row, whatever the recipe's own
        // size.
        return 3;
    }

    @Override
    public int getHeight() {
        return 3;
    }

    @Override
    public void getIngredients(IIngredients ingredients) {
    	// The same input list and output are reported here and through the accessors below, so
    	// both paths see identical data.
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
        // The text joins toString() of whatever research object ResearchRegistry returns for the
        // output stack.
        String draw = "Requires " + ResearchRegistry.getReqResearch(output).toString() + " Research";
        
        // The text is drawn in magenta through field_71466_p at (-20, -8), left of and above the
        // recipe area's origin.
        minecraft.field_71466_p.func_78276_b(draw, -20, -8, Color.magenta.getRGB());
    }

    @Override
    public void drawAnimations(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight) {

    }

    @Nullable
    @Override
    public List<String> getTooltipStrings(int mouseX, int mouseY) {
        // Returning null means no tooltip is shown at any mouse position.
        return null;
    }

    @Override
    public boolean handleClick(@Nonnull Minecraft minecraft, int mouseX, int mouseY, int mouseButton) {
        // Returning false reports every click as unhandled.
        return false;
    }

}
