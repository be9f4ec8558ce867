package com.dorlaro.lordcraft.Util.DataStorage;

import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;

/**
 * Every player's share of one kind of data, kept once for the whole server in the overworld's
 * saved data and synced to each player's client under the store's handle.
 */
public abstract class PlayerSavedData<D extends BasicData> extends WorldSavedData {

    public final BasicData.Store<D> data;

    protected PlayerSavedData(String name, Supplier<D> factory, int handle) {
        super(name);
        data = new BasicData.Store<>(factory, handle);
    }

    /** The server's store of that name, made by the factory the first time. */
    protected static <T extends WorldSavedData> T get(MinecraftServer server, Supplier<T> factory, String name) {
        // This is always the overworld's storage; the stored data is loaded from the save if
        // present, else made by the factory.
        return server.func_71218_a(World.field_234918_g_).func_217481_x().func_215752_a(factory, name);
    }

    /** Tidies the player's entry, marks the store for saving and sends the player their data. */
    public void cleanupAndSync(PlayerEntity player) {
        // Cleanup runs before marking and syncing, so both the saved and the sent values are in
        // range.
        data.get(player).cleanup();
        func_76185_a();
        // Other player kinds are saved but sent nothing.
        if (player instanceof ServerPlayerEntity)
            data.syncToClient((ServerPlayerEntity) player);
    }

    @Override
    public void func_76184_a(CompoundNBT nbt) {
        // Loading replaces every entry in the store.
        data.read(nbt);
    }

    @Override
    public CompoundNBT func_189551_b(CompoundNBT compound) {
        return data.write(compound);
    }
}
