// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.network.play.server;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;

/** Tells a client the stack in one slot of its open window (window id, slot index, stack). */
public class SSetSlotPacket implements IPacket<INetHandler> {
	private final int windowId;
	private final int slot;
	private final ItemStack item;

	public SSetSlotPacket(int windowId, int slot, ItemStack item) {
		this.windowId = windowId;
		this.slot = slot;
		this.item = item.func_77946_l();
	}

	/** The client handles the packet: if its player has that window open, the slot takes the stack. */
	public void applyOn(PlayerEntity clientPlayer) {
		Container open = clientPlayer.field_71070_bA;
		// The game's special window ids -1 and -2 do nothing here.
		if (open != null && open.field_75152_c == windowId && slot >= 0 && slot < open.field_75151_b.size())
			open.func_75139_a(slot).func_75215_d(item.func_77946_l());
	}

	@Override
	public String toString() {
		return "SSetSlotPacket{" + windowId + ", " + slot + ": " + item + "}";
	}
}
