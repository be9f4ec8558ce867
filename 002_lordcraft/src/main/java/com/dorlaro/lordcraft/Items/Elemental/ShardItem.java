/*
 * Defines the elemental shards, whose element number comes from construction order and selects
 * their name prefix, use behaviour and mana output. On the server, a real player using a shard for
 * elements 1 to 6 while lacking that element's objective hears a sparkle sound and gets that
 * objective and PRIMAL_INFUSION incremented. Shards 0 and 7 do nothing on use, and no shard is
 * consumed. The tooltip reads the same objectives from the client's copy, showing two resonate
 * lines while the objective is missing. As an `IManaItem`, each shard reports a fixed mana amount
 * by element and a maximum of 0.
 */
package com.dorlaro.lordcraft.Items.Elemental;

import com.dorlaro.lordcraft.Blocks.IManaItem;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.EObjective;
import com.dorlaro.lordcraft.Util.Helpers.ClientDataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ShardItem extends ElementalItem implements IManaItem {
    /**
     * Shard count, passed to `ElementalItem` as the element index before being raised, so the
     * first shard gets 0, the second 1, and so on.
     */
    private static int cIndex = 0;

    public ShardItem(String item) {
        super(item, cIndex);
        cIndex++;
    }

    //unlocalized name
    public String func_77658_a() {
        return "lordcraft.shard";
    }

    @Override
    public TranslationTextComponent getElementStart(){
        // The name start comes from `elementNames2` at this shard's index.
        return new TranslationTextComponent(elementNames2[index]);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // Objectives change only on the server and only for players `ModHelper.isPlayerReal`
        // accepts; every other call just returns the superclass result.
        if (ModHelper.isServerWorld(worldIn) && ModHelper.isPlayerReal(playerIn)) {
            ItemStack stack = playerIn.func_184586_b(handIn);
            if (!stack.func_190926_b()){
                // The held stack is the one being used, so its item is this shard and
                // `shard.index` equals `index`.
                ShardItem shard = (ShardItem) stack.func_77973_b();

                // Each case checks its own objective first, so the sound and both increments
                // happen only while the player lacks it. PRIMAL_INFUSION rises alongside each
                // element objective. Indices 0 and 7 have no case.
                switch(shard.index) {
                    case 1:
                        if (!DataStorageHelper.hasObjective(playerIn, EObjective.WATER_SHARD)) {
                            SoundHelper.sparkle_noise_server(playerIn, 0.75f);
                            DataStorageHelper.incrementObjective(playerIn, EObjective.WATER_SHARD);
                            DataStorageHelper.incrementObjective(playerIn, EObjective.PRIMAL_INFUSION);
                        }
                        break;
                    case 2:
                        if (!DataStorageHelper.hasObjective(playerIn, EObjective.EARTH_SHARD)) {
                            SoundHelper.sparkle_noise_server(playerIn, 0.75f);
                            DataStorageHelper.incrementObjective(playerIn, EObjective.EARTH_SHARD);
                            DataStorageHelper.incrementObjective(playerIn, EObjective.PRIMAL_INFUSION);
                        }
                        break;
                    case 3:
                        if (!DataStorageHelper.hasObjective(playerIn, EObjective.FIRE_SHARD)) {
                            SoundHelper.sparkle_noise_server(playerIn, 0.75f);
                            DataStorageHelper.incrementObjective(playerIn, EObjective.FIRE_SHARD);
                            DataStorageHelper.incrementObjective(playerIn, EObjective.PRIMAL_INFUSION);
                        }
                        break;
                    case 4:
                        if (!DataStorageHelper.hasObjective(playerIn, EObjective.AIR_SHARD)) {
                            SoundHelper.sparkle_noise_server(playerIn, 0.75f);
                            DataStorageHelper.incrementObjective(playerIn, EObjective.AIR_SHARD);
                            DataStorageHelper.incrementObjective(playerIn, EObjective.PRIMAL_INFUSION);
                        }
                        break;
                    case 5:
                        if (!DataStorageHelper.hasObjective(playerIn, EObjective.LIGHT_SHARD)) {
                            SoundHelper.sparkle_noise_server(playerIn, 0.75f);
                            DataStorageHelper.incrementObjective(playerIn, EObjective.LIGHT_SHARD);
                            DataStorageHelper.incrementObjective(playerIn, EObjective.PRIMAL_INFUSION);
                        }
                        break;
                    case 6:
                        if (!DataStorageHelper.hasObjective(playerIn, EObjective.DARK_SHARD)) {
                            SoundHelper.sparkle_noise_server(playerIn, 0.75f);
                            DataStorageHelper.incrementObjective(playerIn, EObjective.DARK_SHARD);
                            DataStorageHelper.incrementObjective(playerIn, EObjective.PRIMAL_INFUSION);
                        }
                        break;
                }
            }
        }
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        //tooltip for resonating for the first time
        switch(index){
            case 1:
                if (!ClientDataStorageHelper.hasObjective(EObjective.WATER_SHARD))
                    fillTooltip(tooltip);
                break;
            case 2:
                if (!ClientDataStorageHelper.hasObjective(EObjective.EARTH_SHARD))
                    fillTooltip(tooltip);
                break;
            case 3:
                if (!ClientDataStorageHelper.hasObjective(EObjective.FIRE_SHARD))
                    fillTooltip(tooltip);
                break;
            case 4:
                if (!ClientDataStorageHelper.hasObjective(EObjective.AIR_SHARD))
                    fillTooltip(tooltip);
                break;
            case 5:
                if (!ClientDataStorageHelper.hasObjective(EObjective.LIGHT_SHARD))
                    fillTooltip(tooltip);
                break;
            case 6:
                if (!ClientDataStorageHelper.hasObjective(EObjective.DARK_SHARD))
                    fillTooltip(tooltip);
                break;
        }
    }

    public void fillTooltip(List<ITextComponent> tooltip){
        // Adds two lines, dark aqua then aqua, each built from `Style.field_240709_b_` with only
        // the colour set.
        tooltip.add(new TranslationTextComponent("lordcraft.shard.resonate1").func_230530_a_(Style.field_240709_b_.func_240721_b_(TextFormatting.DARK_AQUA)));
        tooltip.add(new TranslationTextComponent("lordcraft.shard.resonate2").func_230530_a_(Style.field_240709_b_.func_240721_b_(TextFormatting.AQUA)));
    }

    @Override
    public int produceMana() {
        // For example, shards 1 to 6 give 1000, shard 7 gives 9000 and shard 0 gives 0.
        if (index == 0)
            return 0;
        if (index == 7)
            return 9000;
        return 1000;
    }

    @Override
    public int produceMaxMana() {
        return 0;
    }
}
