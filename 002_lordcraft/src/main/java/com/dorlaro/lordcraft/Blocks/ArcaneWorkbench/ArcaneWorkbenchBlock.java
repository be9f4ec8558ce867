/*
 * On the server, a right-click asks func_220052_b for a container provider and opens it through
 * NetworkHooks. The provider picks the container by tier only when the menu is built, and for
 * tiers above 0 it reads the tile entity at that position for its item handler. hasTileEntity and
 * createTileEntity must therefore keep agreeing on tier > 0, or that cast fails.
 */
package com.dorlaro.lordcraft.Blocks.ArcaneWorkbench;

import com.dorlaro.lordcraft.Blocks.TEBlock;
import com.dorlaro.lordcraft.Blocks.TEModules.Items.ItemHandlerModule;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The arcane workbench in its three tiers (0 basic, 1 advanced, 2 void). Right-click opens its
 * crafting GUI: the small container for the basic bench, the big one for the others, which keep
 * their storage in a tile entity (dropped when the block breaks, TEBlock).
 */
public class ArcaneWorkbenchBlock extends TEBlock {

    /**
     * Fixed at construction and read by every tier-dependent choice below. Tiers 1 and 2 behave
     * alike here: both get a tile entity and the big container.
     */
    public final int tier;

    public ArcaneWorkbenchBlock(String name, int tier) {
        super(name, AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.5F).func_200947_a(SoundType.field_185848_a));
        this.tier = tier;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // On the client the click is only reported as handled. The GUI is opened from the server,
        // which sends it to the client.
        if (worldIn.field_72995_K)
            return ActionResultType.SUCCESS;
        INamedContainerProvider provider = func_220052_b(state, worldIn, pos);
        if (provider != null && player instanceof ServerPlayerEntity)
            NetworkHooks.openGui((ServerPlayerEntity) player, provider, (buf) -> {buf.func_179255_a(pos);});
        return ActionResultType.SUCCESS;
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // Tier 0 has no tile entity, so the basic bench holds nothing between uses.
        return tier > 0;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Returns null for tier 0, matching hasTileEntity.
        return tier > 0 ? new ArcaneWorkbenchTE() : null;
    }

    @SuppressWarnings("deprecation")
    @Override
    public INamedContainerProvider func_220052_b(BlockState state, World worldIn, BlockPos pos) {
        // The lambda runs when the menu opens, so the tile entity is looked up then. A bench of
        // tier 1 or 2 relies on an ArcaneWorkbenchTE being at pos for the cast and the module
        // lookup.
        return new SimpleNamedContainerProvider((id, inventory, player) -> tier == 0
                ? new ArcaneWorkbenchContSmall(id, inventory, IWorldPosCallable.func_221488_a(worldIn, pos), tier)
                : new ArcaneWorkbenchContBig(id, inventory, IWorldPosCallable.func_221488_a(worldIn, pos), tier,
                        ((ArcaneWorkbenchTE) worldIn.func_175625_s(pos)).getModule(ItemHandlerModule.class)),
                new TranslationTextComponent(this.func_149739_a()));
    }
}
