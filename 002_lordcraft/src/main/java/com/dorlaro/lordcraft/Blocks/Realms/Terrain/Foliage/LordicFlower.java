/*
 * Single-block flower for this mod that registers for cutout rendering when constructed. It passes
 * super a fixed effect and the number 100. Its support check adds the mod's grass, dirt and
 * farmland to what super accepts. Breaking it always yields exactly one stack of itself, built by
 * getDropStacks from the loot builder's world.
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
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class LordicFlower extends FlowerBlock implements IModBlock, ICutoutBlock
{
    
    public LordicFlower(String name)
    {
        // The properties are built inline, so every LordicFlower shares the same material and
        // sound settings; only the name differs.
        super(Effects.field_76422_e, 100, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c));
        this.initBlock(name);
        LordCraft.proxy.registerForCutout(this);
    }
    
    @Override
    protected boolean func_200014_a_(BlockState state, IBlockReader reader, BlockPos pos)
    {
        // Accepts what super accepts, plus the mod's grass, dirt and farmland states.
        return super.func_200014_a_(state, reader, pos) || state.func_203425_a(ModBlocks.GRASS_BLOCK) || state.func_203425_a(ModBlocks.DIRT) || state.func_203425_a(ModBlocks.LORDIC_FARMLAND);
    }
    
    @Override public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
    {
        // The position and tool are read from the builder only to pass to getDropStacks, which
        // ignores them here.
        Vector3d vec = builder.func_216024_a(LootParameters.field_237457_g_);
        ItemStack tool = builder.func_216024_a(LootParameters.field_216289_i);
        return getDropStacks(state, builder.func_216018_a(), vec, tool);
    }
    
    public List<ItemStack> getDropStacks(BlockState state, World world, Vector3d vec, ItemStack tool)
    {
        // One item of this block, regardless of the tool or enchantments.
        return ModHelper.wrap(new ItemStack[]{new ItemStack(this)});
    }
    
    @Override public boolean canHarvestBlock(BlockState state, IBlockReader world, BlockPos pos, PlayerEntity player) { return true; }
}
