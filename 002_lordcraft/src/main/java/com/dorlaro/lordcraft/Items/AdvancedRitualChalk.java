/*
 * RitualChalk variant built with a stack size of 1 in tab zero. Its breakEvent override returns at
 * once, so no break handling runs.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.MainClass;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;

public class AdvancedRitualChalk extends RitualChalk 
{
	public AdvancedRitualChalk(String item) 
	{
		super(item, new Item.Properties().func_200917_a(1).func_200916_a(MainClass.tabs[0]));
	}
	
	@Override
	public void breakEvent(ItemStack stack, PlayerEntity player, ItemUseContext context)
	{
		return;
	}
}
