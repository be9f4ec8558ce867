// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.client;

import net.minecraft.item.ItemStack;

/** Forge's client hooks the game's own code calls. */
public class ForgeHooksClient {
	private static int slotMainHand = 0;

	/**
	 * Whether the hand lowers to show the new stack: yes from or to an empty hand; else the shown stack's item
	 * decides, told whether the hotbar slot changed (slot -1: the off hand).
	 */
	public static boolean shouldCauseReequipAnimation(ItemStack from, ItemStack to, int slot) {
		if (from.func_190926_b() && to.func_190926_b()) return false;
		if (from.func_190926_b() || to.func_190926_b()) return true;
		boolean changed = false;
		if (slot != -1) {
			changed = slot != slotMainHand;
			slotMainHand = slot;
		}
		return from.func_77973_b().shouldCauseReequipAnimation(from, to, changed);
	}
}
