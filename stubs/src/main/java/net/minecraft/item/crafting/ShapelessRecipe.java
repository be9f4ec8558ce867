// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** A crafting recipe that takes its ingredients in any places of the grid. */
public class ShapelessRecipe implements ICraftingRecipe {
	/**
	 * With no getSerializer override the serializer is null; vanilla gives the shapeless one.
	 */
	private final ResourceLocation id;
	private final String group;
	private final ItemStack recipeOutput;
	private final NonNullList<Ingredient> recipeItems;

	public ShapelessRecipe(ResourceLocation id, String group, ItemStack output, NonNullList<Ingredient> ingredients) {
		this.id = id;
		this.group = group;
		this.recipeOutput = output;
		this.recipeItems = ingredients;
	}

	@Override
	public ResourceLocation func_199560_c() {
		return id;
	}

	@Override
	public String func_193358_e() {
		return group;
	}

	@Override
	public ItemStack func_77571_b() {
		return recipeOutput;
	}

	@Override
	public NonNullList<Ingredient> func_192400_c() {
		return recipeItems;
	}

	/** The grid's stacks pair off one to one with the ingredients (each stack to one ingredient it passes). */
	@Override
	public boolean func_77569_a(CraftingInventory inv, World world) {
		List<ItemStack> stacks = new ArrayList<>();
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack s = inv.func_70301_a(i);
			if (s != null && !s.func_190926_b())
				stacks.add(s);
		}
		return stacks.size() == recipeItems.size() && pair(stacks, 0, new boolean[recipeItems.size()]);
	}

	private boolean pair(List<ItemStack> stacks, int next, boolean[] used) {
		if (next == stacks.size())
			return true;
		for (int j = 0; j < recipeItems.size(); j++) {
			if (!used[j] && recipeItems.get(j).test(stacks.get(next))) {
				used[j] = true;
				if (pair(stacks, next + 1, used))
					return true;
				used[j] = false;
			}
		}
		return false;
	}

	@Override
	public ItemStack func_77572_b(CraftingInventory inv) {
		return recipeOutput.func_77946_l();
	}

	@Override
	public boolean func_194133_a(int width, int height) {
		return width * height >= recipeItems.size();
	}
}
