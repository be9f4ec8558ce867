// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** A furnace-style recipe: one ingredient in slot 0 cooks into the result (stands for smelting recipes too). */
public class AbstractCookingRecipe implements IRecipe<IInventory> {
	/**
	 * Vanilla also keeps group, experience and cook time, and is abstract.
	 */
	private final IRecipeType<?> type;
	private final ResourceLocation id;
	private final Ingredient ingredient;
	private final ItemStack result;

	public AbstractCookingRecipe(IRecipeType<?> type, ResourceLocation id, Ingredient ingredient, ItemStack result) {
		this.type = type;
		this.id = id;
		this.ingredient = ingredient;
		this.result = result;
	}

	@Override
	public boolean func_77569_a(IInventory inv, World world) {
		return ingredient.test(inv.func_70301_a(0));
	}

	@Override
	public ItemStack func_77571_b() {
		return result;
	}

	@Override
	public NonNullList<Ingredient> func_192400_c() {
		NonNullList<Ingredient> list = NonNullList.func_191196_a();
		list.add(ingredient);
		return list;
	}

	@Override
	public ResourceLocation func_199560_c() {
		return id;
	}

	@Override
	public IRecipeType<?> func_222127_g() {
		return type;
	}
}
