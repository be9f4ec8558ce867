/*
 * Presents the first width times height slots of another inventory, here the table, as a crafting
 * grid. Reads and writes pass to that parent. Each write or func_70296_d call also runs the
 * container's func_75130_a, so the recipe result updates with every change.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;

public class arcaneTableInventoryCrafting extends InventoryCrafting {

	private final int length;
	private final Container eventHandler;
	private final IInventory parent;
	
	public arcaneTableInventoryCrafting(Container eventHandler, IInventory parent, int width, int height) {
		super(eventHandler, width, height);
		this.parent = parent;
		length = width * height;
		this.eventHandler = eventHandler;
	}
	
	@Override
	public int func_70302_i_() {
		return length;
	}
	
	@Override
	public ItemStack func_70301_a(int index) {
		// Indices at or past the grid size give null instead of reaching the parent's later slots,
		// such as the book slot at 9.
		return index >= this.func_70302_i_() ? null : parent.func_70301_a(index);
	}
	
	@Override
	public void func_70296_d() {
		parent.func_70296_d();
		this.eventHandler.func_75130_a(this);
	}
	
	@Override
	public void func_70299_a(int index, ItemStack stack) {
		parent.func_70299_a(index, stack);
        this.eventHandler.func_75130_a(this);
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	/**
	 * Does nothing, so clearing the grid view never empties the table.
	 */
	@Override
	public void func_174888_l() {
	}

	/**
	 * Taking at least the whole stack empties the slot; a smaller count splits the stored stack in
	 * place and notifies the container.
	 */
	@Override
	public ItemStack func_70298_a(int index, int count) {
		if(func_70301_a(index) != null) {
			if(func_70301_a(index).field_77994_a <= count) {
				ItemStack itemstack = this.func_70301_a(index);
                this.func_70299_a(index, null);
    			this.eventHandler.func_75130_a(this);
                return itemstack;
			}
			else {
				ItemStack itemstack = this.func_70301_a(index).func_77979_a(count);
	            if (this.func_70301_a(index).field_77994_a == 0)
	            {
	                this.func_70299_a(index, null);
	            }
	            this.eventHandler.func_75130_a(this);
	            return itemstack;
	        }
		}
		return null;
	}

	@Override
	public String func_70005_c_() {
		return "lord:arcaneTable";
	}
		
}
