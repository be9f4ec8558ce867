package com.dorlaro.lordcraft.Blocks.Furnace;

import com.dorlaro.lordcraft.Blocks.TEBlock;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

/** The block for the Void Furnace. */
public class FurnaceBlock extends TEBlock {

	/**
	 * The name string is passed straight to TEBlock; this class only adds the tile entity.
	 */
	public FurnaceBlock(String block) { super(block); }
	
	/** Creates a new tile entity for this block. */
	@Nullable
	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) { return new FurnaceTE(); }

}
