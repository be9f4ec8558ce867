// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** Forge's item handler helpers. */
public class ItemHandlerHelper {
	/**
	 * Gives the stack to the player: it goes into the main inventory (onto matching stacks first,
	 * then into empty slots), and what does not fit drops at the player (on the server).
	 */
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		if (stack == null || stack.func_190926_b())
			return;
		ItemStack rest = stack.func_77946_l();
		IInventory inv = player.field_71071_by;
		for (int pass = 0; pass < 2 && !rest.func_190926_b(); pass++) {
			for (int i = 0; i < 36 && !rest.func_190926_b(); i++) {
				ItemStack there = inv.func_70301_a(i);
				boolean empty = there == null || there.func_190926_b();
				if (pass == 0 && !empty && canStack(there, rest)) {
					int n = Math.min(rest.func_190916_E(), Math.min(there.func_77976_d(), inv.func_70297_j_()) - there.func_190916_E());
					if (n > 0) {
						there.func_190917_f(n);
						rest.func_190918_g(n);
					}
				} else if (pass == 1 && empty) {
					int n = Math.min(rest.func_190916_E(), Math.min(rest.func_77976_d(), inv.func_70297_j_()));
					inv.func_70299_a(i, rest.func_77979_a(n));
				}
			}
		}
		inv.func_70296_d();
		// Forge also plays the item pickup sound when any of the stack went in; this stub plays
		// none.
		if (!rest.func_190926_b() && player.field_70170_p != null && !player.field_70170_p.field_72995_K)
			player.func_71019_a(rest, false);
	}

	private static boolean canStack(ItemStack a, ItemStack b) {
		return a.func_77973_b() == b.func_77973_b() && a.func_77985_e() && a.func_77960_j() == b.func_77960_j() && ItemStack.func_77970_a(a, b);
	}
}
