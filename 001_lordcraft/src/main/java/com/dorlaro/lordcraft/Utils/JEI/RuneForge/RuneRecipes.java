/*
 * Holds one Rune Forge recipe for JEI: five lists of alternative stacks as inputs and one output
 * stack. The constructor collects the lists into inputs in slot order; getIngredients passes them
 * to JEI, and RuneProcHandler reads them back by index 0 to 4, so this order decides which slot
 * each list fills. drawInfo writes the research the output needs above the recipe and passes the
 * experience text to func_78256_a when one exists.
 */
package com.dorlaro.lordcraft.Utils.JEI.RuneForge;

import com.dorlaro.lordcraft.Research.ResearchRegistry;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.BlankRecipeWrapper;
import mezz.jei.util.Translator;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class RuneRecipes extends BlankRecipeWrapper {
    @Nonnull
    private final List<ItemStack> input;
    @Nonnull
    private final List<ItemStack> input2;
    @Nonnull
    private final List<ItemStack> input3;
    @Nonnull
    private final List<ItemStack> input4;
    @Nonnull
    private final List<ItemStack> input5;
    /**
     * Positions 0 to 3 are the corner slots and 4 is the centre slot. A position may hold a single
     * null entry when the source recipe had fewer stacks.
     */
    @Nonnull
    private final List<List<ItemStack>> inputs = new ArrayList<List<ItemStack>>();
    @Nonnull
    private final List<ItemStack> outputs;
    @Nullable
    private final String experienceString;

    public RuneRecipes(@Nonnull List<ItemStack> input, @Nonnull List<ItemStack> input2,
                       @Nonnull List<ItemStack> input3, @Nonnull List<ItemStack> input4,
                       @Nonnull List<ItemStack> input5, @Nonnull ItemStack output, float experience) {
        this.input = input;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        // The output is an immutable one-element list because JEI takes outputs as a list;
        // getOutputs and drawInfo both rely on index 0.
        this.outputs = Collections.singletonList(output);
        inputs.add(this.input);
        inputs.add(this.input2);
        inputs.add(this.input3);
        inputs.add(this.input4);
        inputs.add(this.input5);

        // Only positive experience produces text. With the 0f that RuneRecipeMaker passes, the
        // field stays null and drawInfo skips it.
        if (experience > 0){
            this.experienceString = Translator.translateToLocalFormatted("0", experience);
        } else {
            this.experienceString = null;
        }
    }

    public void getIngredients(IIngredients ingredients) {
        ingredients.setInputLists(ItemStack.class, this.inputs);
        ingredients.setOutputs(ItemStack.class, outputs);
    }

    @Nonnull
    public List<List<ItemStack>> getInputs() {
        return inputs;
    }

    @Nonnull
    public List<ItemStack> getOutputs() {
        return outputs;
    }

    @Override
    public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
        // ResearchRegistry supplies the required research for the single output, printed through
        // its toString.
        String draw = "Requires " + ResearchRegistry.getReqResearch(this.outputs.get(0)).toString() + " Research";
        // The text is drawn at x=6, y=-8, just above the recipe area, in magenta.
        minecraft.field_71466_p.func_78276_b(draw, 6, -8, Color.magenta.getRGB());

        if (this.experienceString != null) {
            minecraft.field_71466_p.func_78256_a(this.experienceString);

        }
    }
}
