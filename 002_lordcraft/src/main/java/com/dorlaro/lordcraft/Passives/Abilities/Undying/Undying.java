package com.dorlaro.lordcraft.Passives.Abilities.Undying;

import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.Passives.TickingPassive;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.event.TickEvent;

/**
 * Prevents the player's death while charges remain (ModEvents cancels the death and counts it in
 * UndyingData.undying). Each used charge comes back after RECHARGE seconds. PassiveData keeps the
 * UndyingData and its undyingCount (2 with UNDYING_II).
 */
public class Undying extends TickingPassive {

    /**
     * Seconds for one used charge to come back; UndyingElement draws the glow as charge/240.
     */
    public static final int RECHARGE = 240;

    public Undying() {
        super("undying");
    }

    /**
     * Brings back a player whose death was just cancelled, as a totem of undying does: one health
     * point, effects cleared, then regeneration II (45 s), absorption II (5 s) and fire resistance
     * (40 s).
     */
    public static void activate(PlayerEntity player) {
        player.func_70606_j(1.0F);
        // Effects are cleared before the new ones are given, so the new ones survive.
        player.func_195061_cb();
        player.func_195064_c(new EffectInstance(Effects.field_76428_l, 900, 1));
        player.func_195064_c(new EffectInstance(Effects.field_76444_x, 100, 1));
        player.func_195064_c(new EffectInstance(Effects.field_76426_n, 800, 0));
    }

    /**
     * Once a second while a charge is used, charge goes up by one; at RECHARGE one charge comes
     * back and charge starts again from 0. Returns true when the data changed.
     */
    @Override
    public boolean tick(TickEvent.PlayerTickEvent event, PlayerEntity player, String id, PassiveData data, PassiveSavedData passiveData, boolean second) {
        super.tick(event, player, id, data, passiveData, second);

        // The instanceof check also covers a missing entry, so a player without the data is
        // skipped.
        Object o = data.linkedData.get(EPassive.UNDYING);
        if (second && o instanceof UndyingData) {
            UndyingData ud = (UndyingData) o;
            // With no used charge nothing counts, so charge stays at 0 between deaths.
            if (ud.undying > 0) {
                ud.charge++;
                // With two charges used and charge at 239, the next second gives one back and
                // restarts at 0. Both are back after 480 seconds.
                if (ud.charge >= RECHARGE) {
                    ud.undying--;
                    ud.charge = 0;
                }
                // This returns true every second while recharging, so the glow is saved and synced
                // as it fills.
                return true;
            }
        }

        return false;
    }
}
