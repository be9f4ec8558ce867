// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;

/**
 * One state of a block: the block and a value for each of its properties. One instance per combination,
 * made by the block's BlockStateContainer; the 1.10 (IProperty) and 1.16 (Property) accessors read the same values.
 */
public class BlockState implements IBlockState {
	private final Block block;
	private final Map<IProperty<?>, Comparable<?>> values;
	private final BlockStateContainer container;

	public BlockState(Block block, Map<IProperty<?>, Comparable<?>> values, BlockStateContainer container) {
		this.block = block;
		this.values = values;
		this.container = container;
	}

	@Override
	public Block func_177230_c() {
		return block;
	}

	@Override
	public Collection<IProperty<?>> func_177227_a() {
		return values.keySet();
	}

	@Override
	public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
		return property.func_177699_b() != null ? property.func_177699_b().cast(value) : (T) value;
	}

	@Override
	public <T extends Comparable<T>, V extends T> BlockState func_177226_a(IProperty<T> property, V value) {
		if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this);
		if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this + ", it is not an allowed value");
		if (value.equals(values.get(property))) return this;
		Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return container.getState(changed);
	}

	/** with (1.16): the state with that property set to value. */
	public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
		return func_177226_a(property, value);
	}

	/** isIn: whether this is a state of that block. */
	public boolean func_203425_a(Block block) {
		return this.block == block;
	}

	/** isAir */
	public boolean func_196958_f() {
		return func_185904_a() == Material.field_151579_a;
	}

	/** getBlockHardness: the block's hardness here (-1 for one that cannot be broken). */
	public float func_185887_b(IBlockReader world, BlockPos pos) {
		return block.func_176195_g(this, world instanceof World w ? w : null, pos);
	}

	/** Forge: the tool level needed to harvest this state, -1 if any will do. */
	public int getHarvestLevel() {
		return block.getHarvestLevel(this);
	}

	/**
	 * Forge's removedByPlayer: the player takes the block away, leaving the given fluid (or air).
	 * Whether the block was removed.
	 */
	public boolean removedByPlayer(World world, BlockPos pos, PlayerEntity player, boolean willHarvest, FluidState fluid) {
		// Forge calls the block's onBlockHarvested before setting the state; this stub only sets
		// it.
		return world.func_180501_a(pos, fluid.func_206883_i(), world.field_72995_K ? 11 : 3);
	}

	/** spawnAdditionalDrops: drops beyond the loot (no block here has any). */
	public void func_215706_a(ServerWorld world, BlockPos pos, ItemStack tool) {
	}

	/** getFluidState */
	public FluidState func_204520_s() {
		return block.func_204507_t(this);
	}

	/** getCollisionShape: the block's shape, or nothing for blocks that let things through. */
	public VoxelShape func_196952_d(IBlockReader world, BlockPos pos) {
		if (!block.properties.blocksMovement) return VoxelShapes.func_197880_a();
		if (world instanceof net.minecraft.world.World w && block.func_180646_a(this, w, pos) == null) return VoxelShapes.func_197880_a();
		return block.func_220053_a(this, world, pos, NO_CONTEXT);
	}

	/** isValidPosition */
	public boolean func_196955_c(IWorldReader world, BlockPos pos) {
		return block.func_196260_a(this, world, pos);
	}

	/** getOpacity: how much light the block takes away (0 to 15). */
	public int func_200016_a(IBlockReader world, BlockPos pos) {
		return Math.max(0, Math.min(15, block.field_149786_r));
	}

	/** isNormalCube: a solid full cube at pos. */
	public boolean func_235785_r_(IBlockReader world, BlockPos pos) {
		return block.properties.isOpaque.test(this, world, pos);
	}

	/** rotate */
	public BlockState func_185907_a(Rotation rotation) {
		return block.func_185499_a(this, rotation);
	}

	/** allowsMovement: whether a mob can path through, as the block says. */
	public boolean func_196957_g(IBlockReader world, BlockPos pos, PathType type) {
		return block.func_196266_a(this, world, pos, type);
	}

	/** isSolidSide: whether the block's shape fills the whole face on that side. */
	public boolean func_224755_d(IBlockReader world, BlockPos pos, Direction side) {
		return block.func_220053_a(this, world, pos, NO_CONTEXT).coversFace(side);
	}

	/** isSolid: a block of a solid material that was not built notSolid. */
	public boolean func_200132_m() {
		return block.properties.solid && func_185904_a().func_76220_a();
	}

	/** getSoundType */
	public SoundType func_215695_r() {
		return block.soundType;
	}

	/** Forge: the state a tool of that type makes of this one (tilling, stripping, paths), or null. */
	public BlockState getToolModifiedState(World world, BlockPos pos, PlayerEntity player, ItemStack stack, ToolType toolType) {
		return block.getToolModifiedState(this, world, pos, player, stack, toolType);
	}

	/** Forge: the kind of tool that harvests this state, or null if none is asked for. */
	public ToolType getHarvestTool() {
		if (block.properties.harvestTool != null) return block.properties.harvestTool;
		if (block.harvestToolClass == null) return null;
		switch (block.harvestToolClass) {
			case "axe": return ToolType.AXE;
			case "pickaxe": return ToolType.PICKAXE;
			case "shovel": return ToolType.SHOVEL;
			case "hoe": return ToolType.HOE;
			default: return null;
		}
	}

	private static final ISelectionContext NO_CONTEXT = new ISelectionContext() {
	};

	@Override
	public String toString() {
		StringJoiner props = new StringJoiner(",", "[", "]");
		for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet()) props.add(e.getKey().func_177701_a() + "=" + e.getValue());
		return block.getRegistryName() + (values.isEmpty() ? "" : props.toString());
	}
}
