/*
 * Lets a block set up its model on the client and report its name.
 */
package com.dorlaro.lordcraft.Block;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface ILordCraftBlock
{
	@SideOnly(Side.CLIENT)
    void initModel();

	String getName();
}
