/*
 * Small lamp block built on transparentBlock, and every constructor forwards unchanged to the
 * matching parent constructor. The overrides give it a 0.2 by 0.25 by 0.2 box near the block
 * centre, a null result from func_180646_a and zero from func_149745_a. They also select the
 * translucent render layer in place of the parent's cutout and spawn a portal particle on the
 * client from func_180655_c.
 */
package com.dorlaro.lordcraft.Block;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class runic_lamp extends transparentBlock {

    public runic_lamp(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, int num) {
        super(block, tool, miningLevel, hardness, light, resistance, material, num);
    }

    public runic_lamp(EBlocks block, Object[] preset, int num) {
        super(block, preset, num);
    }

    public runic_lamp(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, SoundType stepSound, int num) {
        super(block, tool, miningLevel, hardness, light, resistance, stepSound, num);
    }

    public runic_lamp(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, SoundType stepSound, int num) {
        super(block, tool, miningLevel, hardness, light, resistance, material, stepSound, num);
    }

    public runic_lamp(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, int num) {
        super(block, tool, miningLevel, hardness, light, resistance, num);
    }

    public AxisAlignedBB func_185496_a(IBlockState p_185496_1_, IBlockAccess p_185496_2_, BlockPos p_185496_3_)
    {
        // Box spans 0.4 to 0.6 on x and z and 0.4 to 0.65 on y, so it is 0.2 wide, 0.25 tall and
        // centred horizontally.
        return new AxisAlignedBB(0.4F, 0.4F, 0.4F, 0.6F, 0.65F, 0.6F);
    }

    public int func_149745_a(Random p_149745_1_) {
        // Returns 0 whatever the Random yields.
        return 0;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        // Replaces transparentBlock's CUTOUT layer.
        return BlockRenderLayer.TRANSLUCENT;
    }

    @Deprecated
    public boolean func_149730_j(IBlockState state)
    {
        return false;
    }

    /**
     * Returns true for any position without reading the world.
     */
    public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
        return true;
    }

    @Nullable
    @Deprecated
    public AxisAlignedBB func_180646_a(IBlockState blockState, World worldIn, BlockPos pos)
    {
        // Returns no box at all, unlike func_185496_a above.
        return null;
    }

    @SideOnly(Side.CLIENT)
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
        // Particle origin is the block's horizontal centre, 0.6 up; a block at (10, 64, -3) emits
        // at (10.5, 64.6, -2.5).
        double d0 = (double)pos.func_177958_n() + 0.5D;
        double d1 = (double)pos.func_177956_o() + 0.6D;
        double d2 = (double)pos.func_177952_p() + 0.5D;
        // One PORTAL particle per call, with zero velocity and no extra int arguments.
        world.func_175688_a(EnumParticleTypes.PORTAL, d0, d1, d2, 0.0D, 0.0D, 0.0D, new int[0]);
    }
}
