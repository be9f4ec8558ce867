/*
 * A crystal ore block whose state carries TYPE, an integer from 0 to 3 that is stored one-to-one
 * as metadata. Placing it picks TYPE at random from MainClass.rand, while getStateForEntityRender
 * always resolves to TYPE 0. Every variant yields the same thing: the EItems basic crystal, two of
 * them plus up to fortune more. The constructors pass their settings unchanged to basicBlock.
 */
package com.dorlaro.lordcraft.Block;

import com.dorlaro.lordcraft.Item.EItems;
import com.dorlaro.lordcraft.MainClass;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CrystalOre extends basicBlock
{
    /**
     * There are four variants, 0 to 3, and the same range bounds the metadata accepted by
     * func_176203_a and the random pick made on placement.
     */
    public static final PropertyInteger TYPE = PropertyInteger.func_177719_a("type", 0, 3);

    public CrystalOre(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, int num) {
        super(block, tool, miningLevel, hardness, light, resistance, material, num);
    }

    public CrystalOre(EBlocks block, Object[] preset, int num) {
        super(block, preset, num);
    }

    public CrystalOre(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, SoundType stepSound, int num) {
        super(block, tool, miningLevel, hardness, light, resistance, material, stepSound, num);
    }

    public CrystalOre(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, SoundType stepSound, int num) {
        super(block, tool, miningLevel, hardness, light, resistance, stepSound, num);
    }

    public CrystalOre(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, int num) {
        super(block, tool, miningLevel, hardness, light, resistance, num);
    }

    @Nullable
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // State, random and fortune are all ignored, so each of the four TYPE variants gives the
        // same item.
        return EItems.getItem(EItems.CRYSTAL_BASIC);
    }

    public int func_149679_a(int fortune, Random random)
    {
        // The base count is increased by nextInt(fortune + 1), which adds 0 to fortune inclusive.
        // With fortune 2 the result is 2 plus 0, 1 or 2, so 2 to 4. fortune must be 0 or more,
        // because nextInt throws on a bound below 1.
        return this.func_149745_a(random) + random.nextInt(fortune + 1);
    }

    public int func_149745_a(Random random)
    {
        // The base count is fixed at 2, and the random it receives goes unused.
        return 2;
    }

    public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune)
    {
        super.func_180653_a(worldIn, pos, state, chance, fortune);
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        // meta is written straight into TYPE, so only 0 to 3 are valid. This mirrors func_176201_c
        // below, which reads TYPE back out as the metadata.
        return this.func_176223_P().func_177226_a(TYPE, Integer.valueOf(meta));
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(TYPE);
    }

    // Placed ores get a random crystal variant
    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // nextInt(4) yields 0 to 3, which matches TYPE's range. meta, facing and placer are all
        // ignored, so nothing about the placement chooses the variant.
        return this.func_176223_P().func_177226_a(CrystalOre.TYPE, MainClass.rand.nextInt(4));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // TYPE has to be listed here, or the default state would have no TYPE property for the
        // methods above to set or read.
        return new BlockStateContainer(this, new IProperty[] {CrystalOre.TYPE});
    }

    public IBlockState getStateForEntityRender(IBlockState state) {
        // The given state is ignored, so every variant resolves to TYPE 0 here.
        return this.func_176223_P().func_177226_a(CrystalOre.TYPE, 0);
    }
}
