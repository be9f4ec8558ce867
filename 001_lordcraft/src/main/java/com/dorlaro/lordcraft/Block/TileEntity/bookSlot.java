/*
 * A slot over the given index of a table or researcher container's te that only takes the arcane
 * tome. Whenever its contents change, it makes the container recompute its output.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

import com.dorlaro.lordcraft.Item.EItems;

import javax.annotation.Nullable;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class bookSlot extends Slot {

	Container cont;
	
	public bookSlot(arcaneTableContainer container, int index, int xPosition, int yPosition) {
		super(container.te, index, xPosition, yPosition);
		cont = container;
	}
	public bookSlot(arcaneResearcherContainer container, int index, int xPosition, int yPosition) {
		super(container.te, index, xPosition, yPosition);
		cont = container;
	}
	
	@Override
	public boolean func_75214_a(@Nullable ItemStack stack) {
		// A null stack throws inside the try and is rejected as false.
		try {
			return stack.func_77973_b().equals(EItems.ARCANE_TOME.getItem());
		} catch(Exception e) {
			return false;
		}
	}
	
	@Override
	public void func_75218_e() {
		super.func_75218_e();
		cont.func_75130_a(field_75224_c);
	}
	
}
