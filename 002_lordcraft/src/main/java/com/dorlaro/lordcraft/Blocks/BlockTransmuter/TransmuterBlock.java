package com.dorlaro.lordcraft.Blocks.BlockTransmuter;

import com.dorlaro.lordcraft.Blocks.TEBlock;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

//TileEntity Block! Must set which TE is linked to this block.
public class TransmuterBlock extends TEBlock {

	public TransmuterBlock(String block) {
		super(block);
	}

	@Nullable
	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// Each block gets its own TransmuterTE, which holds both slots and the GUI selections.
		return new TransmuterTE();
	}

}
