/*
 * A creative tab whose number picks its icon: tab 0 shows the item of the ARCANE_TABLE block, and
 * every other number gets null.
 */
package com.dorlaro.lordcraft.Utils;

import com.dorlaro.lordcraft.Block.EBlocks;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class CreativeTab extends CreativeTabs {


	int num = 0; 
    public CreativeTab(int par1, String par2Str, int num) {
      super(par1, par2Str);
      this.num = num;
    }

  
   
    /**
     * Client only; the item is found by wrapping the block in an ItemStack and reading
     * func_77973_b from it.
     */
    @SideOnly(Side.CLIENT)
    	public Item func_78016_d() {
    	if (num == 0) {
    		ItemStack item = new ItemStack(EBlocks.getBlock(EBlocks.ARCANE_TABLE));
    		return item.func_77973_b();
    	}
    	else return null;
    }
}
