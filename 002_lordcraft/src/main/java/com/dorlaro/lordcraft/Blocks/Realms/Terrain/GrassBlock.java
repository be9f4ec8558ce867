/*
 * Terrain block with one boolean state, SNOWY, which it keeps in step with whatever sits on top of
 * it. Its growth method plants around itself, and its random tick either spreads it onto nearby
 * ModBlocks.DIRT or turns it back into that dirt. Both the spreading and the reverting depend on
 * the private snow and light checks. Tools turn it into farmland or path blocks, and its item form
 * is a colored LordicGrassItemBlock.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Terrain;

import com.dorlaro.lordcraft.Blocks.BasicBlock;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.MainClass;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SnowBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.FlowersFeature;
import net.minecraft.world.lighting.LightEngine;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;

public class GrassBlock extends BasicBlock implements IGrowable {

	/**
	 * Shared state property. It must be registered in func_206840_a before the constructor or the
	 * placement methods can set it.
	 */
	public static final BooleanProperty SNOWY = BlockStateProperties.field_208196_w;

	/**
	 * The four-argument predicate always answers true. The default state starts with SNOWY false.
	 */
	public GrassBlock(String block) {
		super(block, Properties.func_200949_a(Material.field_151577_b, MaterialColor.field_151661_c).func_200948_a(1, 10000)
				.func_235827_a_((p_235429_0_, p_235429_1_, p_235429_2_, p_235429_3_) -> {
					return true;
				}).func_200944_c().harvestTool(ToolType.SHOVEL).harvestLevel(-1).func_200947_a(SoundType.field_185850_c), 0);
		this.func_180632_j(this.func_176194_O().func_177621_b().func_206870_a(SNOWY, false));
	}

	@Override
	public boolean func_176473_a(IBlockReader world, BlockPos pos, BlockState state, boolean isClient) {
		return world.func_180495_p(pos.func_177984_a()).func_196958_f();
	}

	@Override
	public boolean func_180670_a(World world, Random rand, BlockPos pos, BlockState state) {
		return true;
	}

	@Override
	public boolean canCreatureSpawn(BlockState state, IBlockReader world, BlockPos pos,
			EntitySpawnPlacementRegistry.PlacementType type, @Nullable EntityType<?> entityType) {
		return true;
	}

	@Override
	public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
		PlantType plantType = plantable.getPlantType(world, pos.func_177972_a(facing));
		return !PlantType.CROP.equals(plantType) && !PlantType.NETHER.equals(plantType);
	}

	@Override
	public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
		BlockPos blockpos = pos.func_177984_a();
		BlockState blockstate = Blocks.field_150349_c.func_176223_P();

		label48: for(int i = 0; i < 128; ++i) {
			BlockPos blockpos1 = blockpos;

			// The walk length is i / 16. Attempts 0 to 15 stay directly above pos, 16 to 31 take
			// one step, and 112 to 127 take seven.
			for(int j = 0; j < i / 16; ++j) {
				// x and z move by -1, 0 or 1. For y, a -1/0/1 draw times a 0/1/2 draw is halved
				// with truncation: -2 becomes -1, 2 becomes 1, and -1 and 1 both become 0. The
				// walk therefore moves vertically in 2 of 9 cases.
				blockpos1 = blockpos1.func_177982_a(rand.nextInt(3) - 1, (rand.nextInt(3) - 1) * rand.nextInt(3) / 2, rand.nextInt(3) - 1);
				// Each step must keep this block underneath and avoid positions where
				// func_235785_r_ holds. Otherwise the attempt is dropped with nothing placed.
				if (worldIn.func_180495_p(blockpos1.func_177977_b()).func_203425_a(this) == false || worldIn.func_180495_p(blockpos1).func_235785_r_(worldIn, blockpos1)) {
					continue label48;
				}
			}

			BlockState blockstate2 = worldIn.func_180495_p(blockpos1);
			// If the end point already holds Blocks.field_150349_c, then one time in ten that
			// block's own growth method runs there, reached through IGrowable.
			if (blockstate2.func_203425_a(blockstate.func_177230_c()) && rand.nextInt(10) == 0) {
				((IGrowable)blockstate.func_177230_c()).func_225535_a_(worldIn, rand, blockpos1, blockstate2);
			}

			if (blockstate2.func_196958_f()) {
				BlockState blockstate1;
				// One time in eight, the state comes from the first configured feature at that
				// position, cast to FlowersFeature; an empty list skips the attempt. Otherwise the
				// default state of Blocks.field_150349_c is used.
				if (rand.nextInt(8) == 0) {
					List<ConfiguredFeature<?, ?>> list = worldIn.func_226691_t_(blockpos1).func_242440_e().func_242496_b();
					if (list.isEmpty()) {
						continue;
					}

					ConfiguredFeature<?, ?> configuredfeature = list.get(0);
					FlowersFeature flowersfeature = (FlowersFeature)configuredfeature.field_222737_a;
					blockstate1 = flowersfeature.func_225562_b_(rand, blockpos1, configuredfeature.func_242767_c());
				} else {
					blockstate1 = blockstate;
				}

				// Written with flag 3, and only when the state answers func_196955_c there.
				if (blockstate1.func_196955_c(worldIn, blockpos1)) {
					worldIn.func_180501_a(blockpos1, blockstate1, 3);
				}
			}
		}
	}

	/**
	 * True when the block above is Blocks.field_150433_aE with SnowBlock.field_176315_a equal to
	 * 1, and false when the fluid above reports 8. Otherwise true only if the
	 * LightEngine.func_215613_a value is below func_201572_C().
	 */
	private static boolean isSnowyConditions(BlockState state, IWorldReader worldReader, BlockPos pos) {
		BlockPos blockpos = pos.func_177984_a();
		BlockState blockstate = worldReader.func_180495_p(blockpos);
		if (blockstate.func_203425_a(Blocks.field_150433_aE) && blockstate.func_177229_b(SnowBlock.field_176315_a) == 1) {
			return true;
		} else if (blockstate.func_204520_s().func_206882_g() == 8) {
			return false;
		} else {
			int i = LightEngine.func_215613_a(worldReader, state, pos, blockstate, blockpos, Direction.UP, blockstate.func_200016_a(worldReader, blockpos));
			return i < worldReader.func_201572_C();
		}
	}

	private static boolean isSnowyAndNotUnderwater(BlockState state, IWorldReader worldReader, BlockPos pos) {
		BlockPos blockpos = pos.func_177984_a();
		return isSnowyConditions(state, worldReader, pos) && !worldReader.func_204610_c(blockpos).func_206884_a(FluidTags.field_206959_a);
	}

	/**
	 * When isSnowyConditions fails, the block becomes ModBlocks.DIRT, but only if the area within
	 * 3 of pos is loaded; otherwise this tick changes nothing.
	 */
	public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
		if (!isSnowyConditions(state, worldIn, pos)) {
			if (!worldIn.isAreaLoaded(pos, 3)) return;
			worldIn.func_175656_a(pos, ModBlocks.DIRT.func_176223_P());
		} else {
			if (worldIn.func_201696_r(pos.func_177984_a()) >= 9) {
				BlockState blockstate = this.func_176223_P();

				// Four tries at offsets where x and z span -1 to 1 and y spans -3 to 1, the range
				// of nextInt(5) - 3.
				for(int i = 0; i < 4; ++i) {
					BlockPos blockpos = pos.func_177982_a(random.nextInt(3) - 1, random.nextInt(5) - 3, random.nextInt(3) - 1);
					// A target must be ModBlocks.DIRT and pass isSnowyAndNotUnderwater, judged
					// with this block's default state. It then gets SNOWY only if
					// Blocks.field_150433_aE is above it.
					if (worldIn.func_180495_p(blockpos).func_203425_a(ModBlocks.DIRT) && isSnowyAndNotUnderwater(blockstate, worldIn, blockpos)) {
						worldIn.func_175656_a(blockpos, blockstate.func_206870_a(SNOWY, worldIn.func_180495_p(blockpos.func_177984_a()).func_203425_a(Blocks.field_150433_aE)));
					}
				}
			}
		}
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

	@Override
	public BlockItem getBlockItem() {
		return new LordicGrassItemBlock(this, new Item.Properties().func_200916_a(MainClass.tabs[0]));
	}

}
