/*
 * A shaped ore-dictionary recipe tied to the arcane table. Matching succeeds only when the
 * crafting inventory reports the name "lord:arcaneTable". The result is a fresh copy of the stored
 * output when crafted there, or when ResearchRegistry lists EResearch.NONE for that output.
 * Pattern parsing is left to ShapedOreRecipe.
 */
package com.dorlaro.lordcraft.Utils.Recipes;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Research.ResearchRegistry;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class ShapedLordCrafting extends ShapedOreRecipe{
    public ShapedLordCrafting(Block result, Object... recipe) {super(result, recipe);}
    public ShapedLordCrafting(Item result, Object... recipe) {super(result, recipe);}
    public ShapedLordCrafting(ItemStack result, Object... recipe) {super(result, recipe);}
    
    @Override
    public ItemStack func_77571_b() {
        return output;
    }
    /**
     * The result is a copy, so the caller can change it without altering the shared output stack;
     * null means no result.
     */
    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        // Recipes that need research only yield a result in the arcane table
        if(inv.func_70005_c_().equals("lord:arcaneTable") || ResearchRegistry.getReqResearch(func_77571_b()).equals(EResearch.NONE)){
            return output.func_77946_l();
        } else {
            return null;
        }
    }

    @Override
    public boolean func_77569_a(final InventoryCrafting inv, final World world)
    {
        if(inv.func_70005_c_().equals("lord:arcaneTable")){
    		// Every placement of the pattern inside a 3x3 grid is tried. For a 2-wide, 2-tall
    		// pattern, x and y each run 0..1, giving four offsets.
    		for (int x = 0; x <= 3 - width; x++)
            {
                for (int y = 0; y <= 3 - height; ++y)
                {
                    if (checkMatch(inv, x, y, false))
                    {
                        return true;
                    }

                    // The mirrored layout is checked at the same offset only when the recipe
                    // allows mirroring.
                    if (mirrored && checkMatch(inv, x, y, true))
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
