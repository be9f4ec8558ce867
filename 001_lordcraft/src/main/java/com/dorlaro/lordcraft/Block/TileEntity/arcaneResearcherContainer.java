/*
 * Builds the slot layout for the arcane researcher: one book slot, nine research slots on row 57,
 * then the player's inventory and hotbar. It handles shift-click transfers on the side whose world
 * flag field_72995_K is false. Any inventory change first reruns te.updateResearch.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class arcaneResearcherContainer extends Container
{

	public int yOff = 0;
	public arcaneResearcherTE te = null;

	public arcaneResearcherContainer(IInventory playerInv, arcaneResearcherTE te)
	{
		this.te = te;

		// Each new container starts with an empty research list.
		te.currentResearches = new ArrayList<>();
		
		// Slot order sets indices: 0 is the book, 1–9 are research slots, and the player slots
		// follow.
		func_75146_a(new bookSlot(this, 0, 10, 7));
		func_75146_a(new researchSlot(te, 1, 7, 57));
		func_75146_a(new researchSlot(te, 2, 25, 57));
		func_75146_a(new researchSlot(te, 3, 43, 57));
		func_75146_a(new researchSlot(te, 4, 61, 57));
		func_75146_a(new researchSlot(te, 5, 79, 57));
		func_75146_a(new researchSlot(te, 6, 97, 57));
		func_75146_a(new researchSlot(te, 7, 115, 57));
		func_75146_a(new researchSlot(te, 8, 133, 57));
		func_75146_a(new researchSlot(te, 9, 151, 57));

		// Player inventory indices 9–35 sit on an 18-pixel grid; for example, x=2, y=1 gives index
		// 20 at (44, 102).
		for (int y = 0; y < 3; y++)
			for (int x = 0; x < 9; x++)
				func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
		for (int x = 0; x < 9; x++)
			func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142));

		// Runs the override below, so research is computed once when the container opens.
		func_75130_a(te);
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		// No distance or ownership check, so any player may use it.
		return true;
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot)
	{
		ItemStack previous = null;

		if (!te.func_145831_w().field_72995_K)
		{
			Slot slot = field_75151_b.get(fromSlot);

			if (slot != null && slot.func_75216_d())
			{
				ItemStack current = slot.func_75211_c();
				previous = current.func_77946_l();

				// Stacks from machine slots go to the player range; stacks from player slots may
				// only target index 0, the book slot.
				if (fromSlot < te.inventory.length)
				{
					// From TE Inventory to Player Inventory
					try
					{
						if (!func_75135_a(current, te.inventory.length, playerIn.field_71071_by.field_70462_a.length + te.inventory.length, true)) { return null; }
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
				else
				{
					// From Player Inventory to TE Inventory
					if (!func_75135_a(current, 0, 1, false)) { return null; }
				}

				if (current.field_77994_a == 0)
				{
					slot.func_75215_d(null);
				}
				else
				{
					slot.func_75218_e();
				}

				// An unchanged count means nothing moved, so null is returned.
				if (current.field_77994_a == previous.field_77994_a) { return null; }
				slot.func_82870_a(playerIn, current);
			}
		}
		
		return previous;
	}
	
	@Override
	public void func_75130_a(IInventory inventoryIn)
	{
		te.updateResearch();
		this.func_75142_b();
	}
}
