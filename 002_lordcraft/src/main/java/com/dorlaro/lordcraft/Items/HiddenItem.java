/*
 * Single-stack item given no MainClass.tabs entry, unlike the other BasicItem constructors.
 */
package com.dorlaro.lordcraft.Items;

import net.minecraft.item.Item;

public class HiddenItem extends BasicItem
{

	public HiddenItem(String name)
	{
		super(name, new Item.Properties().func_200917_a(1));
	}

}
