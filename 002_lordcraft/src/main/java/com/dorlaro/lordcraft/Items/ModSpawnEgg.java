/*
 * Spawn egg for an EntityType with two colours, placed in tab zero. It repeats BasicItem's
 * self-registration, setting lordcraft:name and adding itself to ModItems.toRegister, since it
 * extends SpawnEggItem rather than BasicItem.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.MainClass;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;

public class ModSpawnEgg extends SpawnEggItem
{
	public ModSpawnEgg(String name, EntityType<?> typeIn, int primaryColorIn,int secondaryColorIn)
	{
		super(typeIn,primaryColorIn,secondaryColorIn, new Item.Properties().func_200916_a(MainClass.tabs[0]));
		this.setRegistryName(new ResourceLocation("lordcraft",name));
		ModItems.toRegister.add(this);
	}
}
