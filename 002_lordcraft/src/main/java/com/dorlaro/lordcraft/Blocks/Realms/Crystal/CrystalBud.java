/*
 * Shapes, lights and orients a crystal bud that sticks out of one face of its supporting block.
 * The constructor builds one box per direction from height and radius, and getShape picks the box
 * by FACING. Placement sets FACING to the clicked face, and isValidPosition and
 * updatePostPlacement use the opposite of FACING to find the support, turning the bud into air
 * once that support's face stops being solid. WATERLOGGED makes it report still water and keep
 * scheduling water ticks.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Crystal;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.ToolType;

/**
 * A crystal bud growing out of the face of a block (small, medium or large by its height in
 * pixels, inset by radius pixels on the other two axes). It faces away from the block it grows on
 * and breaks when that block goes; it may be waterlogged.
 */
public class CrystalBud extends CrystalBlock implements IWaterLoggable {

    /**
     * Points from the support towards the tip, so the support is one block away in the opposite
     * direction.
     */
    public static final DirectionProperty FACING = BlockStateProperties.field_208155_M;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    /**
     * One box per FACING value, built once in the constructor in pixel units (0..16) and shared by
     * every state of this block.
     */
    protected final VoxelShape upShape;
    protected final VoxelShape downShape;
    protected final VoxelShape northShape;
    protected final VoxelShape southShape;
    protected final VoxelShape eastShape;
    protected final VoxelShape westShape;

    /**
     * height is how far the bud sticks out from the support in pixels; radius is trimmed from both
     * sides on the other two axes, so the footprint is 16 - 2 * radius pixels wide.
     */
    public CrystalBud(String name, int element, int height, int radius) {
        // Light depends only on height through lightFor, the same for every state; harvestLevel -1
        // lets a pickaxe of any level mine it.
        super(name, element,
                AbstractBlock.Properties
                        .func_200945_a(Material.field_151573_f)
                        .func_200948_a(1.0F, 10000.0F)
                        .harvestTool(ToolType.PICKAXE)
                        .harvestLevel(-1)
                        .func_235838_a_(b -> lightFor(height))
                        .func_226896_b_()
                        .func_200947_a(CRYSTAL_SOUND_TYPE));
        // The default state is dry and pointing up, as on a floor.
        this.func_180632_j(this.func_176194_O().func_177621_b().func_206870_a(WATERLOGGED, false).func_206870_a(FACING, Direction.UP));
        // Example, height 5 and radius 3: the up box spans x and z 3..13 and y 0..5, while the
        // down box spans y 11..16 so it hangs from a ceiling.
        double h = height, r = radius;
        upShape = Block.func_208617_a(r, 0.0D, r, 16.0D - r, h, 16.0D - r);
        downShape = Block.func_208617_a(r, 16.0D - h, r, 16.0D - r, 16.0D, 16.0D - r);
        // A north-facing bud grows on the block to the south, so its box sits against z = 16 and
        // reaches back to 16 - h; the other side boxes follow the same pattern.
        northShape = Block.func_208617_a(r, r, 16.0D - h, 16.0D - r, 16.0D - r, 16.0D);
        southShape = Block.func_208617_a(r, r, 0.0D, 16.0D - r, 16.0D - r, h);
        eastShape = Block.func_208617_a(0.0D, r, r, h, 16.0D - r, 16.0D - r);
        westShape = Block.func_208617_a(16.0D - h, r, r, 16.0D, 16.0D - r, 16.0D - r);
    }

    /** Bigger buds give more light: small 1, medium 2, large 4, cluster 5. */
    private static int lightFor(int height) {
        // Any height of 3 or less, zero included, gives light 1; every height above 5 gives 5.
        if (height <= 3) return 1;
        if (height == 4) return 2;
        if (height == 5) return 4;
        return 5;
    }

    @SuppressWarnings("deprecation")
    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        switch (state.func_177229_b(FACING)) {
            case NORTH:
                return northShape;
            case SOUTH:
                return southShape;
            case EAST:
                return eastShape;
            case WEST:
                return westShape;
            case DOWN:
                return downShape;
            case UP:
            default:
                return upShape;
        }
    }

    /** Stays only on a block whose face towards it is solid. */
    @SuppressWarnings("deprecation")
    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        Direction direction = state.func_177229_b(FACING);
        // Facing UP makes the block below the support, and that block's UP face must be solid.
        BlockPos support = pos.func_177972_a(direction.func_176734_d());
        return world.func_180495_p(support).func_224755_d(world, support, direction);
    }

    @SuppressWarnings("deprecation")
    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        // Schedules a water tick so water next to a waterlogged bud keeps flowing.
        if (state.func_177229_b(WATERLOGGED))
            world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
        // Only a change on the support side can break the bud; changes on other sides keep the
        // state.
        return facing == state.func_177229_b(FACING).func_176734_d() && !state.func_196955_c(world, currentPos)
                ? Blocks.field_150350_a.func_176223_P()
                : super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
    }

    /** Faces the clicked side, waterlogged when placed into water. */
    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        IWorld world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        // getFluid is still water only for a source block, so flowing water does not waterlog the
        // bud.
        return this.func_176223_P()
                .func_206870_a(WATERLOGGED, world.func_204610_c(pos).func_206886_c() == Fluids.field_204546_a)
                .func_206870_a(FACING, context.func_196000_l());
    }

    @SuppressWarnings("deprecation")
    @Override
    public BlockState func_185499_a(BlockState state, Rotation rotation) {
        // Rotation turns only FACING; WATERLOGGED is kept.
        return state.func_206870_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING)));
    }

    @SuppressWarnings("deprecation")
    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirror) {
        return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
    }

    @SuppressWarnings("deprecation")
    @Override
    public FluidState func_204507_t(BlockState state) {
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Both properties must be registered here, or the with calls in the constructor and in
        // placement would be rejected.
        builder.func_206894_a(new Property[] { WATERLOGGED, FACING });
    }

    /** Pistons break buds rather than push them. */
    @SuppressWarnings("deprecation")
    @Override
    public PushReaction func_149656_h(BlockState state) {
        return PushReaction.DESTROY;
    }
}
