// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.player;

import java.util.AbstractList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * The 1.16 name of a player's inventory; its main and armour lists are views of the 1.10 arrays. The arrays
 * keep null for an empty slot (as 1.10 code expects); the lists show it as the empty stack
 * (ItemStack.field_190927_a), and putting an empty stack into a list empties the slot.
 */
public class PlayerInventory extends InventoryPlayer {
	public final List<ItemStack> field_70462_a = new ArrayView(super.field_70462_a);
	public final List<ItemStack> field_70460_b = new ArrayView(super.field_70460_b);
	/** The owner as a 1.16 player (null for a 1.10-only player). */
	public final PlayerEntity field_70458_d = super.field_70458_d instanceof PlayerEntity player ? player : null;

	public PlayerInventory(EntityPlayer player) {
		super(player);
	}

	/** A fixed-size list that reads and writes the array (null there is the empty stack here). */
	private static final class ArrayView extends AbstractList<ItemStack> {
		private final ItemStack[] array;

		ArrayView(ItemStack[] array) {
			this.array = array;
		}

		@Override
		public ItemStack get(int index) {
			return orEmpty(array[index]);
		}

		@Override
		public ItemStack set(int index, ItemStack stack) {
			ItemStack old = array[index];
			// Null empties the slot here; Minecraft's NonNullList throws on null.
			array[index] = stack == null || stack.func_190926_b() ? null : stack;
			return orEmpty(old);
		}

		private static ItemStack orEmpty(ItemStack stack) {
			return stack == null ? ItemStack.field_190927_a : stack;
		}

		@Override
		public int size() {
			return array.length;
		}
	}
}
