/*
 * A full block whose only own behaviour is which plants it holds and what a hoe makes of it; every
 * other tool is left to BasicBlock.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Terrain;

import com.dorlaro.lordcraft.Blocks.BasicBlock;
import com.dorlaro.lordcraft.Entries.ModBlocks;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;

/**
 * The Lord Realms' dirt: lordic grass decays to it and spreads back onto it; a hoe turns it into
 * lordic farmland.
 */
public class DirtBlock extends BasicBlock {

	public DirtBlock(String block) {
		// Hardness 1 and blast resistance 10000, mined fastest with a shovel of any harvest level.
		super(block, Properties.func_200949_a(Material.field_151578_c, MaterialColor.field_151664_l).func_200948_a(1, 10000)
				.harvestTool(ToolType.SHOVEL).harvestLevel(-1).func_200947_a(SoundType.field_185849_b), 0);
	}

	@Override
	public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
		// As on lordic grass: everything except crops and nether plants.
		PlantType plantType = plantable.getPlantType(world, pos.func_177972_a(facing));
		// The plant type is read at the position beside this face, usually the block above; CROP
		// and NETHER plants are refused, and every other type, such as PLAINS, is accepted.
		return !PlantType.CROP.equals(plantType) && !PlantType.NETHER.equals(plantType);
	}

	@Override
	@Nullable
	public BlockState getToolModifiedState(BlockState state, World world, BlockPos pos, PlayerEntity player, ItemStack stack, ToolType toolType) {
		// The farmland comes in its default state, moisture 0, so on a dry random tick with no
		// crop above it turns straight back into dirt.
		if(toolType == ToolType.HOE) return ModBlocks.LORDIC_FARMLAND.func_176223_P();
		// Any other tool gets the parent's result.
		return super.getToolModifiedState(state, world, pos, player, stack, toolType);
	}
}
