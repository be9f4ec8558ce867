/*
 * Output slot bound to the container's te inventory: when a player takes its stack, the server
 * removes one item from inventory slot 0, passes the inventory to the container's func_75130_a
 * twice and marks it changed.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class outputSlot extends SlotNoInsert
{
	arcaneInscriberContainer cont = null;

	public outputSlot(arcaneInscriberContainer container, int index, int xPosition, int yPosition)
	{
		super(container.te, index, xPosition, yPosition);
		this.cont = container;
	}

	@Override
	public void func_82870_a(EntityPlayer playerIn, ItemStack stack)
	{
		if (!cont.te.func_145831_w().field_72995_K)
		{
			this.field_75224_c.func_70298_a(0, 1);// remove inscribing slot
			// item
			cont.func_75130_a(cont.te);
			cont.func_75130_a(cont.te);
			this.field_75224_c.func_70296_d();
		}

	}

}
