package com.dorlaro.lordcraft.Util.DataStorage.Lordic;

import com.dorlaro.lordcraft.Util.DataStorage.PlayerSavedData;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.server.ServerWorld;

/**
 * Every player's legacy, element, primal and HUD settings, kept once for the whole server in the
 * overworld's saved data.
 */
public class LordicSavedData extends PlayerSavedData<LordicData> {
    private static final String NAME = "lordcraft_lordic";

    /** Tells the client which of its copies a sync carries. */
    public static final int HANDLE = 3;

    public LordicSavedData() {
        super(NAME, LordicData::new, HANDLE);
    }

    /** The server's store, whichever dimension the world is. */
    public static LordicSavedData get(ServerWorld world) {
        // The store is found through the server, so any world passed in gives the same store.
        return get(world.func_73046_m(), LordicSavedData::new, NAME);
    }

    /** Server side only: the player must be in a server world. */
    public static LordicSavedData get(PlayerEntity player) {
        // A client world fails this cast with a ClassCastException.
        return get((ServerWorld) player.field_70170_p);
    }
}
