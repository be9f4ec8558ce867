// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.inventory;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/** The one-slot output of a 1.16 crafting grid (the empty stack for none); taking from it takes the whole stack. */
public class CraftResultInventory implements IInventory {
	private ItemStack result = ItemStack.field_190927_a;
	private IRecipe<?> recipeUsed;

	@Override
	public int func_70302_i_() {
		return 1;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return result;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		result = stack == null ? ItemStack.field_190927_a : stack;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		return func_70304_b(index);
	}

	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack taken = result;
		result = ItemStack.field_190927_a;
		return taken;
	}

	/**
	 * canUseRecipe: whether the player may craft the recipe here, and if so it becomes the recipe
	 * used. The stand-in's worlds don't limit crafting to the recipes a player has unlocked, so any
	 * recipe may be used.
	 */
	public boolean func_201561_a(World world, ServerPlayerEntity player, IRecipe<?> recipe) {
		recipeUsed = recipe;
		return true;
	}
}
