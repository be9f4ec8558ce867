/*
 * A transparent block that keeps a horizontal FACING, reusing HorizontalBlock's property. It turns
 * that facing with rotations and mirrors and chooses it on placement from the placement context.
 */
package com.dorlaro.lordcraft.Blocks.Mirrors;

import com.dorlaro.lordcraft.Blocks.TransparentBlock;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

public class MirrorBlock extends TransparentBlock {

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    public MirrorBlock(String name) {
        super(name, 0);
        this.func_180632_j(this.func_176223_P().func_206870_a(FACING, Direction.NORTH));

    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rotation) {
        // Replaces FACING with the rotated facing and leaves other properties as they are.
        return state.func_206870_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirror) {
        // The mirror is turned, relative to the current facing, into a transform that is applied
        // to the whole state rather than only to FACING.
        return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Unlike the dual mirror, the facing here is derived from a direction that the placement
        // context supplies.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

}
