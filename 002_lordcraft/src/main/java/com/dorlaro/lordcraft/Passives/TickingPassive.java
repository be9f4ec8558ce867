package com.dorlaro.lordcraft.Passives;

import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.TickEvent;

/**
 * A passive that also runs on every server tick of a player who has it active.
 */
public class TickingPassive extends Passive {

    public TickingPassive(String id) {
        super(id);
    }

    /**
     * Called by PassiveSavedData on each player tick while the passive is active. id is the
     * player's id string that the saved data is keyed by; second is true once every 20 ticks.
     * Returns true when the tick changed the player's passive data, which the caller then saves
     * and syncs. The base does nothing and returns false.
     */
    public boolean tick(TickEvent.PlayerTickEvent event, PlayerEntity player, String id, PassiveData data, PassiveSavedData passiveData, boolean second) {
        // Passives whose effect lives only on the entity, such as air or item damage, also return
        // false, because the passive data did not change.
        return false;
    }
}
