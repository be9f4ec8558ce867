/*
 * A tinted block with a fixed material and sound and a hoe as harvest tool. Its colour is passed
 * straight in rather than read from an ECBlock kind. Its item goes to tabs[0], not the tabs[1] the
 * coloured kinds use, and is tinted with the same colour.
 */
package com.dorlaro.lordcraft.Blocks.MulticolouredBlocks;

import com.dorlaro.lordcraft.Blocks.BasicBlock;
import com.dorlaro.lordcraft.Blocks.IColoredBlock;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;

public class WoolBlock extends BasicBlock implements IColoredBlock {
	private final int color;
	
	public WoolBlock(String name, int color) {
		super(name, AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1.0F, 10000.0F).harvestTool(ToolType.HOE).harvestLevel(-1), 0);
		this.color = color;
		LordCraft.proxy.registerForCutout(this);
	}


	@Override
	public int getColor(BlockState state, IBlockReader blockView, BlockPos pos, int layer) {
		return ColorHelper.colorMultiplier(color);
	}
	
	@Override
	public BlockItem getBlockItem() {
		// The colour is passed explicitly because this block does not implement
		// IMultiColouredBlock. Each call makes a new item.
		return new WoolItemBlock(this, new Item.Properties().func_200916_a(MainClass.tabs[0]),color);
	}

}
