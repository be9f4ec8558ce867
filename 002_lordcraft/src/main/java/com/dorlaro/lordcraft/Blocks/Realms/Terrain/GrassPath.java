/*
 * Keeps a 15-pixel path block until a solid block sits above it. updatePostPlacement queues a tick
 * when the block above stops allowing the path, and that tick replaces it with lordic dirt;
 * placement under a solid block yields dirt directly.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Terrain;

import com.dorlaro.lordcraft.Blocks.BasicBlock;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;

/**
 * The path a shovel makes of lordic grass or podzol: one pixel lower than a full block. It turns
 * back to lordic dirt under a solid block, and drops lordic dirt.
 */
public class GrassPath extends BasicBlock {

	/**
	 * 15 pixels tall, the same as the farmland shape.
	 */
	protected static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 15.0D, 16.0D);

	public GrassPath(String block) {
		// Hardness 0.65 and no random ticks, so only a scheduled tick ever changes it.
		super(block, Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.65F)
				.harvestTool(ToolType.SHOVEL).harvestLevel(-1).func_200947_a(SoundType.field_185850_c), 0);
	}

	/** Placing it under a solid block gives lordic dirt instead. */
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// Entities in the way are pushed up, since dirt is a full block.
		return !this.func_176223_P().func_196955_c(context.func_195991_k(), context.func_195995_a())
				? Block.func_199601_a(this.func_176223_P(), ModBlocks.DIRT.func_176223_P(), context.func_195991_k(), context.func_195995_a())
				: super.func_196258_a(context);
	}

	@SuppressWarnings("deprecation")
	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
		// Queues the change one game tick ahead instead of replacing the block during the
		// neighbour update.
		if (facing == Direction.UP && !stateIn.func_196955_c(worldIn, currentPos))
			worldIn.func_205220_G_().func_205360_a(currentPos, this, 1);
		return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
		// Replaces the path without checking validity again, so once a tick is queued it becomes
		// dirt even if the solid block above has gone by then.
		worldIn.func_175656_a(pos, Block.func_199601_a(state, ModBlocks.DIRT.func_176223_P(), worldIn, pos));
	}

	/** Only a solid block above (other than a fence gate) undoes the path. */
	@SuppressWarnings("deprecation")
	@Override
	public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
		BlockState above = worldIn.func_180495_p(pos.func_177984_a());
		// Fence gates are made of a solid material, so without this exception a gate above would
		// undo the path.
		return !above.func_185904_a().func_76220_a() || above.func_177230_c() instanceof FenceGateBlock;
	}

	@SuppressWarnings("deprecation")
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		// The same 15-pixel box serves for every state and context.
		return SHAPE;
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean func_220074_n(BlockState state) {
		return true;
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
		// Returns false for every path type.
		return false;
	}

	/** Drops lordic dirt, whatever the tool. */
	@Override
	public List<ItemStack> getDropStacks(BlockState state, World world, Vector3d pos, ItemStack tool) {
		// Always a single lordic dirt item, never the path itself.
		return ModHelper.wrap(new ItemStack[]{new ItemStack(ModBlocks.DIRT)});
	}
}
