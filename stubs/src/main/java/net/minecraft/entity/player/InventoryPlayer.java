// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** Slots as an IInventory: 0-8 hotbar, 9-35 main, 36-39 armour (feet..head), 40 offhand. */
public class InventoryPlayer implements IInventory {
	public final ItemStack[] field_70462_a = new ItemStack[36];
	public final ItemStack[] field_70460_b = new ItemStack[4];
	public final ItemStack[] field_184439_c = new ItemStack[1];
	public int field_70461_c;
	public EntityPlayer field_70458_d;
	private ItemStack itemStack;
	public boolean field_70459_e;

	public InventoryPlayer(EntityPlayer player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
	}

	/** The stack held on the mouse cursor in an open GUI. */
	public ItemStack func_70445_o() {
		return itemStack;
	}

	public void func_70437_b(ItemStack stack) {
		itemStack = stack;
	}

	private static boolean canStack(ItemStack a, ItemStack b) {
		return a.func_77973_b() == b.func_77973_b() && a.func_77985_e() && (!a.func_77981_g() || a.func_77960_j() == b.func_77960_j()) && ItemStack.func_77970_a(a, b);
	}

	/**
	 * Puts the stack into the main inventory: first onto matching stacks (hotbar first), then into
	 * empty slots. The stack's count drops by what was stored; true if anything was stored.
	 */
	public boolean func_70441_a(ItemStack stack) {
		if (stack == null || stack.field_77994_a <= 0 || stack.func_77973_b() == null)
			return false;
		int before = stack.field_77994_a;
		// Merging here only walks the main slots from slot 0 upward, whereas the game's method
		// first tries the selected hotbar slot and then the offhand slot before the main slots.
		for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
			ItemStack there = field_70462_a[i];
			if (there != null && canStack(there, stack)) {
				int n = Math.min(stack.field_77994_a, Math.min(there.func_77976_d(), func_70297_j_()) - there.field_77994_a);
				if (n > 0) {
					there.field_77994_a += n;
					stack.field_77994_a -= n;
				}
			}
		}
		for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
			if (field_70462_a[i] == null) {
				int n = Math.min(stack.field_77994_a, Math.min(stack.func_77976_d(), func_70297_j_()));
				ItemStack put = stack.func_77946_l();
				put.field_77994_a = n;
				field_70462_a[i] = put;
				stack.field_77994_a -= n;
			}
		}
		if (stack.field_77994_a == before && field_70458_d != null && field_70458_d.field_71075_bZ.field_75098_d) {
			stack.field_77994_a = 0;
			return true;
		}
		return stack.field_77994_a < before;
	}

	private ItemStack[] arrayFor(int index) {
		if (index < 36)
			return field_70462_a;
		if (index < 40)
			return field_70460_b;
		return field_184439_c;
	}

	private int offsetFor(int index) {
		return index < 36 ? index : index < 40 ? index - 36 : index - 40;
	}

	@Override
	public int func_70302_i_() {
		return field_70462_a.length + field_70460_b.length + field_184439_c.length;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return index >= 0 && index < func_70302_i_() ? arrayFor(index)[offsetFor(index)] : null;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		if (index >= 0 && index < func_70302_i_())
			arrayFor(index)[offsetFor(index)] = stack;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = func_70301_a(index);
		if (stack == null || count <= 0)
			return null;
		ItemStack taken = stack.func_77979_a(count);
		if (stack.field_77994_a <= 0)
			func_70299_a(index, null);
		return taken;
	}

	@Override
	public void func_70296_d() {
		field_70459_e = true;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return !field_70458_d.field_70128_L && player.func_70068_e(field_70458_d) <= 64.0D;
	}

	@Override
	public String func_70005_c_() {
		return "container.inventory";
	}
}
