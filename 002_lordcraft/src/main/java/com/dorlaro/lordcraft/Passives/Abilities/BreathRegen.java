package com.dorlaro.lordcraft.Passives.Abilities;

import com.dorlaro.lordcraft.Passives.TickingPassive;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.TickEvent;

/**
 * BREATH_REGEN: each second in water the player gets 40 air back (a second under water uses 20),
 * never past the max. BREATH_REGEN_II, which needs it, gives 40 more, 80 a second in all.
 */
public class BreathRegen extends TickingPassive {

    public BreathRegen(String id) {
        super(id);
    }

    @Override
    public boolean tick(TickEvent.PlayerTickEvent event, PlayerEntity player, String id, PassiveData data, PassiveSavedData passiveData, boolean second) {
        if (second && player.func_70090_H()) {
            // The air is capped at the max, so with 280 air of 300 the player gets 300, not 320.
            player.func_70050_g(Math.min(player.func_205010_bg(), player.func_70086_ai() + 40));
        }

        // Air lives on the entity, not in the passive data, so there is nothing to save.
        return false;
    }
}
