// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** A crafting recipe; 1.10 code uses it raw with the InventoryCrafting methods. */
public interface IRecipe<C extends IInventory> {
	/** matches */
	default boolean func_77569_a(InventoryCrafting inv, World world) {
		return false;
	}

	/** getCraftingResult */
	default ItemStack func_77572_b(InventoryCrafting inv) {
		ItemStack out = func_77571_b();
		return out == null ? null : out.func_77946_l();
	}

	/** getRecipeSize */
	default int func_77570_a() {
		return 0;
	}

	/** getRecipeOutput */
	default ItemStack func_77571_b() {
		return null;
	}
}
