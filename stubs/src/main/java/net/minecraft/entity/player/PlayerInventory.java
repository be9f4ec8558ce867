// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.player;

import java.util.AbstractList;
import java.util.List;

import net.minecraft.item.ItemStack;

/** The 1.16 name of a player's inventory; its main and armour lists are views of the 1.10 arrays. */
public class PlayerInventory extends InventoryPlayer {
	public final List<ItemStack> field_70462_a = new ArrayView(super.field_70462_a);
	public final List<ItemStack> field_70460_b = new ArrayView(super.field_70460_b);

	public PlayerInventory(EntityPlayer player) {
		super(player);
	}

	/** A fixed-size list that reads and writes the array. */
	private static final class ArrayView extends AbstractList<ItemStack> {
		private final ItemStack[] array;

		ArrayView(ItemStack[] array) {
			this.array = array;
		}

		@Override
		public ItemStack get(int index) {
			return array[index];
		}

		@Override
		public ItemStack set(int index, ItemStack stack) {
			ItemStack old = array[index];
			array[index] = stack;
			return old;
		}

		@Override
		public int size() {
			return array.length;
		}
	}
}
