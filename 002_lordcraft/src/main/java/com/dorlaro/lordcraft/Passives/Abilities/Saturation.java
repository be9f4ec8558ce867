/*
 * Keeps the saturation effect on the player while the passive is active, applying it once at
 * activation and again every second.
 */
package com.dorlaro.lordcraft.Passives.Abilities;

import com.dorlaro.lordcraft.Passives.TickingPassive;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.event.TickEvent;

public class Saturation extends TickingPassive {

    public Saturation() {
        super("saturation");
    }

    @Override
    public boolean tick(TickEvent.PlayerTickEvent event, PlayerEntity player, String id, PassiveData data, PassiveSavedData passiveData, boolean second) {

        if (second) {
            // Duration 40 ticks is two seconds, so each once-a-second refresh lands before the
            // previous effect runs out; it uses amplifier 0, ambient, with no particles and no
            // icon.
            player.func_195064_c(new EffectInstance(Effects.field_76443_y, 40,0,true,false,false));
        }

        return false;
    }

    @Override
    public void onActivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player) {
        super.onActivate(passiveSavedData, passiveData, player);

        // Applied at once so the effect starts before the first second tick.
        player.func_195064_c(new EffectInstance(Effects.field_76443_y, 40,0,true,false,false));
    }
}
