// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.inventory.container;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A 1.16 container (menu). It is a 1.10 container too, so the shared slot list, mergeItemStack
 * (func_75135_a), window id (field_75152_c) and click handling serve both eras; the 1.10
 * player-typed hooks hand on to the 1.16 ones. Its slots are 1.16 slots, and its slot list shows
 * them as such.
 */
public class Container extends net.minecraft.inventory.Container {
	/** inventorySlots: the shared slot list, of the 1.16 slots addSlot put in. */
	@SuppressWarnings("unchecked")
	public final List<Slot> field_75151_b = (List<Slot>) (List<?>) super.field_75151_b;
	private final ContainerType<?> type;

	protected Container(ContainerType<?> type, int windowId) {
		this.type = type;
		this.field_75152_c = windowId;
	}

	/** getType */
	public ContainerType<?> func_216957_a() {
		return type;
	}

	/** addSlot (1.16) */
	protected Slot func_75146_a(Slot slot) {
		super.func_75146_a(slot);
		return slot;
	}

	/** A 1.10 slot can't go into a 1.16 container's list of 1.16 slots. */
	@Override
	protected net.minecraft.inventory.Slot func_75146_a(net.minecraft.inventory.Slot slot) {
		if (!(slot instanceof Slot))
			throw new IllegalArgumentException("A 1.16 container takes 1.16 slots, not " + slot);
		return func_75146_a((Slot) slot);
	}

	/** canInteractWith (1.16) */
	public boolean func_75145_c(PlayerEntity player) {
		// This is always true here, while in the game the method is abstract, so every container
		// must decide.
		return true;
	}

	/** transferStackInSlot (1.16): moves nothing unless overridden. */
	public ItemStack func_82846_b(PlayerEntity player, int index) {
		return ItemStack.field_190927_a;
	}

	/** onContainerClosed (1.16): the stack on the cursor drops in front of the player. */
	public void func_75134_a(PlayerEntity player) {
		InventoryPlayer inv = player.field_71071_by;
		if (inv.func_70445_o() != null && inv.func_70445_o().func_190926_b())
			inv.func_70437_b(null);
		super.func_75134_a((EntityPlayer) player);
	}

	/** canMergeSlot (1.16): whether a double-click may gather the stack from the slot. */
	public boolean func_94530_a(ItemStack stack, Slot slot) {
		return true;
	}

	/**
	 * clearContainer: each stack of the inventory goes back to the player (into the inventory, the
	 * rest dropped in front of them); a dead or gone player drops them all.
	 */
	protected void func_193327_a(PlayerEntity player, World world, IInventory inventory) {
		boolean gone = !player.func_70089_S();
		for (int i = 0; i < inventory.func_70302_i_(); i++) {
			ItemStack stack = inventory.func_70304_b(i);
			if (stack == null || stack.func_190926_b())
				continue;
			if (!gone)
				player.field_71071_by.func_70441_a(stack);
			if (stack.func_190916_E() > 0)
				player.func_71019_a(stack, false);
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return player instanceof PlayerEntity ? func_75145_c((PlayerEntity) player) : super.func_75145_c(player);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		return player instanceof PlayerEntity ? func_82846_b((PlayerEntity) player, index) : super.func_82846_b(player, index);
	}

	@Override
	public void func_75134_a(EntityPlayer player) {
		if (player instanceof PlayerEntity)
			func_75134_a((PlayerEntity) player);
		else
			super.func_75134_a(player);
	}

	@Override
	public boolean func_94530_a(ItemStack stack, net.minecraft.inventory.Slot slot) {
		return slot instanceof Slot ? func_94530_a(stack, (Slot) slot) : super.func_94530_a(stack, slot);
	}
}
