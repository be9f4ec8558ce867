/*
 * Sapling block for this mod that grows whichever Tree it is given. It registers for cutout
 * rendering in its constructor. Its support check adds the mod's grass, dirt and farmland to what
 * super accepts. Breaking it always drops exactly one of itself through getDropStacks, whatever
 * tool was used.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Terrain.Foliage;

import com.dorlaro.lordcraft.Blocks.ICutoutBlock;
import com.dorlaro.lordcraft.Blocks.IModBlock;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.SaplingBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.trees.Tree;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class LordicSapling extends SaplingBlock implements IModBlock, ICutoutBlock
{
    
    /**
     * The tree argument goes to SaplingBlock, so the same class serves every wood type, for
     * example a MoonwoodTree or a StarbarkTree.
     */
    public LordicSapling(String name, Tree tree)
    {
        // These properties are fixed for every instance; only the name and tree differ.
        super(tree, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200944_c().func_200946_b().func_200947_a(SoundType.field_185850_c));
        this.initBlock(name);
        LordCraft.proxy.registerForCutout(this);
    }
    
    @Override protected boolean func_200014_a_(BlockState state, IBlockReader reader, BlockPos pos)
    {
        // Without the added mod blocks, this check would accept only what super accepts.
        return super.func_200014_a_(state, reader, pos) || state.func_203425_a(ModBlocks.GRASS_BLOCK) || state.func_203425_a(ModBlocks.DIRT) || state.func_203425_a(ModBlocks.LORDIC_FARMLAND);
    }
    
    @Override public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
    {
        Vector3d vec = builder.func_216024_a(LootParameters.field_237457_g_);
        ItemStack tool = builder.func_216024_a(LootParameters.field_216289_i);
        // The world, position and tool are passed along, but the drop below does not use them.
        return getDropStacks(state, builder.func_216018_a(), vec, tool);
    }
    
    public List<ItemStack> getDropStacks(BlockState state, World world, Vector3d vec, ItemStack tool)
    {
        // Drops the sapling itself, not the tree's logs.
        return ModHelper.wrap(new ItemStack[]{new ItemStack(this)});
    }
    
    /**
     * Returns true for any player, with or without a tool.
     */
    @Override public boolean canHarvestBlock(BlockState state, IBlockReader world, BlockPos pos, PlayerEntity player) { return true; }
    
}
