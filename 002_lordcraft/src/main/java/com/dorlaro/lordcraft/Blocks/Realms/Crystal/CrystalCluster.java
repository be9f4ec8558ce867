/*
 * The last growth stage of a crystal bud; beyond CrystalBud it only adds comparator output.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Crystal;

import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CrystalCluster extends CrystalBud implements IWaterLoggable
{

	public CrystalCluster(String name, int element, int height, int radius)
	{
		
		super(name, element, height, radius);
		
	}
	
    /**
     * Marks the block as a comparator source.
     */
    @Override
	public boolean func_149740_M(BlockState state) { return true; }

    /**
     * A comparator reading a cluster always gets the full signal strength of 15.
     */
    @Override
    @SuppressWarnings("deprecation")
	public int func_180641_l(BlockState blockState, World worldIn, BlockPos pos) { return 15; }
	
}
