/*
 * Raises the player's step height to 1.1 blocks while active, letting them walk up full blocks,
 * and restores MainClass.oldStepHeight on deactivation. The server tick and the static client hook
 * set the same value.
 */
package com.dorlaro.lordcraft.Passives.Abilities;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.Passives.TickingPassive;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.TickEvent;

public class StepAssist extends TickingPassive {
    public StepAssist() {
        super("step_assist");
    }

    @Override
    public boolean tick(TickEvent.PlayerTickEvent event, PlayerEntity player, String id, PassiveData data, PassiveSavedData passiveData, boolean second) {
        // Set on every tick rather than once, so any other change to step height is overridden
        // while the passive is active.
        event.player.field_70138_W = 1.1F;

        return false;
    }

    /**
     * Static hook for the client side that sets the height only when the data holds STEP_ASSIST,
     * since player movement is also computed on the client.
     */
    public static void clientTick(TickEvent.PlayerTickEvent event, PassiveData data) {
        if (data.has(EPassive.STEP_ASSIST)) {
            event.player.field_70138_W = 1.1F;
        }
    }

    @Override
    public void onDeactivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player) {
        super.onDeactivate(passiveSavedData, passiveData, player);

        // Restores a stored value rather than a fixed number.
        player.field_70138_W = MainClass.oldStepHeight;
    }
}
