/*
 * Runs on each player tick while MENDING is active, but repairs only on the once-a-second tick,
 * changing the equipment stacks in place.
 */
package com.dorlaro.lordcraft.Passives.Abilities;

import com.dorlaro.lordcraft.Passives.TickingPassive;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.TickEvent;

/**
 * Each second every damaged stack the player holds or wears loses 1 damage.
 */
public class Mending extends TickingPassive {

    public Mending() {
        super("mending");
    }

    @Override
    public boolean tick(TickEvent.PlayerTickEvent event, PlayerEntity player, String id, PassiveData data, PassiveSavedData passiveData, boolean second) {
        if (second) {
            for (ItemStack stack : player.func_184209_aF()) {
                // Only damaged stacks are touched, so damage never drops below 0; a stack at 5
                // damage is whole after five seconds.
                if (stack.func_77951_h())
                    stack.func_196085_b(stack.func_77952_i() - 1);
            }
        }

        // Repairs change item stacks, not passive data, so there is nothing for the caller to save
        // or sync.
        return false;
    }
}
