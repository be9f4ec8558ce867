/*
 * A transparent block with a two-valued DIR state, 0 or 1, that flips between its values whenever
 * the block is rotated or mirrored. Placement ignores the context and always yields the same
 * state.
 */
package com.dorlaro.lordcraft.Blocks.Mirrors;

import com.dorlaro.lordcraft.Blocks.TransparentBlock;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

public class DualMirrorBlock extends TransparentBlock {

    public static final IntegerProperty DIR = IntegerProperty.func_177719_a("dir", 0, 1);

    public DualMirrorBlock(String name) {
        super(name, 0);
        this.func_180632_j(this.func_176223_P().func_206870_a(DIR, 0));

    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rotation) {
        // Any Rotation swaps 0 and 1, even one that turns nothing. The default branch only covers
        // values outside the property's 0..1 range.
        int val = state.func_177229_b(DIR);
        switch (val) {
            case 0:
                return state.func_206870_a(DIR, 1);
            case 1:
                return state.func_206870_a(DIR, 0);
            default:
                return state;
        }
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirror) {
        // The Mirror argument is never inspected, so every mirror swaps DIR just as rotation does.
        int val = state.func_177229_b(DIR);
        switch (val) {
            case 0:
                return state.func_206870_a(DIR, 1);
            case 1:
                return state.func_206870_a(DIR, 0);
            default:
                return state;
        }
    }


    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(DIR);
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The context is not read, so the placed state never depends on the player's position or
        // facing.
        return this.func_176223_P();
    }

}
