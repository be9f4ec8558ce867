/*
 * Contract for mod items: client-only model setup plus a name accessor.
 */
package com.dorlaro.lordcraft.Item;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface ILordCraftItem {
	@SideOnly(Side.CLIENT)
	void initModel();
	
	String getName();
}
