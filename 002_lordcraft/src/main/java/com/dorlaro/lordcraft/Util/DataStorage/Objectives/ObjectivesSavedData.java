package com.dorlaro.lordcraft.Util.DataStorage.Objectives;

import com.dorlaro.lordcraft.Util.DataStorage.PlayerSavedData;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.server.ServerWorld;

/**
 * Every player's objective progress, kept once for the whole server in the overworld's saved data.
 */
public class ObjectivesSavedData extends PlayerSavedData<ObjectivesData> {
    private static final String NAME = "lordcraft_objectives";

    /** Tells the client which of its copies a sync carries. */
    public static final int HANDLE = 2;

    public ObjectivesSavedData() {
        super(NAME, ObjectivesData::new, HANDLE);
    }

    /** The server's store, whichever dimension the world is. */
    public static ObjectivesSavedData get(ServerWorld world) {
        // The store is found through the server, so any world passed in gives the same store.
        return get(world.func_73046_m(), ObjectivesSavedData::new, NAME);
    }

    /** Server side only: the player must be in a server world. */
    public static ObjectivesSavedData get(PlayerEntity player) {
        // A client world fails this cast with a ClassCastException.
        return get((ServerWorld) player.field_70170_p);
    }
}
