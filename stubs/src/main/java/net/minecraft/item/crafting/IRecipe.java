// Stand-in for Minecraft code (1.10.2 and 1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * A recipe. 1.10 code uses it raw with the InventoryCrafting methods; 1.16 code with an inventory
 * type C and the id, serializer and type. Each era overrides only its own methods.
 */
public interface IRecipe<C extends IInventory> {
	/** matches (1.10) */
	default boolean func_77569_a(InventoryCrafting inv, World world) {
		return false;
	}

	/** matches (1.16) */
	default boolean func_77569_a(C inv, World world) {
		// Matches nothing unless overridden; vanilla declares matches abstract.
		return false;
	}

	/** getCraftingResult (1.10) */
	default ItemStack func_77572_b(InventoryCrafting inv) {
		ItemStack out = func_77571_b();
		return out == null ? null : out.func_77946_l();
	}

	/** getCraftingResult (1.16): a copy of the output. */
	default ItemStack func_77572_b(C inv) {
		return func_77571_b().func_77946_l();
	}

	/** getRecipeSize */
	default int func_77570_a() {
		return 0;
	}

	/** canFit: whether the recipe fits a grid of that size. */
	default boolean func_194133_a(int width, int height) {
		// Any grid fits unless overridden; vanilla declares canFit abstract.
		return true;
	}

	/** getRecipeOutput */
	default ItemStack func_77571_b() {
		return null;
	}

	/** getIngredients */
	default NonNullList<Ingredient> func_192400_c() {
		return NonNullList.func_191196_a();
	}

	/** getGroup */
	default String func_193358_e() {
		return "";
	}

	/** getId */
	default ResourceLocation func_199560_c() {
		return null;
	}

	/** getSerializer */
	default IRecipeSerializer<?> func_199559_b() {
		return null;
	}

	/** getType */
	default IRecipeType<?> func_222127_g() {
		return null;
	}
}
