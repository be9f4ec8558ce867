// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Smelting recipes: input stack (metadata 32767 = any) -> result, with experience. */
public class FurnaceRecipes {
	private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
	private static final int WILDCARD = 32767;

	/**
	 * Starts empty; vanilla's constructor adds the vanilla smelting recipes.
	 */
	private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<>();
	private final Map<ItemStack, Float> experienceList = new LinkedHashMap<>();

	/** instance */
	public static FurnaceRecipes func_77602_a() {
		return INSTANCE;
	}

	/** addSmeltingRecipeForBlock */
	public void func_151393_a(Block input, ItemStack output, float xp) {
		func_151396_a(Item.func_150898_a(input), output, xp);
	}

	/** addSmelting (any metadata of the item) */
	public void func_151396_a(Item input, ItemStack output, float xp) {
		func_151394_a(new ItemStack(input, 1, WILDCARD), output, xp);
	}

	/** addSmeltingRecipe */
	public void func_151394_a(ItemStack input, ItemStack output, float xp) {
		if (func_151395_a(input) != null) {
			return; // the first recipe for an input wins
		}
		smeltingList.put(input, output);
		experienceList.put(output, xp);
	}

	/** getSmeltingResult: the stored result (callers copy it), or null. */
	public ItemStack func_151395_a(ItemStack stack) {
		for (Map.Entry<ItemStack, ItemStack> e : smeltingList.entrySet()) {
			if (matches(e.getKey(), stack)) {
				return e.getValue();
			}
		}
		return null;
	}

	private static boolean matches(ItemStack key, ItemStack stack) {
		return key != null && stack != null && key.func_77973_b() == stack.func_77973_b()
				&& (key.func_77960_j() == WILDCARD || key.func_77960_j() == stack.func_77960_j());
	}

	/** getSmeltingList (live map) */
	public Map<ItemStack, ItemStack> func_77599_b() {
		return smeltingList;
	}
}
