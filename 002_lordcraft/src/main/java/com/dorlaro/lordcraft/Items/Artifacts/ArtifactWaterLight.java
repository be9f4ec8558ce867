/*
 * Single-charge artifact with two effects. Using it gives a short effect when the food check
 * passes. While its charge is on, each inventory tick keeps a second effect running, paying one
 * pip each time the effect has to be reapplied. All the work happens on the server and only for
 * real players.
 */
package com.dorlaro.lordcraft.Items.Artifacts;

import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ArtifactWaterLight extends SuperArtifactItem {
    public ArtifactWaterLight(String name) {
        super(name);
    }

    @Override
    public int getMaxCharges() {
        // With a maximum of 1, the charge acts as an on/off switch for the passive effect.
        return 1;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        if (ModHelper.isServerWorld(worldIn)) {
            if (ModHelper.isPlayerReal(playerIn)) {
                // This braceless if guards the next if, so no pip is drained unless this check
                // passes.
                if (playerIn.func_71024_bL().func_75121_c())
                if (DataStorageHelper.drainPips(playerIn, 1, false)) {
                    // The effect lasts 100 ticks at amplifier 1.
                    playerIn.func_195064_c(new EffectInstance(Effects.field_76443_y, 100, 1));
                }
            }
        }
        // Returns the held stack in every branch, including the client case and a failed drain.
        return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
        if (ModHelper.isServerWorld(worldIn)) {
            if (entityIn instanceof PlayerEntity) {
                PlayerEntity playerIn = (PlayerEntity)entityIn;
                if (ModHelper.isPlayerReal(playerIn)) {
                    int charge = SuperArtifactItem.getCharges(stack);
                    if (charge > 0) {
                        // The effect is reapplied only after it ends, so the cost is about one pip
                        // per 100 ticks while the item is charged and in the inventory.
                        if (!playerIn.func_70644_a(Effects.field_76428_l)) {
                            if (DataStorageHelper.drainPips(playerIn, 1, false)) {
                                playerIn.func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 1));
                            }
                        }
                    }
                }
            }
        }
    }
}
