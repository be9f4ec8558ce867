/*
 * Lays out the rune forge's seven slots and the player's inventory for one open screen, and moves
 * a clicked stack between the forge and player sections. Slots are added in order, so container
 * slot indices match forge indices 0 to 6 with the player slots after them; the transfer ranges
 * below depend on that order.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class runeForgeContainer extends Container
{
	// 0 : pendant
	// 1 : output
	// 2 : upper left
	// 3 : upper right
	// 4 : lower left
	// 5 : lower right
	// 6 : advancement book
	// inventory: 7-33

	// hotbar: 34-42
	public runeForgeTE te = null;

	public runeForgeContainer(IInventory playerInv, runeForgeTE te)
	{
		this.te = te;

		this.func_75146_a(new pendantSlot(te, 0, 21, 30));
		this.func_75146_a(new Slot(te, 1, 79, 30));
		this.func_75146_a(new Slot(te, 2, 51, 6));
		this.func_75146_a(new Slot(te, 3, 107, 6));
		this.func_75146_a(new Slot(te, 4, 51, 54));
		this.func_75146_a(new Slot(te, 5, 107, 54));
		this.func_75146_a(new bookSlotForge(te, 6, 138, 30));

		for (int y = 0; y < 3; ++y)
		{
			for (int x = 0; x < 9; ++x)
			{
				// Main inventory rows use player indices 9 to 35 on an 18-pixel grid; the hotbar
				// underneath uses indices 0 to 8.
				this.func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
			}
		}
		for (int x = 0; x < 9; ++x)
		{
			this.func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		return true;
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot)
	{

		ItemStack previous = null;
		// Runs only on the server; on the client the method returns null without moving anything.
		if (!this.te.func_145831_w().field_72995_K)
		{
			Slot slot = this.field_75151_b.get(fromSlot);

			if (slot != null && slot.func_75216_d())
			{
				ItemStack current = slot.func_75211_c();
				previous = current.func_77946_l();
				if (fromSlot < this.te.inventory.length)
				{
					try
					{
						// A stack from a forge slot merges into the player section, whose end
						// index is the forge size plus the player's main inventory length, filling
						// from the end first.
						if (!this.func_75135_a(current, this.te.inventory.length, playerIn.field_71071_by.field_70462_a.length + this.te.inventory.length, true))
						{
							return null;
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
				// from the player's inventory: try the book slot first, then the other forge slots
				else if (!this.func_75135_a(current, this.te.inventory.length - 1, this.te.inventory.length, false))
				{
					if (!this.func_75135_a(current, 0, this.te.inventory.length - 1, false))
					{
						return null;
					}
				}

				if (current.field_77994_a == 0)
				{
					slot.func_75215_d(null);
				}
				else
				{
					slot.func_75218_e();
				}

				// Returns null when nothing moved, otherwise the copy of the stack taken before
				// the move.
				if (current.field_77994_a == previous.field_77994_a)
				{
					return null;
				}
				else
				{
					slot.func_82870_a(playerIn, current);
				}
			}
		}
		return previous;
	}
}
