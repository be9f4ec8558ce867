/*
 * Terrain block with one boolean state, SNOWY, which is set from the block above when it is placed
 * and whenever that neighbour changes. Hoes and shovels turn it into ModBlocks.LORDIC_FARMLAND and
 * ModBlocks.GRASS_PATH. Its plant support matches GrassBlock: crop and nether plants are refused.
 * It has no growth or random-tick behaviour, so it never spreads or reverts.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Terrain;

import com.dorlaro.lordcraft.Blocks.BasicBlock;
import com.dorlaro.lordcraft.Entries.ModBlocks;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;

public class PodzolBlock extends BasicBlock{

	/**
	 * Uses Material.field_151585_k, not GrassBlock's material, and leaves out the spawn predicate.
	 * SNOWY starts false in the default state.
	 */
	public PodzolBlock(String block) {
		super(block, Properties.func_200949_a(Material.field_151585_k, MaterialColor.field_151661_c).func_200948_a(1, 10000)
				.harvestTool(ToolType.SHOVEL).harvestLevel(-1).func_200947_a(SoundType.field_185850_c), 0);
		this.func_180632_j(this.func_176194_O().func_177621_b().func_206870_a(SNOWY, false));
	}
	
	@Override
	public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
		PlantType plantType = plantable.getPlantType(world, pos.func_177972_a(facing));
		return !PlantType.CROP.equals(plantType) && !PlantType.NETHER.equals(plantType);
	}
	
	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos,
			BlockPos facingPos) {
		return facing != Direction.UP ? super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos)
				: stateIn.func_206870_a(SNOWY, facingState.func_203425_a(Blocks.field_196604_cC) || facingState.func_203425_a(Blocks.field_150433_aE));
	}
	
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockState blockstate = context.func_195991_k().func_180495_p(context.func_195995_a().func_177984_a());
		return this.func_176223_P().func_206870_a(SNOWY, blockstate.func_203425_a(Blocks.field_196604_cC) || blockstate.func_203425_a(Blocks.field_150433_aE));
	}
	
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(new Property[] { SNOWY });
	}
	
	@Override
	@Nullable
	public BlockState getToolModifiedState(BlockState state, World world, BlockPos pos, PlayerEntity player, ItemStack stack, ToolType toolType) {
		if(toolType == ToolType.HOE) return ModBlocks.LORDIC_FARMLAND.func_176223_P();
		if(toolType == ToolType.SHOVEL) return ModBlocks.GRASS_PATH.func_176223_P();
		return super.getToolModifiedState(state, world, pos, player, stack, toolType);
	}
	
	
	/**
	 * Declared last, but static initialization runs before any constructor, so the constructor can
	 * already read it.
	 */
	public static final BooleanProperty SNOWY = BlockStateProperties.field_208196_w;
	
}
