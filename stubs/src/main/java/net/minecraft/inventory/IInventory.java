// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

/** All methods have defaults built on size/get/set, so both eras' implementors override only what they use. */
public interface IInventory {
	default int func_70302_i_() {
		return 0;
	}

	default ItemStack func_70301_a(int index) {
		return null;
	}

	/** Takes up to count items from the slot; an emptied slot becomes null. */
	default ItemStack func_70298_a(int index, int count) {
		ItemStack stack = func_70301_a(index);
		if (stack == null || count <= 0)
			return null;
		ItemStack taken = stack.func_77979_a(count);
		if (stack.field_77994_a <= 0)
			func_70299_a(index, null);
		func_70296_d();
		return taken;
	}

	default ItemStack func_70304_b(int index) {
		ItemStack stack = func_70301_a(index);
		if (stack != null)
			func_70299_a(index, null);
		return stack;
	}

	/**
	 * This ignores the stack unless overridden, unlike the game's interface, where every inventory
	 * must implement it.
	 */
	default void func_70299_a(int index, ItemStack stack) {
	}

	default int func_70297_j_() {
		return 64;
	}

	default void func_70296_d() {
	}

	default boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	default void func_174889_b(EntityPlayer player) {
	}

	default void func_174886_c(EntityPlayer player) {
	}

	default boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}

	default int func_174887_a_(int id) {
		return 0;
	}

	default void func_174885_b(int id, int value) {
	}

	default int func_174890_g() {
		return 0;
	}

	default void func_174888_l() {
		for (int i = 0; i < func_70302_i_(); i++)
			func_70299_a(i, null);
	}

	default String func_70005_c_() {
		return "container.inventory";
	}

	default boolean func_145818_k_() {
		return false;
	}

	default ITextComponent func_145748_c_() {
		return func_145818_k_() ? new TextComponentString(func_70005_c_()) : new TextComponentTranslation(func_70005_c_());
	}
}
