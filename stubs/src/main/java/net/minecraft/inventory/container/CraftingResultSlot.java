// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * The output slot of a 1.16 crafting grid: nothing can be put in; taking the result tells the
 * item it was crafted and uses one of each grid stack, leaving the item's container item (a
 * bucket) in its place, or with the player when the place is still taken.
 */
public class CraftingResultSlot extends Slot {
	private final CraftingInventory craftMatrix;

	public CraftingResultSlot(PlayerEntity player, CraftingInventory craftMatrix, IInventory result, int index, int xPosition, int yPosition) {
		super(result, index, xPosition, yPosition);
		this.craftMatrix = craftMatrix;
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return false;
	}

	@Override
	public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
		if (!stack.func_190926_b())
			stack.func_77973_b().func_77622_d(stack, player.field_70170_p, player);
		// Unlike the game, no crafting event fires, and leftovers come from the items, not the
		// recipe.
		for (int i = 0; i < craftMatrix.func_70302_i_(); i++) {
			ItemStack used = craftMatrix.func_70301_a(i);
			if (used == null || used.func_190926_b())
				continue;
			ItemStack left = used.func_77973_b().hasContainerItem(used) ? used.func_77973_b().getContainerItem(used) : ItemStack.field_190927_a;
			craftMatrix.func_70298_a(i, 1);
			if (left == null || left.func_190926_b())
				continue;
			ItemStack there = craftMatrix.func_70301_a(i);
			if (there == null || there.func_190926_b())
				craftMatrix.func_70299_a(i, left);
			else {
				player.field_71071_by.func_70441_a(left);
				if (left.func_190916_E() > 0)
					player.func_71019_a(left, false);
			}
		}
		func_75218_e();
		return stack;
	}
}
