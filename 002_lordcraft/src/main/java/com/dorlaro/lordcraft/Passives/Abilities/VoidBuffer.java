/*
 * Grants 8000 extra maximum mana while active and keeps the player's mana from staying below 8000.
 * Activation and deactivation adjust the player's ManaData and sync it through cleanupAndSync. The
 * per-second tick tops mana back up to 8000.
 */
package com.dorlaro.lordcraft.Passives.Abilities;

import com.dorlaro.lordcraft.Passives.TickingPassive;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaData;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.TickEvent;

public class VoidBuffer extends TickingPassive {
    public VoidBuffer() {
        super("void_buffer");
    }

    @Override
    public void onActivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player) {
        super.onActivate(passiveSavedData, passiveData, player);

        ManaSavedData savedData = ManaSavedData.get(player);
        ManaData data = savedData.data.get(player);

        // Added here and subtracted on deactivation by the same amount, so the two calls must pair
        // up for maxMana to return to its previous value.
        data.maxMana += 8000;
        savedData.cleanupAndSync(player);
    }

    @Override
    public void onDeactivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player) {
        super.onDeactivate(passiveSavedData, passiveData, player);

        ManaSavedData savedData = ManaSavedData.get(player);
        ManaData data = savedData.data.get(player);

        data.maxMana -= 8000;
        // Current mana drops by the same 8000 with a floor of 0: 12000 becomes 4000, and 5000
        // becomes 0.
        data.mana = Math.max(0, data.mana - 8000);
        savedData.cleanupAndSync(player);
    }

    @Override
    public boolean tick(TickEvent.PlayerTickEvent event, PlayerEntity player, String id, PassiveData data, PassiveSavedData passiveData, boolean second) {
        // The superclass tick runs first, and its result is ignored.
        super.tick(event, player, id, data, passiveData, second);

        if (second) {
            ManaSavedData savedData = ManaSavedData.get(player);
            ManaData mData = savedData.data.get(player);

            // Only ever raises mana: 3000 becomes 8000, while 9000 is left alone and no sync is
            // sent.
            if (mData.mana < 8000) {
                mData.mana = 8000;
                savedData.cleanupAndSync(player);
            }
        }

        return false;
    }
}
