// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public class Container {
	/** Last known copy of each slot's stack (for detectAndSendChanges). */
	public List<ItemStack> field_75153_a = new ArrayList<>();
	public List<Slot> field_75151_b = new ArrayList<>();
	public int field_75152_c;

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		field_75153_a.add(null);
		return slot;
	}

	public Slot func_75139_a(int index) {
		return field_75151_b.get(index);
	}

	/**
	 * In the game this check is abstract and each container decides; in this stub the base lets
	 * every player interact.
	 */
	public boolean func_75145_c(EntityPlayer player) {
		return true;
	}

	/** Shift-click; containers override this. The base moves nothing. */
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		// The game's base returns the slot's current stack here; this stub returns null, so a
		// shift-click on a container that doesn't override this ends at once.
		return null;
	}

	public void func_75130_a(IInventory inventory) {
		func_75142_b();
	}

	public void func_75142_b() {
		for (int i = 0; i < field_75151_b.size(); i++) {
			ItemStack now = field_75151_b.get(i).func_75211_c();
			// The game also sends each changed slot to the container's listeners; this stub only
			// refreshes the stored copy.
			if (!ItemStack.func_77989_b(field_75153_a.get(i), now))
				field_75153_a.set(i, now == null ? null : now.func_77946_l());
		}
	}

	/** Drops the stack held on the cursor. */
	public void func_75134_a(EntityPlayer player) {
		InventoryPlayer inv = player.field_71071_by;
		if (inv.func_70445_o() != null) {
			player.func_71019_a(inv.func_70445_o(), false);
			inv.func_70437_b(null);
		}
	}

	public boolean func_94530_a(ItemStack stack, Slot slot) {
		return true;
	}

	/** No stack: null (1.10) or an empty stack (1.16 slots hold the empty stack). */
	private static boolean none(ItemStack stack) {
		return stack == null || stack.func_190926_b();
	}

	/** The slot's stack, or null if it has none (either era). */
	private static ItemStack stackIn(Slot slot) {
		ItemStack stack = slot.func_75211_c();
		return none(stack) ? null : stack;
	}

	private static boolean canStack(ItemStack a, ItemStack b) {
		return a.func_77973_b() == b.func_77973_b() && (!a.func_77981_g() || a.func_77960_j() == b.func_77960_j()) && ItemStack.func_77970_a(a, b);
	}

	/** Moves the stack into slots [start, end): first onto matching stacks, then into empty slots that accept it. */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.func_77985_e()) {
			for (int i = reverse ? end - 1 : start; stack.field_77994_a > 0 && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
				Slot slot = field_75151_b.get(i);
				ItemStack there = stackIn(slot);
				if (there != null && canStack(stack, there)) {
					int max = Math.min(stack.func_77976_d(), slot.func_178170_b(stack));
					int total = there.field_77994_a + stack.field_77994_a;
					if (total <= max) {
						stack.field_77994_a = 0;
						there.field_77994_a = total;
						slot.func_75218_e();
						moved = true;
					} else if (there.field_77994_a < max) {
						stack.field_77994_a -= max - there.field_77994_a;
						there.field_77994_a = max;
						slot.func_75218_e();
						moved = true;
					}
				}
			}
		}
		for (int i = reverse ? end - 1 : start; stack.field_77994_a > 0 && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
			Slot slot = field_75151_b.get(i);
			if (stackIn(slot) == null && slot.func_75214_a(stack)) {
				// The game's 1.10 merge puts the whole remainder into the first empty slot that
				// accepts it and stops; this stub caps each slot at its own limit and may fill
				// several slots.
				int n = Math.min(stack.field_77994_a, slot.func_178170_b(stack));
				if (n <= 0)
					continue;
				ItemStack put = stack.func_77946_l();
				put.field_77994_a = n;
				stack.field_77994_a -= n;
				slot.func_75215_d(put);
				moved = true;
			}
		}
		return moved;
	}

	/**
	 * A click in the GUI. PICKUP: button 0 takes/places the whole stack, button 1 half/one; slot -999 drops the cursor stack.
	 * QUICK_MOVE: shift-click, repeated while it keeps moving items (crafting outputs craft repeatedly).
	 */
	public ItemStack func_184996_a(int slotId, int button, ClickType type, EntityPlayer player) {
		InventoryPlayer inv = player.field_71071_by;
		ItemStack result = null;
		if (type == ClickType.QUICK_MOVE) {
			if (slotId < 0)
				return null;
			Slot slot = field_75151_b.get(slotId);
			if (slot == null || !slot.func_82869_a(player))
				return null;
			int guard = 0;
			for (ItemStack moved = func_82846_b(player, slotId); !none(moved) && ItemStack.func_179545_c(stackIn(slot), moved) && guard < 1000; moved = func_82846_b(player, slotId), guard++)
				result = moved.func_77946_l();
			return result;
		}
		// SWAP, CLONE, THROW, QUICK_CRAFT and PICKUP_ALL have effects in the game, but in this
		// stub they do nothing and return null.
		if (type != ClickType.PICKUP)
			return null;
		ItemStack cursor = inv.func_70445_o();
		if (slotId == -999) {
			if (cursor != null) {
				if (button == 0) {
					player.func_71019_a(cursor, true);
					inv.func_70437_b(null);
				} else {
					player.func_71019_a(cursor.func_77979_a(1), true);
					if (cursor.field_77994_a <= 0)
						inv.func_70437_b(null);
				}
			}
			return null;
		}
		if (slotId < 0)
			return null;
		Slot slot = field_75151_b.get(slotId);
		if (slot == null)
			return null;
		ItemStack there = stackIn(slot);
		if (there != null)
			result = there.func_77946_l();
		if (there == null) {
			if (cursor != null && slot.func_75214_a(cursor)) {
				int n = Math.min(button == 0 ? cursor.field_77994_a : 1, slot.func_178170_b(cursor));
				slot.func_75215_d(cursor.func_77979_a(n));
				if (cursor.field_77994_a <= 0)
					inv.func_70437_b(null);
			}
		} else if (slot.func_82869_a(player)) {
			if (cursor == null) {
				int n = button == 0 ? there.field_77994_a : (there.field_77994_a + 1) / 2;
				ItemStack taken = slot.func_75209_a(n);
				inv.func_70437_b(none(taken) ? null : taken);
				if (slot.func_75211_c() != null && slot.func_75211_c().field_77994_a <= 0)
					slot.func_75215_d(null);
				slot.func_82870_a(player, taken);
			} else if (slot.func_75214_a(cursor)) {
				if (canStack(cursor, there)) {
					int max = Math.min(cursor.func_77976_d(), slot.func_178170_b(cursor));
					int n = Math.min(button == 0 ? cursor.field_77994_a : 1, max - there.field_77994_a);
					if (n > 0) {
						cursor.field_77994_a -= n;
						there.field_77994_a += n;
						if (cursor.field_77994_a <= 0)
							inv.func_70437_b(null);
					}
				} else if (cursor.field_77994_a <= slot.func_178170_b(cursor)) {
					slot.func_75215_d(cursor);
					inv.func_70437_b(there);
				}
			} else if (canStack(cursor, there) && cursor.func_77976_d() > 1) {
				int n = there.field_77994_a;
				if (n + cursor.field_77994_a <= cursor.func_77976_d()) {
					cursor.field_77994_a += n;
					ItemStack taken = slot.func_75209_a(n);
					if (slot.func_75211_c() != null && slot.func_75211_c().field_77994_a <= 0)
						slot.func_75215_d(null);
					slot.func_82870_a(player, taken == null ? cursor : taken);
				}
			}
		}
		slot.func_75218_e();
		func_75142_b();
		return result;
	}
}
