/*
 * A slotless container that only carries the player for the book screen; it accepts every player
 * and moves no stack on a slot transfer, returning null for any slot.
 */
package com.dorlaro.lordcraft.Utils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

public class bookContainer extends Container{
	public EntityPlayer player = null;

	
    public bookContainer(EntityPlayer player) {
    	this.player = player;
    }
    
    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return true;
    }
    
    
    public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
        return null;
    }
    
	@Override
    public void func_75142_b()
    {
        super.func_75142_b();
    }

	
	
	
}
