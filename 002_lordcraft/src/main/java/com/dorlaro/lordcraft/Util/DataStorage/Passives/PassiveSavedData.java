package com.dorlaro.lordcraft.Util.DataStorage.Passives;

import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.Passives.Passive;
import com.dorlaro.lordcraft.Passives.TickingPassive;
import com.dorlaro.lordcraft.Util.DataStorage.PlayerSavedData;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;

/**
 * Every player's passives, kept once for the whole server in the overworld's saved data.
 */
public class PassiveSavedData extends PlayerSavedData<PassiveData> {
    private static final String NAME = "lordcraft_passive";

    /** Tells the client which of its copies a sync carries. */
    public static final int HANDLE = 0;

    public PassiveSavedData() {
        super(NAME, PassiveData::new, HANDLE);
    }

    /** The server's store, whichever dimension the world is. */
    public static PassiveSavedData get(ServerWorld world) {
        return get(world.func_73046_m(), PassiveSavedData::new, NAME);
    }

    /** Server side only: the player must be in a server world. */
    public static PassiveSavedData get(PlayerEntity player) {
        return get((ServerWorld) player.field_70170_p);
    }

    /** Switches the passive on (state 2) and lets it apply its effect. */
    public void activate(PlayerEntity player, EPassive passive) {
        PassiveData pData = data.get(player);
        // The state, and through setState the counters, are in place before onActivate, so the
        // passive sees itself active with its linkedData present.
        pData.setState(passive, 2);
        passive.getPassive().onActivate(this, pData, player);
        // This only marks the store for saving; no sync is sent from here.
        func_76185_a();
    }

    /** Switches the passive off (state 1) and lets it remove its effect. */
    public void deActivate(PlayerEntity player, EPassive passive) {
        PassiveData pData = data.get(player);
        // The counters stay in linkedData after switching off.
        pData.setState(passive, 1);
        passive.getPassive().onDeactivate(this, pData, player);
        func_76185_a();
    }

    /**
     * Runs the player's active ticking passives once per tick (the end phase; the event fires at
     * the start too). second is true on one tick in 20. A passive returning true changed the
     * player's data, which is then saved and synced.
     */
    public void tick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END)
            return;
        PlayerEntity player = event.player;
        String id = player.func_189512_bd();
        // The id is looked up once and handed to every passive.
        PassiveData pData = data.get(id);
        boolean second = player.field_70173_aa % 20 == 0;
        boolean changed = false;
        // Passives tick in EPassive declaration order.
        for (EPassive passive : EPassive.cached()) {
            if (pData.has(passive)) {
                Passive p = passive.getPassive();
                if (p instanceof TickingPassive) {
                    if (((TickingPassive) p).tick(event, player, id, pData, this, second))
                        changed = true;
                }
            }
        }
        // There is one save and sync per tick, however many passives reported a change.
        if (changed)
            cleanupAndSync(player);
    }
}
