/*
 * Tall flower that builds on LordicDoublePlant with fixed plant properties and item tab 0. As a
 * growable block, it always reports that it can be grown, and growing it hands one stack of itself
 * to func_180635_a at the flower's position. Its func_196253_a override returns false in every
 * case.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Terrain.Foliage;

import com.dorlaro.lordcraft.LordCraft;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class LordicTallFlower extends LordicDoublePlant implements IGrowable
{
    
    public LordicTallFlower(String name)
    {
        // Tab index 0 is fixed, so MainClass.tabs must have at least one entry.
        super(name, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c), 0);
        LordCraft.proxy.registerForCutout(this);
    }
    
    /**
     * Returns true whatever the world, position, state or side.
     */
    @Override public boolean func_176473_a(IBlockReader reader, BlockPos pos, BlockState state, boolean isClient) { return true; }
    
    /**
     * Returns true whatever the random value, so each attempt goes ahead.
     */
    @Override public boolean func_180670_a(World world, Random rand, BlockPos pos, BlockState state) { return true; }
    
    @Override public void func_225535_a_(ServerWorld world, Random rand, BlockPos pos, BlockState state)
    {
        // Each growth step passes a new single stack of this block at pos; the state argument
        // plays no part.
        func_180635_a(world, pos, new ItemStack(this));
    }
    
    /**
     * Returns false for every state and context.
     */
    @Override public boolean func_196253_a(BlockState state, BlockItemUseContext context) { return false; }
    
}
