// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * A 1.16 container slot: the 1.10 slot (so the shared click code moves stacks through it) that
 * shows an empty place as the empty stack, never null. Taking from it (onTake, func_190901_a) is
 * what the shared code's 1.10 pickup hook hands on to.
 */
public class Slot extends net.minecraft.inventory.Slot {
	public Slot(IInventory inventory, int index, int xPosition, int yPosition) {
		super(inventory, index, xPosition, yPosition);
	}

	/** getStack: the empty stack for an empty place. */
	@Override
	public ItemStack func_75211_c() {
		ItemStack stack = super.func_75211_c();
		return stack == null ? ItemStack.field_190927_a : stack;
	}

	/** getHasStack */
	@Override
	public boolean func_75216_d() {
		return !func_75211_c().func_190926_b();
	}

	/**
	 * putStack: an empty stack empties the place; the inventory is handed null for it, which 1.16
	 * inventories keep as the empty stack and the player's inventory as its empty slot.
	 */
	@Override
	public void func_75215_d(ItemStack stack) {
		// The game hands the inventory the empty stack itself, not null.
		super.func_75215_d(stack == null || stack.func_190926_b() ? null : stack);
	}

	/**
	 * onSlotChange: a shift-click moved part of the slot's stack on. The game counts the moved items
	 * for crafting statistics, which the stand-in doesn't keep.
	 */
	public void func_75220_a(ItemStack oldStack, ItemStack newStack) {
	}

	/** onTake: the player took the stack out; returns it. */
	public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
		func_75218_e();
		return stack;
	}

	@Override
	public void func_82870_a(EntityPlayer player, ItemStack stack) {
		if (player instanceof PlayerEntity)
			func_190901_a((PlayerEntity) player, stack == null ? ItemStack.field_190927_a : stack);
		else
			super.func_82870_a(player, stack);
	}
}
