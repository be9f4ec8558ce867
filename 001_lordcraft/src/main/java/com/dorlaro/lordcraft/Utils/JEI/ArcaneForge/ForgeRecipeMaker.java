/*
 * Builds the JEI recipe list for the Arcane Forge from MainClass.arcaneForging, one ForgeRecipes
 * per map entry. Each key array supplies two ingredients, whose subtypes JEI's stack helper
 * expands, and the value is the single output.
 */
package com.dorlaro.lordcraft.Utils.JEI.ArcaneForge;

import com.dorlaro.lordcraft.MainClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.recipe.IStackHelper;

import net.minecraft.item.ItemStack;

public class ForgeRecipeMaker {
    public static List<ForgeRecipes> getRecipes(IJeiHelpers helpers){
        IStackHelper stackHelper = helpers.getStackHelper();
        Map<ItemStack[], ItemStack> forgingMap = MainClass.arcaneForging;

        List<ForgeRecipes> recipes = new ArrayList<>();

        for(Map.Entry<ItemStack[], ItemStack> entry : forgingMap.entrySet()){
            ItemStack[] input = entry.getKey();
            ItemStack output = entry.getValue();

            // Every key must hold at least two stacks; getSubtypes turns one stack into the list
            // of variants JEI cycles through in that slot.
            List<ItemStack> inputs = stackHelper.getSubtypes(input[0]);
            List<ItemStack> inputs2 = stackHelper.getSubtypes(input[1]);

            // Experience is 0f, so these recipes keep no experience text.
            ForgeRecipes recipe = new ForgeRecipes(inputs, inputs2, output, 0f);

            recipes.add(recipe);
        }

        return recipes;
    }
}
