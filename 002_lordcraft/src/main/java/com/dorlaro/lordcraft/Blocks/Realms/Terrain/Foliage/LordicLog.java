/*
 * Log-type block for this mod. Its map colour depends on the pillar axis. Stripping it with an axe
 * turns each of four wood blocks into its stripped counterpart while keeping the axis. It takes
 * its item tab from MainClass.tabs by index. Breaking it always drops one stack of itself through
 * getDropStacks.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Terrain.Foliage;

import com.dorlaro.lordcraft.Blocks.IModBlock;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public class LordicLog extends RotatedPillarBlock implements IModBlock
{
    
    /**
     * Index into MainClass.tabs used by getBlockItem; it must be in range when the item is built.
     */
    private final int tab;
    
    public LordicLog(String name, int tab)
    {
        // Upright logs (axis Y) report MaterialColor.field_151663_o; logs lying on X or Z report
        // field_151646_E, so the colour changes when the same block is placed sideways.
        super(AbstractBlock.Properties.func_235836_a_(Material.field_151575_d, (state) -> { return state.func_177229_b(field_176298_M) == Direction.Axis.Y ? MaterialColor.field_151663_o : MaterialColor.field_151646_E; }).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a));
        this.initBlock(name);
        this.tab = tab;
    }
    
    @Override
    public BlockItem getBlockItem()
    {
        return new BlockItem(this, new Item.Properties().func_200916_a(MainClass.tabs[tab]));
    }
    
    @Nullable @Override public BlockState getToolModifiedState(BlockState state, World world, BlockPos pos, PlayerEntity player, ItemStack stack, ToolType toolType)
    {
        // Only the axe case is handled here; any other tool type, and any block not listed below,
        // falls through to super.
        if(toolType == ToolType.AXE)
        {
            // Each branch copies the axis property onto the stripped block's default state: an axe
            // on LOG_MOONWOOD lying on X gives STRIPPED_LOG_MOONWOOD on X. Blocks are compared by
            // equals, so only these four exact blocks are converted.
            if(state.func_177230_c().equals(ModBlocks.LOG_STARBARK))
                return ModBlocks.STRIPPED_LOG_STARBARK.func_176223_P().func_206870_a(field_176298_M, state.func_177229_b(field_176298_M));
            else if(state.func_177230_c().equals(ModBlocks.STARBARK_WOOD))
                return ModBlocks.STRIPPED_STARBARK_WOOD.func_176223_P().func_206870_a(field_176298_M, state.func_177229_b(field_176298_M));
            else if(state.func_177230_c().equals(ModBlocks.LOG_MOONWOOD))
                return ModBlocks.STRIPPED_LOG_MOONWOOD.func_176223_P().func_206870_a(field_176298_M, state.func_177229_b(field_176298_M));
            else if(state.func_177230_c().equals(ModBlocks.MOONWOOD_WOOD))
                return ModBlocks.STRIPPED_MOONWOOD_WOOD.func_176223_P().func_206870_a(field_176298_M, state.func_177229_b(field_176298_M));
        }
        return super.getToolModifiedState(state, world, pos, player, stack, toolType);
    }
    
    @Override public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
    {
        // The position and tool are gathered only to pass through; the drop below does not depend
        // on them.
        Vector3d vec = builder.func_216024_a(LootParameters.field_237457_g_);
        ItemStack tool = builder.func_216024_a(LootParameters.field_216289_i);
        return getDropStacks(state, builder.func_216018_a(), vec, tool);
    }
    
    public List<ItemStack> getDropStacks(BlockState state, World world, Vector3d vec, ItemStack tool)
    {
        // Always one stack of this block, so an axis or a stripped variant never changes what is
        // dropped.
        return ModHelper.wrap(new ItemStack[]{new ItemStack(this)});
    }
    
    /**
     * Returns true for every player, with or without a tool.
     */
    @Override public boolean canHarvestBlock(BlockState state, IBlockReader world, BlockPos pos, PlayerEntity player) { return true; }
}
