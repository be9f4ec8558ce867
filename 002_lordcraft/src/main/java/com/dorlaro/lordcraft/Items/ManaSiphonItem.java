/*
 * IManaItem whose produceMana always returns 0 while produceMaxMana always returns 1000.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.Blocks.IManaItem;

public class ManaSiphonItem extends BasicItem implements IManaItem
{
	public ManaSiphonItem(String name) 
	{
		super(name);
	}

	@Override
	public int produceMana() 
	{
		return 0;
	}

	@Override
	public int produceMaxMana() 
	{
		return 1000;
	}
}
