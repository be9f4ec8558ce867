/*
 * Builds the JEI recipe list for the Rune Forge from MainClass.arcaneRuneForging, one RuneRecipes
 * per map entry. Up to four key stacks are expanded into subtypes by JEI's stack helper, and
 * missing positions get a one-element list holding null. The fifth input is a blank or corrupt
 * rune, chosen by the output item's corrupt flag.
 */
package com.dorlaro.lordcraft.Utils.JEI.RuneForge;

import com.dorlaro.lordcraft.Item.EItems;
import com.dorlaro.lordcraft.Item.runeItem;
import com.dorlaro.lordcraft.MainClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.recipe.IStackHelper;

import net.minecraft.item.ItemStack;

public class RuneRecipeMaker {
    public static List<RuneRecipes> getRecipes(IJeiHelpers helpers){
        IStackHelper stackHelper = helpers.getStackHelper();
        Map<ItemStack[], ItemStack> runeForgingMap = MainClass.arcaneRuneForging;

        List<RuneRecipes> recipes = new ArrayList<>();

        for(Map.Entry<ItemStack[], ItemStack> entry : runeForgingMap.entrySet()){
            ItemStack[] input = entry.getKey();
            ItemStack output = entry.getValue();

            List<ItemStack> inputs1;
            List<ItemStack> inputs2 = new ArrayList<>();
            List<ItemStack> inputs3 = new ArrayList<>();
            List<ItemStack> inputs4 = new ArrayList<>();
            List<ItemStack> inputs5 = new ArrayList<>();

            // For example, a key of length 2 gives subtype lists for positions 1 and 2, while
            // positions 3 and 4 each become [null]. Keys longer than four use only their first
            // four stacks, and every key needs at least one stack.
            if (input.length == 1){
                inputs1 =  stackHelper.getSubtypes(input[0]);
                inputs2.add(null);
                inputs3.add(null);
                inputs4.add(null);
            } else if (input.length == 2){
                inputs1 =  stackHelper.getSubtypes(input[0]);
                inputs2 =  stackHelper.getSubtypes(input[1]);
                inputs3.add(null);
                inputs4.add(null);
            } else if (input.length == 3){
                inputs1 =  stackHelper.getSubtypes(input[0]);
                inputs2 =  stackHelper.getSubtypes(input[1]);
                inputs3 =  stackHelper.getSubtypes(input[2]);
                inputs4.add(null);
            }else {
                inputs1 =  stackHelper.getSubtypes(input[0]);
                inputs2 =  stackHelper.getSubtypes(input[1]);
                inputs3 =  stackHelper.getSubtypes(input[2]);
                inputs4 =  stackHelper.getSubtypes(input[3]);
            }

            // The output's item is cast to runeItem, so every output in the map must be a
            // runeItem. Its corrupt flag picks RUNE_CORRUPT over RUNE_BLANK for the centre slot.
            if (((runeItem)output.func_77973_b()).corrupt){
                inputs5.add(new ItemStack(EItems.RUNE_CORRUPT.getItem()));
            }
            else{
                inputs5.add(new ItemStack(EItems.RUNE_BLANK.getItem()));
            }

            // Experience is 0f, so these recipes keep no experience text.
            RuneRecipes recipe = new RuneRecipes(inputs1, inputs2, inputs3, inputs4, inputs5,
                    output, 0f);

            recipes.add(recipe);
        }

        return recipes;
    }
}
