package com.dorlaro.lordcraft.Block;

import com.dorlaro.lordcraft.MainClass;

import net.minecraft.block.Block;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client only: sets up the item models of every block the mod made.
 */
public class blockRenderer {

	@SideOnly(Side.CLIENT)
	public static void registerBlockRenderer() {
		// Blocks that are not ILordCraftBlock are skipped, as the items are in prepareRendering.
		for (Block select : MainClass.blocks.values()) {
			if (select instanceof ILordCraftBlock) {
				((ILordCraftBlock) select).initModel();
			}
		}
	}
}
