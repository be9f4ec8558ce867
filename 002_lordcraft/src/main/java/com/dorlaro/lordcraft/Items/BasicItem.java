/*
 * Base item that registers itself: every constructor chains to the first, which sets the registry
 * name lordcraft:name and adds the instance to ModItems.toRegister. The other constructors pick a
 * MainClass.tabs entry by index, and an index outside that array throws.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.MainClass;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class BasicItem extends Item
{
	public BasicItem(String name, Item.Properties properties)
	{
		super(properties);
		this.setRegistryName(new ResourceLocation("lordcraft", name));
		ModItems.toRegister.add(this);
	}
	public BasicItem(String name, Item.Properties properties, int index)
	{
		this(name,properties.func_200916_a(MainClass.tabs[index]));
	}
	public BasicItem(String name)
	{
		this(name, new Item.Properties().func_200916_a(MainClass.tabs[0]));
	}
	public BasicItem(String name, int index)
	{
		this(name, new Item.Properties().func_200916_a(MainClass.tabs[index]));
	}
	public BasicItem(String name, int stackSize, int index)
	{
		this(name, new Item.Properties().func_200917_a(stackSize).func_200916_a(MainClass.tabs[index]));
	}
}
