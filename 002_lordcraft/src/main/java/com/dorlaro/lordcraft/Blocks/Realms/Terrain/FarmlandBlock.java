/*
 * Runs the moisture cycle on random ticks: water nearby or rain sets MOISTURE to 7, otherwise it
 * drops by one, and at 0 with no supported plant above the block becomes lordic dirt. A solid
 * block above is handled two ways: updatePostPlacement schedules a tick one game tick later that
 * converts only if still invalid, and placement under one gives dirt directly. Every conversion
 * goes through turnToDirt, which also pushes standing entities up onto the taller dirt.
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
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.FluidTags;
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
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;

/**
 * Farmland hoed from lordic grass, podzol or dirt. Like vanilla farmland it keeps a moisture of
 * 0..7 (7 near water or in rain, else falling by one each random tick), is trampled by falls, and
 * dries back into lordic dirt (not vanilla dirt) when dry with no crop on it or under a solid
 * block.
 */
public class FarmlandBlock extends BasicBlock {

	/**
	 * 0 is dry and 7 fully wet; only 0 and 7 are ever set directly, and the values between come
	 * from the one-step decay.
	 */
	public static final IntegerProperty MOISTURE = BlockStateProperties.field_208133_ah;
	/**
	 * 15 pixels tall, one lower than a full block.
	 */
	protected static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 15.0D, 16.0D);

	public FarmlandBlock(String block) {
		// Random ticks drive the moisture cycle; hardness is 0.6.
		super(block, Properties.func_200949_a(Material.field_151578_c, MaterialColor.field_151664_l).func_200944_c().func_200943_b(0.6F)
				.harvestTool(ToolType.SHOVEL).harvestLevel(-1).func_200947_a(SoundType.field_185849_b), 0);
		// Fresh farmland starts dry.
		this.func_180632_j(this.func_176194_O().func_177621_b().func_206870_a(MOISTURE, 0));
	}

	@SuppressWarnings("deprecation")
	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
		// The conversion is only queued here; it happens in tick, after this update is done, and
		// only if the position is still invalid by then.
		if (facing == Direction.UP && !stateIn.func_196955_c(worldIn, currentPos))
			worldIn.func_205220_G_().func_205360_a(currentPos, this, 1);
		return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	}

	/** Only a solid block above (other than a fence gate) turns it back to dirt. */
	@SuppressWarnings("deprecation")
	@Override
	public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
		BlockState above = worldIn.func_180495_p(pos.func_177984_a());
		// Material solidity decides, so air, plants and other non-solid materials above keep the
		// farmland.
		return !above.func_185904_a().func_76220_a() || above.func_177230_c() instanceof FenceGateBlock;
	}

	/** Placing it under a solid block gives lordic dirt instead. */
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// If the default state is invalid at the clicked spot, dirt is placed instead.
		return !this.func_176223_P().func_196955_c(context.func_195991_k(), context.func_195995_a())
				? ModBlocks.DIRT.func_176223_P()
				: super.func_196258_a(context);
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean func_220074_n(BlockState state) {
		return true;
	}

	@SuppressWarnings("deprecation")
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		return SHAPE;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
		// Checks again, so a solid block removed before this tick leaves the farmland in place.
		if (!state.func_196955_c(worldIn, pos))
			turnToDirt(state, worldIn, pos);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
		// Example: with no water in range and no rain, moisture 3 drops to 2, 1 and 0 on three
		// random ticks, and the next such tick turns it to dirt unless a supported plant stands
		// above.
		int moisture = state.func_177229_b(MOISTURE);
		if (!hasWater(worldIn, pos) && !worldIn.func_175727_C(pos.func_177984_a())) {
			if (moisture > 0)
				worldIn.func_180501_a(pos, state.func_206870_a(MOISTURE, moisture - 1), 2);
			else if (!hasCrops(worldIn, pos))
				turnToDirt(state, worldIn, pos);
		} else if (moisture < 7) {
			// Flag 2 sends the new state to clients without notifying neighbours.
			worldIn.func_180501_a(pos, state.func_206870_a(MOISTURE, 7), 2);
		}
	}

	/** A fall tramples it back to dirt, as far as Forge's trample rules allow. */
	@Override
	public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance) {
		// Runs only on the server; the Forge hook decides from the entity and fall distance
		// whether this fall tramples, given dirt as the state it would become.
		if (!worldIn.field_72995_K && ForgeHooks.onFarmlandTrample(worldIn, pos, ModBlocks.DIRT.func_176223_P(), fallDistance, entityIn))
			turnToDirt(worldIn.func_180495_p(pos), worldIn, pos);
		// Always passes on to the parent, so the usual fall handling runs whether or not the block
		// was trampled.
		super.func_180658_a(worldIn, pos, entityIn, fallDistance);
	}

	public static void turnToDirt(BlockState state, World worldIn, BlockPos pos) {
		// Dirt is a pixel taller than the 15-pixel farmland, so entities standing on it are nudged
		// up rather than left inside the block.
		worldIn.func_175656_a(pos, Block.func_199601_a(state, ModBlocks.DIRT.func_176223_P(), worldIn, pos));
	}

	private boolean hasCrops(IBlockReader worldIn, BlockPos pos) {
		BlockState plant = worldIn.func_180495_p(pos.func_177984_a());
		// A plant above counts only if this block would sustain it, so any plant other than CROP
		// or PLAINS does not stop the drying.
		return plant.func_177230_c() instanceof IPlantable && canSustainPlant(worldIn.func_180495_p(pos), worldIn, pos, Direction.UP, (IPlantable) plant.func_177230_c());
	}

	/** Water within 4 blocks sideways, at this height or one above. */
	private static boolean hasWater(IWorldReader worldIn, BlockPos pos) {
		// Scans a 9 by 2 by 9 box, 162 positions, from the farmland's own level to one above; the
		// water tag matches both still and flowing water.
		for (BlockPos p : BlockPos.func_218278_a(pos.func_177982_a(-4, 0, -4), pos.func_177982_a(4, 1, 4))) {
			if (worldIn.func_204610_c(p).func_206884_a(FluidTags.field_206959_a))
				return true;
		}
		return false;
	}

	/** Crops, and the plants that grow on grass, may stand on it. */
	@Override
	public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
		// With facing UP this reads the plant above, which passes only as CROP or PLAINS.
		PlantType plantType = plantable.getPlantType(world, pos.func_177972_a(facing));
		return PlantType.CROP.equals(plantType) || PlantType.PLAINS.equals(plantType);
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
		// Returns false for every path type.
		return false;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// MOISTURE must be registered here for the with calls to work.
		builder.func_206894_a(new Property[] { MOISTURE });
	}

	/** Drops lordic dirt, whatever the tool. */
	@Override
	public List<ItemStack> getDropStacks(BlockState state, World world, Vector3d pos, ItemStack tool) {
		// Whatever the moisture, one lordic dirt item.
		return ModHelper.wrap(new ItemStack[]{new ItemStack(ModBlocks.DIRT)});
	}
}
