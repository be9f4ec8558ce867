/*
 * Base armour item that fixes the creative tab to MainClass.tabs[0] and the stack size to 1. It
 * also sets the registry name in the lordcraft namespace and queues each new instance in
 * ModItems.toRegister.
 */
package com.dorlaro.lordcraft.Items.Armor;

import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.MainClass;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class LordArmor extends ArmorItem{

	public LordArmor(String name, IArmorMaterial materialIn, EquipmentSlotType slot) 
	{
		super(materialIn, slot, new Item.Properties().func_200916_a(MainClass.tabs[0]).func_200917_a(1));
		
		setRegistryName(new ResourceLocation("lordcraft", name));
		// Queueing happens here, so every subclass instance is queued before its own constructor
		// body runs.
		ModItems.toRegister.add(this);
	}

}
