/*
 * Holds one Arcane Forge recipe for JEI: two lists of alternative stacks as inputs and one output
 * stack. The constructor gathers the two lists into inputs in slot order; getIngredients hands
 * them to JEI, and ForgeProcHandler reads them back by index 0 and 1. drawInfo writes the research
 * the output requires above the recipe and, when experience was positive, passes the experience
 * text to func_78256_a.
 */
package com.dorlaro.lordcraft.Utils.JEI.ArcaneForge;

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

public class ForgeRecipes extends BlankRecipeWrapper {
    @Nonnull
    private final List<ItemStack> input;
    @Nonnull
    private final List<ItemStack> input2;
    @Nonnull
    private final List<List<ItemStack>> inputs = new ArrayList<List<ItemStack>>();
    @Nonnull
    private final List<ItemStack> outputs;
    @Nullable
    private final String experienceString;

    public ForgeRecipes(@Nonnull List<ItemStack> input, @Nonnull List<ItemStack> input2, @Nonnull ItemStack output, float experience) {
        this.input = input;
        this.input2 = input2;
        // The output is wrapped as an immutable one-element list because JEI takes outputs as a
        // list; drawInfo reads index 0.
        this.outputs = Collections.singletonList(output);
        inputs.add(this.input); inputs.add(this.input2);

        // Zero or negative experience leaves the string null, which drawInfo checks to skip the
        // second call.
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
        // ResearchRegistry.getReqResearch is asked about the first and only output, and its
        // toString is placed between "Requires " and " Research".
        String draw = "Requires " + ResearchRegistry.getReqResearch(this.outputs.get(0)).toString() + " Research";
        // A y of -8 puts the text above the top edge of the recipe area, in magenta.
        minecraft.field_71466_p.func_78276_b(draw, 6, -8, Color.magenta.getRGB());

        if (this.experienceString != null) {
            minecraft.field_71466_p.func_78256_a(this.experienceString);

        }
    }
}
