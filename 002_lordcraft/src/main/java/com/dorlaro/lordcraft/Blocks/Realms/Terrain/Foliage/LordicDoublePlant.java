/*
 * Two-block-tall plant for this mod that registers itself for cutout rendering in its constructor.
 * It gets its item tab from MainClass.tabs by index. Only the lower half drops items through
 * getDropStacks. The support check also accepts the mod's grass, dirt and farmland.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Terrain.Foliage;

import com.dorlaro.lordcraft.Blocks.ICutoutBlock;
import com.dorlaro.lordcraft.Blocks.IModBlock;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class LordicDoublePlant extends DoublePlantBlock implements IModBlock, ICutoutBlock
{
    
    /**
     * Index into MainClass.tabs read by getBlockItem, so it must be a valid index there when that
     * runs.
     */
    private final int tab;
    
    public LordicDoublePlant(String name, AbstractBlock.Properties prop, int tab)
    {
        super(prop);
        this.initBlock(name);
        this.tab = tab;
        LordCraft.proxy.registerForCutout(this);
    }
    
    @Override
    public BlockItem getBlockItem()
    {
        // Builds a new BlockItem on each call, placed in the tab chosen by the constructor's
        // index.
        return new BlockItem(this, new Item.Properties().func_200916_a(MainClass.tabs[tab]));
    }
    
    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
    {
        // Only the LOWER half drops this block, so breaking a full plant yields one stack rather
        // than two; the upper half's result comes from super.
        if(state.func_177229_b(field_176492_b) == DoubleBlockHalf.LOWER)
        {
            Vector3d vec = builder.func_216024_a(LootParameters.field_237457_g_);
            ItemStack tool = builder.func_216024_a(LootParameters.field_216289_i);
            return getDropStacks(state, builder.func_216018_a(), vec, tool);
        }
        return super.func_220076_a(state, builder);
    }
    
    public List<ItemStack> getDropStacks(BlockState state, World world, Vector3d vec, ItemStack tool)
    {
        // Returns one stack of this block whatever the state, world, position or tool; it is
        // public and not final, so a subclass can change the drop.
        return ModHelper.wrap(new ItemStack[]{new ItemStack(this)});
    }
    
    /**
     * Any player passes this check, with or without a tool.
     */
    @Override public boolean canHarvestBlock(BlockState state, IBlockReader world, BlockPos pos, PlayerEntity player) { return true; }
    
    @Override
    protected boolean func_200014_a_(BlockState state, IBlockReader reader, BlockPos pos)
    {
        // Keeps everything super accepts, then adds the three mod blocks.
        return super.func_200014_a_(state, reader, pos) || state.func_203425_a(ModBlocks.GRASS_BLOCK) || state.func_203425_a(ModBlocks.DIRT) || state.func_203425_a(ModBlocks.LORDIC_FARMLAND);
    }
}
