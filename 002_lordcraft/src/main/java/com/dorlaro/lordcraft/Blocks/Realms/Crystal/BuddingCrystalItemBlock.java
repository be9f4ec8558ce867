/*
 * The item form of BuddingCrystal reports the shard for its element, in the same 0–7 order as
 * BuddingCrystal.getShard.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Crystal;

import com.dorlaro.lordcraft.Blocks.Elemental.ElementalItemBlock;
import com.dorlaro.lordcraft.Entries.ModItems;

import net.minecraft.item.Item;

public class BuddingCrystalItemBlock extends ElementalItemBlock
{

	public BuddingCrystalItemBlock(BuddingCrystal blockIn, Properties builder)
	{
		
		super(blockIn, builder);
		
	}

	@Override
	public Item getShard()
	{
		
		// element comes from ElementalItemBlock; values outside 0–7 give null.
		switch(element)
		{
		
			case 0:
				
				return ModItems.SHARD_BASIC;
				
			case 1:
				
				return ModItems.SHARD_WATER;
				
			case 2:
				
				return ModItems.SHARD_EARTH;
					
			case 3:
				
				return ModItems.SHARD_FIRE;
					
			case 4:
				
				return ModItems.SHARD_AIR;
					
			case 5:
				
				return ModItems.SHARD_LIGHT;
					
			case 6:
				
				return ModItems.SHARD_DARK;
					
			case 7:
				
				return ModItems.SHARD_PURE;
				
		}
		
		return null;

	}
	
}
