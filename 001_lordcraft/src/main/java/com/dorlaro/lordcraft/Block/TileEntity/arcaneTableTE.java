/*
 * Stores the arcane table's ten slots, the nine grid slots and the book slot. They are saved to
 * NBT as an Item list of Slot-tagged stacks, and func_189517_E_ also sends that list to clients.
 * Every write goes through func_70299_a, which checks the index range, applies the 64 limit and
 * marks the table dirty. The name from func_70005_c_ tells containers whether the block is the
 * advanced variant.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class arcaneTableTE extends TileEntity implements IInventory, IBookUser {

	/**
	 * Held for IBookUser callers; it is not written to NBT.
	 */
	boolean override = false;
	public ItemStack[] inventory = null;
	
	public arcaneTableTE() {
		//9 crafting slots followed by the book slot
		inventory = new ItemStack[10];
	}
	
	@Override
    public NBTTagCompound func_189517_E_() {
        // The update tag carries the full inventory, so clients see the same slots.
        return func_189515_b(super.func_189517_E_());
    }
	
	@Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        super.func_189515_b(nbt);
        NBTTagList list = new NBTTagList();
        for(int i = 0; i < inventory.length; i++) {
        	// A stack that fails to write is left out, and the other slots still save.
        	try {
	        	if(func_70301_a(i) != null) {
	        		NBTTagCompound stackTag = new NBTTagCompound();
	        		stackTag.func_74774_a("Slot", (byte) i);
	        		func_70301_a(i).func_77955_b(stackTag);
	        		list.func_74742_a(stackTag);
	        	}
        	} catch(Exception e) {}
        }
        nbt.func_74782_a("Item", list);
        return nbt;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        // Reads only compound entries (type 10). The & 255 turns the byte back into 0 to 255, and
        // func_70299_a drops slots outside the ten.
        NBTTagList list = nbt.func_150295_c("Item", 10);
        for(int i = 0; i < list.func_74745_c(); i++) {
        	try {
	        	NBTTagCompound stackTag = list.func_150305_b(i);
	        	int slot = stackTag.func_74771_c("Slot") & 255;
	        	func_70299_a(slot, ItemStack.func_77949_a(stackTag));
        	} catch(Exception e) {}
        }
        func_70296_d();
    }
    
	@Override
	public int func_70302_i_() {
		return inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		if(index >=0 && index < func_70302_i_()) return inventory[index];
		else return null;
	}

	/**
	 * Removing at least the stored count clears the slot; a smaller count splits the stack, and
	 * the remainder is stored again through func_70299_a.
	 */
	@Override
	public ItemStack func_70298_a(int index, int count) {
		if(func_70301_a(index) != null) {
			if(func_70301_a(index).field_77994_a <= count) {
				ItemStack itemstack = this.func_70301_a(index);
                this.func_70299_a(index, null);
    			this.func_70296_d();
                return itemstack;
			}
			else {
				ItemStack itemstack = this.func_70301_a(index).func_77979_a(count);
	            if (this.func_70301_a(index).field_77994_a <= 0)
	            {
	                this.func_70299_a(index, null);
	            }
	            else
	            {
	                this.func_70299_a(index, this.func_70301_a(index));
	            }
	            this.func_70296_d();
	            return itemstack;
	        }
		}
		return null;
	}

	/**
	 * Returns null and leaves the slot as it is.
	 */
	@Override
	public ItemStack func_70304_b(int index) {
		return null;
	}

	/**
	 * Out-of-range indices are ignored. Counts above 64 are cut down on the passed stack itself,
	 * so 70 becomes 64, and a count of 0 stores null.
	 */
	@Override
	public void func_70299_a(int index, ItemStack stack) {
		if(index >= 0 && index < func_70302_i_()) {
			if(stack !=null && stack.field_77994_a > this.func_70297_j_()) stack.field_77994_a = this.func_70297_j_();
			if(stack !=null && stack.field_77994_a == 0) stack = null;
			inventory[index] = stack;
			this.func_70296_d();
		}
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	/**
	 * True only while this table is still the tile at its position and the player is within a
	 * squared distance of 64, that is 8 blocks, of the block centre.
	 */
	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return this.field_145850_b.func_175625_s(this.func_174877_v()) == this && player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}

	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	/**
	 * Clears each slot through func_70299_a, which marks the table dirty each time.
	 */
	@Override
	public void func_174888_l() {
		for(int i = 0; i < func_70302_i_(); i++) {
			func_70299_a(i, null);
		}
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_(), new Object[0]);
	}

	/**
	 * Returns the advanced name when the block's unlocalized name contains adv_; the container
	 * checks this name for advanced to add its extra rows.
	 */
	@Override
	public String func_70005_c_() {
		if(field_145850_b.func_180495_p(func_174877_v()).func_177230_c().func_149739_a().contains("adv_")) return "arcaneTableTE_advanced";
		else return "arcaneTableTE";
	}

	@Override
	public boolean getOverridenValue() {
		return override;
	}

	@Override
	public void setOverridenValue(boolean set) {
		override = set;
	}

}
