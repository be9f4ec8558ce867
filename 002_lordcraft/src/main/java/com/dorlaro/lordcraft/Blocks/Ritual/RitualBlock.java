package com.dorlaro.lordcraft.Blocks.Ritual;

import com.dorlaro.lordcraft.Blocks.TransparentTEBlock;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * The ritual circle drawn on the ground. Right-click lays one of the held item on it (up to nine),
 * or, with a ritual's reagent in hand, starts that ritual and uses up one reagent; sneaking takes
 * back the last laid item.
 */
public class RitualBlock extends TransparentTEBlock {

    /** A flat circle, one pixel high. */
    private final VoxelShape shape = VoxelShapes.func_197881_a(new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.0625D, 1.0D));

    public RitualBlock(String name) {
        super(name);
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new RitualTE();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // When this check fails nothing changes, but the click still counts as handled.
        if (!ModHelper.isServerWorld(worldIn) || !ModHelper.isPlayerReal(player))
            return ActionResultType.SUCCESS;
        TileEntity tileEntity = worldIn.func_175625_s(pos);
        // Without a ritual tile entity, the click passes on to other handlers.
        if (!(tileEntity instanceof RitualTE))
            return ActionResultType.PASS;
        RitualTE te = (RitualTE) tileEntity;
        // Nothing is laid, taken or started while a ritual runs.
        if (te.ritual != null)
            return ActionResultType.SUCCESS;
        ItemStack held = player.func_184586_b(handIn);
        // Sneaking takes an item even with an empty hand, so it is checked before the empty-hand
        // case.
        if (player.func_213453_ef()) {
            ItemStack taken = te.takeStack();
            if (!taken.func_190926_b())
                ItemHandlerHelper.giveItemToPlayer(player, taken);
            return ActionResultType.SUCCESS;
        }
        // An empty hand without sneaking does nothing and passes.
        if (held.func_190926_b())
            return ActionResultType.PASS;
        // The reagent check comes first, so a reagent item is never laid as an ingredient.
        ERitual ritual = ERitual.byReagent(held.func_77973_b());
        if (ritual != null) {
            // One reagent is used only when the ritual actually started, and never in creative
            // mode.
            if (te.startRitual(ritual, player) && !player.func_184812_l_())
                held.func_190918_g(1);
            return ActionResultType.SUCCESS;
        }
        // One item is split off the held stack and laid. Once MAX_STACKS are laid, the click still
        // succeeds but nothing is added.
        if (te.stacks.size() < RitualTE.MAX_STACKS)
            te.addStack(held.func_77979_a(1));
        return ActionResultType.SUCCESS;
    }

    @SuppressWarnings("deprecation")
    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return shape;
    }

    /** The circle is drawn on a block whose top is solid. */
    @SuppressWarnings("deprecation")
    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        BlockPos below = pos.func_177977_b();
        return world.func_180495_p(below).func_224755_d(world, below, Direction.UP);
    }

    /** It goes when the block under it does. */
    @SuppressWarnings("deprecation")
    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        // Only a change below can remove the circle, and only once that block's top is no longer
        // sturdy.
        return facing == Direction.DOWN && !state.func_196955_c(world, currentPos)
                ? Blocks.field_150350_a.func_176223_P()
                : super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
    }

    /** The laid items drop when the circle goes. */
    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Only a change to another block counts, not a state change of this one. Items drop before
        // super removes the tile entity.
        if (state.func_177230_c() != newState.func_177230_c()) {
            TileEntity tileEntity = world.func_175625_s(pos);
            if (tileEntity instanceof RitualTE)
                ((RitualTE) tileEntity).dropStacks();
            super.func_196243_a(state, world, pos, newState, isMoving);
        }
    }
}
