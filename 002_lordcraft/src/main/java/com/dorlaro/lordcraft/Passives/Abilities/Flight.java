package com.dorlaro.lordcraft.Passives.Abilities;

import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.Passives.TickingPassive;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.TickEvent;

/**
 * A jump in the air glides as the glider does, without wearing it. The client sends "p_fl" when the
 * jump key goes down in the air (ClientEvents); start begins the glide, and each tick the glide is started again
 * while the player is in the air and out of water, as the game's own check each tick ends a glide
 * without a chest stack that can fly.
 */
public class Flight extends TickingPassive {

    /** The players gliding by this passive. */
    private static final Set<UUID> gliding = new HashSet<>();

    public Flight() {
        super("flight");
    }

    /**
     * Server: a player with FLIGHT active who is in the air and out of water starts gliding.
     */
    public static void start(PlayerEntity player, PassiveData data) {
        // These are the same checks the tick uses to end a glide, so a glide never starts on the
        // ground or in water.
        if (data.has(EPassive.FLIGHT) && !player.func_233570_aj_() && !player.func_70090_H()) {
            // The set is keyed by UUID and shared by all players.
            gliding.add(player.func_110124_au());
            player.func_226567_ej_();
        }
    }

    @Override
    public boolean tick(TickEvent.PlayerTickEvent event, PlayerEntity player, String id, PassiveData data, PassiveSavedData passiveData, boolean second) {
        // Only players whose glide began in start are touched here.
        if (gliding.contains(player.func_110124_au())) {
            if (player.func_233570_aj_() || player.func_70090_H())
                gliding.remove(player.func_110124_au());
            else
                player.func_226567_ej_();
        }

        // The gliding set is not passive data, so nothing needs saving.
        return false;
    }

    @Override
    public void onDeactivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player) {
        super.onDeactivate(passiveSavedData, passiveData, player);

        // The player is dropped from the set first, so the tick no longer starts the glide again.
        gliding.remove(player.func_110124_au());
        player.func_226568_ek_();
    }
}
