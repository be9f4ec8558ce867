package com.dorlaro.lordcraft.Util.DataStorage.Research;

import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.Util.DataStorage.PlayerSavedData;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.server.ServerWorld;

/**
 * Every player's research, kept once for the whole server in the overworld's saved data.
 */
public class ResearchSavedData extends PlayerSavedData<ResearchData> {
    private static final String NAME = "lordcraft_research";

    /** Tells the client which of its copies a sync carries. */
    public static final int HANDLE = 1;

    /**
     * Also the factory handed to the getters below, which pass the same NAME, so a created store
     * and a loaded one share one save name.
     */
    public ResearchSavedData() {
        super(NAME, ResearchData::new, HANDLE);
    }

    /** The server's store, whichever dimension the world is. */
    public static ResearchSavedData get(ServerWorld world) {
        return get(world.func_73046_m(), ResearchSavedData::new, NAME);
    }

    /** Server side only: the player must be in a server world. */
    public static ResearchSavedData get(PlayerEntity player) {
        // A client-side player fails this cast with a ClassCastException.
        return get((ServerWorld) player.field_70170_p);
    }

    /** The running server's store, for code with no world at hand; null while no server runs. */
    public static ResearchSavedData get() {
        // Callers of this overload must handle the null return.
        if (LordCraft.server == null)
            return null;
        return get(LordCraft.server, ResearchSavedData::new, NAME);
    }
}
