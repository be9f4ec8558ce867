/*
 * Writes the clicked block's coordinates and world id into one compound in the stack's tag, on the
 * server only, and replaces any earlier location each time. The static getters read that compound
 * back for other code, and the tooltip shows it. Clicking a TranslocationBlock writes nothing, so
 * a marker keeps its location when it is used on a matrix.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.Blocks.TranslocationMatrix.TranslocationBlock;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

/**
 * Marks the block a translocation matrix swaps with. Used on a block, it stores that block's
 * position and the id of its world ("minecraft:overworld"); used on a matrix, the matrix takes the
 * stored location (TranslocationBlock).
 */
public class TranslocationMarker extends BasicItem {

    /**
     * hasLoc checks only that this key exists, so a marker counts as set as soon as one location
     * has been written.
     */
    private static final String TAG = "lord:loc";

    public TranslocationMarker(String name) {
        super(name, 1, 0);
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        // A matrix reads the marker instead of being marked.
        if (world.func_180495_p(pos).func_177230_c() instanceof TranslocationBlock) {
            // PASS leaves the stack's tag untouched, so the location already stored survives the
            // click.
            return ActionResultType.PASS;
        }
        if (ModHelper.isServerWorld(world)) {
            CompoundNBT loc = new CompoundNBT();
            loc.func_74768_a("x", pos.func_177958_n());
            loc.func_74768_a("y", pos.func_177956_o());
            loc.func_74768_a("z", pos.func_177952_p());
            loc.func_74778_a("world", world.func_234923_W_().func_240901_a_().toString());
            // Gets or creates the stack's tag and puts a fresh compound under TAG, replacing the
            // whole previous location rather than merging into it.
            context.func_195996_i().func_196082_o().func_218657_a(TAG, loc);

            PlayerEntity player = context.func_195999_j();
            // A use with no player still stores the location; only the sound and the action-bar
            // message need a player.
            if (player != null) {
                world.func_184133_a((PlayerEntity) null, pos, SoundEvents.field_193781_bp, SoundCategory.PLAYERS, 1.0F, 1.5F);
                ModHelper.actionBarMessage(player, "lordcraft.marker.set");
            }
        }
        // The client also returns SUCCESS, but only the server changes the tag.
        return ActionResultType.SUCCESS;
    }

    /**
     * Whether the marker holds a location.
     */
    public static boolean hasLoc(ItemStack stack) {
        return stack.func_77942_o() && stack.func_77978_p().func_74764_b(TAG);
    }

    public static int getX(ItemStack stack) {
        // The getters do not check hasLoc. On an empty marker the compound is empty, so each
        // coordinate reads as 0 and cannot be told apart from a real 0.
        return getLoc(stack).func_74762_e("x");
    }

    public static int getY(ItemStack stack) {
        return getLoc(stack).func_74762_e("y");
    }

    public static int getZ(ItemStack stack) {
        return getLoc(stack).func_74762_e("z");
    }

    /**
     * The id of the marked block's world, as WorldHelper.getWorld takes it.
     */
    public static String getWorld(ItemStack stack) {
        return getLoc(stack).func_74779_i("world");
    }

    /**
     * The stored location; empty when there is none.
     */
    private static CompoundNBT getLoc(ItemStack stack) {
        // A stack can have a tag that lacks TAG. In that case the lookup also yields an empty
        // compound, so the getters never see null.
        return stack.func_77942_o() ? stack.func_77978_p().func_74775_l(TAG) : new CompoundNBT();
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        if (hasLoc(stack)) {
            // Writes the location as "x, y, z (world)", for example "12, 64, -30
            // (minecraft:overworld)".
            tooltip.add(new StringTextComponent(ModHelper.concat(getX(stack), ", ", getY(stack), ", ", getZ(stack), " (", getWorld(stack), ")")).func_240699_a_(TextFormatting.GRAY));
        } else {
            tooltip.add(new TranslationTextComponent("lordcraft.marker.empty").func_240699_a_(TextFormatting.GRAY));
        }
    }
}
