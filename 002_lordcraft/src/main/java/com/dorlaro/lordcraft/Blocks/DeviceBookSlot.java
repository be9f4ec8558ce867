/*
 * Defines a slot for the arcane crafting container that accepts only the book item and, after each
 * update, hands its backing inventory to that container.
 */
package com.dorlaro.lordcraft.Blocks;

import com.dorlaro.lordcraft.Blocks.ArcaneCrafter.ArcaneCraftingContainer;
import com.dorlaro.lordcraft.Items.EItems;

import javax.annotation.Nullable;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class DeviceBookSlot extends Slot {
	
	Container cont;

	public DeviceBookSlot(ArcaneCraftingContainer inventoryIn, int index, int xPosition, int yPosition) {
		super(inventoryIn.te, index, xPosition, yPosition);
		cont = inventoryIn;
	}

	@Override
	public boolean func_75214_a(@Nullable ItemStack stack) {
		try{
			// A null stack throws here, and the catch turns that into false, so empty input is
			// rejected.
			return stack.func_77973_b().equals(EItems.BOOK.getItem());
		}catch(Exception e) {
			return false;
		}
	}
	
	@Override
	public void func_75218_e() {
		super.func_75218_e();
		cont.func_75130_a(field_75224_c);
	}
}
