package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Arcane chalk: used on the top of a block, it draws a ritual circle on it (for a player with the
 * RITUALS research) and wears down by one use (breakEvent). The plain chalk lasts 64 circles.
 */
public class RitualChalk extends BasicItem {

    public RitualChalk(String name) {
        this(name, new Item.Properties().func_200918_c(64).func_200916_a(MainClass.tabs[0]));
    }

    public RitualChalk(String name, Item.Properties properties) {
        super(name, properties);
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        PlayerEntity player = context.func_195999_j();
        // The circle goes in the space above the clicked block.
        BlockPos circlePos = context.func_195995_a().func_177984_a();
        BlockState circle = ModBlocks.RITUAL_CIRCLE.func_176223_P();

        // The circle is drawn on the top face, into an empty space where it can stay.
        if (context.func_196000_l() != Direction.UP || !world.func_175623_d(circlePos) || !circle.func_196955_c(world, circlePos)) {
            return ActionResultType.PASS;
        }
        // The client reports success without placing anything; only the server places the circle
        // or refuses it.
        if (!ModHelper.isServerWorld(world)) {
            return ActionResultType.SUCCESS;
        }
        // A null player skips the research check, so the circle is placed anyway.
        if (player != null && !DataStorageHelper.hasResearch(player, EResearch.RITUALS)) {
            ModHelper.missingResearch(player);
            return ActionResultType.FAIL;
        }

        // Flag 3 updates the neighbours and sends the change to clients.
        world.func_180501_a(circlePos, circle, 3);
        // Passing a null player lets every nearby player hear it, the user too.
        world.func_184133_a((PlayerEntity) null, circlePos, circle.func_215695_r().func_185841_e(), SoundCategory.BLOCKS, 1.0F, 1.2F);
        breakEvent(context.func_195996_i(), player, context);
        return ActionResultType.SUCCESS;
    }

    /**
     * What drawing a circle costs the chalk: one use, breaking it when it is used up (creative
     * players spend nothing).
     */
    public void breakEvent(ItemStack stack, PlayerEntity player, ItemUseContext context) {
        // Without a player the chalk does not wear down.
        if (player != null) {
            // The callback plays the break effect for the hand that held the chalk.
            stack.func_222118_a(1, player, (p) -> p.func_213334_d(context.func_221531_n()));
        }
    }
}
