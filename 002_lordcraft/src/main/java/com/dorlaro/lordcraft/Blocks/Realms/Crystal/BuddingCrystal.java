/*
 * Grows crystal buds on the block's sides by random ticks. A tick that passes a 1-in-5 roll picks
 * one side: air or a full water source there gets this element's small bud, and a bud already
 * facing that way moves up one stage, from small to medium to large to cluster. The blocks table
 * supplies those stages per element, and getShard and getBlockItem link the element to its shard
 * and item form.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Crystal;

import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.MainClass;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;

public class BuddingCrystal extends CrystalBlock
{
	
	private static final Direction[] DIRECTIONS = Direction.values();
	
	/**
	 * One row per element 0–7 and one column per stage 0–3; each supplier reads its ModBlocks
	 * field when called, not when this class loads.
	 */
	public static Supplier<Block>[][] blocks =
	
		new Supplier[][]
		{
				
				{() -> ModBlocks.BUD_SMALL_BASIC,
				() -> ModBlocks.BUD_MEDIUM_BASIC,
				() -> ModBlocks.BUD_LARGE_BASIC,
				() -> ModBlocks.CRYSTAL_CLUSTER_BASIC},
				
				{() -> ModBlocks.BUD_SMALL_WATER,
				() -> ModBlocks.BUD_MEDIUM_WATER,
				() -> ModBlocks.BUD_LARGE_WATER,
				() -> ModBlocks.CRYSTAL_CLUSTER_WATER},

				{() -> ModBlocks.BUD_SMALL_EARTH,
				() -> ModBlocks.BUD_MEDIUM_EARTH,
				() -> ModBlocks.BUD_LARGE_EARTH,
				() -> ModBlocks.CRYSTAL_CLUSTER_EARTH},

				{() -> ModBlocks.BUD_SMALL_FIRE,
				() -> ModBlocks.BUD_MEDIUM_FIRE,
				() -> ModBlocks.BUD_LARGE_FIRE,
				() -> ModBlocks.CRYSTAL_CLUSTER_FIRE},
				
				{() -> ModBlocks.BUD_SMALL_AIR,
				() -> ModBlocks.BUD_MEDIUM_AIR,
				() -> ModBlocks.BUD_LARGE_AIR,
				() -> ModBlocks.CRYSTAL_CLUSTER_AIR},
				
				{() -> ModBlocks.BUD_SMALL_LIGHT,
				() -> ModBlocks.BUD_MEDIUM_LIGHT,
				() -> ModBlocks.BUD_LARGE_LIGHT,
				() -> ModBlocks.CRYSTAL_CLUSTER_LIGHT},
				
				{() -> ModBlocks.BUD_SMALL_DARK,
				() -> ModBlocks.BUD_MEDIUM_DARK,
				() -> ModBlocks.BUD_LARGE_DARK,
				() -> ModBlocks.CRYSTAL_CLUSTER_DARK},
				
				{() -> ModBlocks.BUD_SMALL_PURE,
				() -> ModBlocks.BUD_MEDIUM_PURE,
				() -> ModBlocks.BUD_LARGE_PURE,
				() -> ModBlocks.CRYSTAL_CLUSTER_PURE},
				
		};
	
	public BuddingCrystal(String name, int element)
	{
		
		// CrystalBlock's default properties plus one final builder call that turns on the random
		// ticks handled below.
		super(name, element,
				AbstractBlock.Properties
						.func_200945_a(Material.field_151573_f)
						.func_200948_a(1.0F, 10000.0F)
						.harvestTool(ToolType.PICKAXE)
						.harvestLevel(-1)
						.func_235838_a_(b -> 5)
						.func_226896_b_()
						.func_235847_c_((a, b, c) -> false)
						.func_235828_a_((a, b, c) -> false)
						.func_235842_b_((a, b, c) -> false)
						.func_200947_a(CRYSTAL_SOUND_TYPE)
						.func_200944_c());
		
	}
	
	@Override
    @SuppressWarnings("deprecation")
	public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random)
	{
		
		if(random.nextInt(5) == 0)
		{
			
			Direction direction = DIRECTIONS[random.nextInt(DIRECTIONS.length)];
			BlockPos blockpos = pos.func_177972_a(direction);
			BlockState blockstate = worldIn.func_180495_p(blockpos);
			Block block = null;
			
			// element indexes the table directly, so it must be 0–7.
			Supplier<Block>[] stages = blocks[element];
			Block small = stages[0].get(),
				  medium = stages[1].get(),
				  large = stages[2].get(),
				  full = stages[3].get();
			
			// Stages are checked in order and the first match wins; a bud facing another way, or
			// any other block, leaves block null. Example: direction UP over a medium bud facing
			// UP yields a large bud facing UP; a cluster matches nothing, so growth stops there.
			if(canClusterGrowAtState(blockstate))
				block = small;
			else if(blockstate.func_177230_c().equals(small)
					&& blockstate.func_177229_b(CrystalBud.FACING) == direction)
				block = medium;
			else if(blockstate.func_177230_c().equals(medium)
					&& blockstate.func_177229_b(CrystalBud.FACING) == direction)
				block = large;
			else if(blockstate.func_177230_c().equals(large)
					&& blockstate.func_177229_b(CrystalBud.FACING) == direction)
				block = full;
			
			if(block != null)
			{

				// The new stage faces along the chosen direction and is waterlogged when the
				// replaced state held water, so buds grown into water keep it.
				BlockState newState = block.func_176223_P().func_206870_a(CrystalBud.FACING, direction)
				.func_206870_a(CrystalBud.WATERLOGGED, blockstate.func_204520_s().func_206886_c() == Fluids.field_204546_a);
				
				worldIn.func_175656_a(blockpos, newState);
				
			}
			
		}
		
	}
	
	/**
	 * Parsed as air OR (water AND level 8): only air or a full water source counts, not flowing
	 * water.
	 */
	public static boolean canClusterGrowAtState(BlockState state)
	{
		
	      return state.func_196958_f()
	    		  || state.func_177230_c().equals(Blocks.field_150355_j)
	    		  && state.func_204520_s().func_206882_g() == 8;
	      
	}
	
	@Override
	public Item getShard()
	{
		
		// Element 0–7 maps to its shard in table order; any other value gives null.
		switch(element)
		{
		
			case 0:
				
				return ModItems.SHARD_BASIC;
				
			case 1:
				
				return ModItems.SHARD_WATER;
				
			case 2:
				
				return ModItems.SHARD_EARTH;
					
			case 3:
				
				return ModItems.SHARD_FIRE;
					
			case 4:
				
				return ModItems.SHARD_AIR;
					
			case 5:
				
				return ModItems.SHARD_LIGHT;
					
			case 6:
				
				return ModItems.SHARD_DARK;
					
			case 7:
				
				return ModItems.SHARD_PURE;
				
		}
		
		return null;
		
	}
	
    @Override
	public BlockItem getBlockItem()
    {
        // The item form goes into the first creative tab.
        return new BuddingCrystalItemBlock(this, new Item.Properties().func_200916_a(MainClass.tabs[0]));
    }
	
}
