package com.dorlaro.lordcraft.Utils.Recipes;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Research.ResearchRegistry;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.ShapelessOreRecipe;

/**
 * Shapeless ore recipe that only matches in the arcane table, the counterpart of
 * ShapedLordCrafting.
 */
public class ShapelessLordCrafting extends ShapelessOreRecipe {
	public ShapelessLordCrafting(Block result, Object... recipe) {super(result, recipe);}
	public ShapelessLordCrafting(Item result, Object... recipe) {super(result, recipe);}
	public ShapelessLordCrafting(ItemStack result, Object... recipe) {super(result, recipe);}

	@Override
	public ItemStack func_77571_b() {
		// The shared output; callers that keep it must copy it.
		return output;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		// Recipes that need research only yield a result in the arcane table
		if (inv.func_70005_c_().equals("lord:arcaneTable") || ResearchRegistry.getReqResearch(func_77571_b()).equals(EResearch.NONE)) {
			// A copy, so the crafted stack never changes the recipe's own output.
			return output.func_77946_l();
		} else {
			// Outside the arcane table a research-gated recipe gives nothing.
			return null;
		}
	}

	@Override
	public boolean func_77569_a(final InventoryCrafting inv, final World world) {
		// The ingredients are checked as for any shapeless ore recipe, but only in the arcane
		// table.
		if (inv.func_70005_c_().equals("lord:arcaneTable")) {
			return super.func_77569_a(inv, world);
		}
		return false;
	}
}
