// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import java.util.function.Function;
import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.ToolType;

/** The 1.16 base of Block: it keeps the properties a block was built with (1.10 blocks get defaults for their material). */
public class AbstractBlock {
	final Properties properties;

	public AbstractBlock(Properties properties) {
		this.properties = properties;
	}

	/** A test on a block state at a position. */
	@FunctionalInterface
	public interface IPositionPredicate {
		boolean test(BlockState state, IBlockReader reader, BlockPos pos);
	}

	/** A test on a block state at a position, for something of type A. */
	@FunctionalInterface
	public interface IExtendedPositionPredicate<A> {
		boolean test(BlockState state, IBlockReader reader, BlockPos pos, A value);
	}

	/** What a block is made of and how it behaves, set once when the block is built. */
	public static class Properties {
		final Material material;
		SoundType soundType = SoundType.field_185851_d;
		ToIntFunction<BlockState> lightLevel = state -> 0;
		float hardness;
		float resistance;
		int harvestLevel = -1;
		ToolType harvestTool;
		boolean ticksRandomly;
		boolean blocksMovement = true;
		boolean solid = true;
		boolean noDrops;
		IPositionPredicate isOpaque = (state, reader, pos) -> state.func_177230_c().func_149662_c(state) && state.func_177230_c().func_149686_d(state);
		IExtendedPositionPredicate<EntityType<?>> allowsSpawn = (state, reader, pos, type) -> state.func_235785_r_(reader, pos);

		private Properties(Material material) {
			this.material = material;
		}

		/** create */
		public static Properties func_200945_a(Material material) {
			return new Properties(material);
		}

		/** from: a copy of the block's properties (a 1.10 block gives the defaults of its material, with its sound). */
		public static Properties func_200950_a(AbstractBlock block) {
			Properties from = block.properties;
			Properties copy = new Properties(from.material);
			copy.soundType = block instanceof Block b ? b.soundType : from.soundType;
			copy.lightLevel = from.lightLevel;
			copy.hardness = from.hardness;
			copy.resistance = from.resistance;
			copy.harvestLevel = from.harvestLevel;
			copy.harvestTool = from.harvestTool;
			copy.ticksRandomly = from.ticksRandomly;
			copy.blocksMovement = from.blocksMovement;
			copy.solid = from.solid;
			copy.noDrops = from.noDrops;
			copy.isOpaque = from.isOpaque;
			copy.allowsSpawn = from.allowsSpawn;
			return copy;
		}

		/** create, with a map colour (the stand-in draws no maps) */
		public static Properties func_200949_a(Material material, MaterialColor color) {
			return new Properties(material);
		}

		/** create, with a map colour per state (the stand-in draws no maps) */
		public static Properties func_235836_a_(Material material, Function<BlockState, MaterialColor> color) {
			return new Properties(material);
		}

		/** sound */
		public Properties func_200947_a(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		/** hardnessAndResistance */
		public Properties func_200948_a(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = Math.max(0.0F, resistance);
			return this;
		}

		/** hardnessAndResistance, both the same */
		public Properties func_200943_b(float hardnessAndResistance) {
			return func_200948_a(hardnessAndResistance, hardnessAndResistance);
		}

		/** zeroHardnessAndResistance */
		public Properties func_200946_b() {
			return func_200948_a(0.0F, 0.0F);
		}

		/** setLightLevel */
		public Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) {
			this.lightLevel = lightLevel;
			return this;
		}

		/** The kind of tool that harvests the block. */
		public Properties harvestTool(ToolType tool) {
			this.harvestTool = tool;
			return this;
		}

		public Properties harvestLevel(int level) {
			this.harvestLevel = level;
			return this;
		}

		/** tickRandomly: the world gives the block random ticks. */
		public Properties func_200944_c() {
			this.ticksRandomly = true;
			return this;
		}

		/** doesNotBlockMovement: no collision. */
		public Properties func_200942_a() {
			this.blocksMovement = false;
			this.solid = false;
			return this;
		}

		/** notSolid: light and sight pass through. */
		public Properties func_226896_b_() {
			this.solid = false;
			return this;
		}

		/** noDrops */
		public Properties func_222380_e() {
			this.noDrops = true;
			return this;
		}

		/** setOpaque: whether the state is a normal (solid, full) cube there. */
		public Properties func_235828_a_(IPositionPredicate isOpaque) {
			this.isOpaque = isOpaque;
			return this;
		}

		/** setSuffocates (nothing in the stand-in suffocates) */
		public Properties func_235842_b_(IPositionPredicate suffocates) {
			return this;
		}

		/** setBlocksVision (the stand-in draws nothing) */
		public Properties func_235847_c_(IPositionPredicate blocksVision) {
			return this;
		}

		/** setAllowsSpawn: whether an entity type may spawn on the block. */
		public Properties func_235827_a_(IExtendedPositionPredicate<EntityType<?>> allowsSpawn) {
			this.allowsSpawn = allowsSpawn;
			return this;
		}
	}
}
