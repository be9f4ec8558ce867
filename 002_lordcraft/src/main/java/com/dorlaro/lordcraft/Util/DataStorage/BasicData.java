package com.dorlaro.lordcraft.Util.DataStorage;

import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;

/**
 * One player's share of a saved data store. It is written to NBT for the world save and, as NBT
 * text, for the sync to that player's client, which reads it back with deserialize.
 */
public abstract class BasicData {

    public abstract CompoundNBT serialize();

    public abstract void deserialize(CompoundNBT nbt);

    /** Brings the entry back into range before it is saved and synced; nothing to do by default. */
    public void cleanup() {
    }

    /**
     * The per-player entries of one saved data store, keyed by the player's UUID text. An entry is
     * made with its defaults the first time a player is looked up. The handle tells the client
     * which of its copies the synced text belongs to.
     */
    public static class Store<D extends BasicData> {
        private final Map<String, D> players = new HashMap<>();
        private final Supplier<D> factory;
        private final int handle;

        public Store(Supplier<D> factory, int handle) {
            this.factory = factory;
            this.handle = handle;
        }

        public D get(PlayerEntity player) {
            return get(player.func_189512_bd());
        }

        /**
         * The entry of that UUID text, made if missing. A null id (a block with no owner) gives
         * null.
         */
        public D get(String id) {
            if (id == null)
                return null;
            // Any lookup of an unknown id adds a default entry, and write saves it from then on.
            return players.computeIfAbsent(id, k -> factory.get());
        }

        public void syncToClient(ServerPlayerEntity player) {
            NetworkHelper.syncDataToPlayer(player, handle, get(player));
        }

        /** Same layout as the older saved data: "id_i" holds the UUID text, "data_i" the entry. */
        public void read(CompoundNBT nbt) {
            // Clearing first makes a load replace the entries instead of merging with them.
            players.clear();
            // Reading stops at the first missing "id_i", so the indices must run from 0 with no
            // gap, as write numbers them.
            for (int i = 0; nbt.func_74764_b("id_" + i); i++) {
                D d = factory.get();
                d.deserialize(nbt.func_74775_l("data_" + i));
                players.put(nbt.func_74779_i("id_" + i), d);
            }
        }

        public CompoundNBT write(CompoundNBT compound) {
            // Indices follow HashMap order, so a player's index can change between saves; only the
            // pairing of "id_i" with "data_i" matters.
            int i = 0;
            for (Map.Entry<String, D> e : players.entrySet()) {
                compound.func_74778_a("id_" + i, e.getKey());
                compound.func_218657_a("data_" + i, e.getValue().serialize());
                i++;
            }
            return compound;
        }
    }
}
