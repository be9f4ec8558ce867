/*
 * Block base on top of basicBlock: each of its five constructors passes its arguments straight to
 * basicBlock and then calls func_149713_g(0). The overrides return false from func_176214_u,
 * func_149662_c and func_149686_d, true from func_149710_n, and the CUTOUT render layer on the
 * client. Subclasses such as runic_lamp inherit these and may replace single choices.
 */
package com.dorlaro.lordcraft.Block;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class transparentBlock extends basicBlock {

    public transparentBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, int num) {
        super(block, tool, miningLevel, hardness, light, resistance, material, num);
        // Runs after super, so it overrides any value basicBlock set through the same call; all
        // four other constructors repeat it.
        func_149713_g(0);
    }

    public transparentBlock(EBlocks block, Object[] preset, int num) {
        super(block, preset, num);
        func_149713_g(0);
    }

    public transparentBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, SoundType stepSound, int num) {
        super(block, tool, miningLevel, hardness, light, resistance, stepSound, num);
        func_149713_g(0);
    }

    public transparentBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, SoundType stepSound, int num) {
        super(block, tool, miningLevel, hardness, light, resistance, material, stepSound, num);
        func_149713_g(0);
    }

    public transparentBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, int num) {
        super(block, tool, miningLevel, hardness, light, resistance, num);
        func_149713_g(0);
    }

    public boolean func_176214_u() {
        return false;
    }

    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    /**
     * Client-only; runic_lamp returns TRANSLUCENT instead.
     */
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    public boolean func_149710_n(IBlockState state) {
        return true;
    }

    public boolean func_149686_d(IBlockState state) {
        return false;
    }
}
