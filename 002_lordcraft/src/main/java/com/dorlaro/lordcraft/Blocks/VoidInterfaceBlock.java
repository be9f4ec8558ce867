package com.dorlaro.lordcraft.Blocks;

import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

/**
 * The mana interface: using a mana item on it feeds the item's mana into the user's own mana (the
 * HUD shows the user's mana and what the held items would add while looking at it).
 */
public class VoidInterfaceBlock extends BasicBlock {

    public VoidInterfaceBlock(String name) {
        super(name);
    }

    /**
     * With a mana item in the hand: on the server its mana and capacity (each only when positive)
     * go to the player, and one item is used up when either changed something. The click counts
     * as used on both sides; any other item passes.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        ItemStack stack = player.func_184586_b(handIn);
        // Anything but a mana item gets the default click.
        if (!(stack.func_77973_b() instanceof IManaItem))
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);

        // On the client the click only counts as used; nothing changes there.
        if (!worldIn.field_72995_K) {
            IManaItem manaItem = (IManaItem) stack.func_77973_b();
            String id = player.func_189512_bd();
            boolean work = false;

            // Zero or negative values are skipped below.
            int m = manaItem.produceMana();
            int mm = manaItem.produceMaxMana();

            // Both changes are tried, and either one success is enough to use up the item.
            if (m > 0 && DataStorageHelper.changeMana(id, worldIn, m)) {
                work = true;
            }
            if (mm > 0 && DataStorageHelper.changeManaCapacity(id, worldIn, mm)) {
                work = true;
            }
            if (work) {
                // Only one item is spent, even when both mana and capacity changed.
                stack.func_190918_g(1);
            }
        }
        return ActionResultType.SUCCESS;
    }

}
