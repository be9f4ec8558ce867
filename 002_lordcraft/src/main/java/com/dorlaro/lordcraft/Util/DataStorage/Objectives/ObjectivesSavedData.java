package com.dorlaro.lordcraft.Util.DataStorage.Objectives;

import com.dorlaro.lordcraft.Util.DataStorage.BasicData;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;

/**
 * Every player's objective progress, kept once for the whole server in the overworld's saved data.
 */
public class ObjectivesSavedData extends WorldSavedData {
    private static final String NAME = "lordcraft_objectives";

    /** Tells the client which of its copies a sync carries. */
    public static final int HANDLE = 2;

    public BasicData.Store<ObjectivesData> data = new BasicData.Store<>(ObjectivesData::new, HANDLE);

    public ObjectivesSavedData() {
        super(NAME);
    }

    /** The server's store, whichever dimension the world is. */
    public static ObjectivesSavedData get(ServerWorld world) {
        ServerWorld overworld = world.func_73046_m().func_71218_a(World.field_234918_g_);
        return overworld.func_217481_x().func_215752_a(ObjectivesSavedData::new, NAME);
    }

    /** Server side only: the player must be in a server world. */
    public static ObjectivesSavedData get(PlayerEntity player) {
        return get((ServerWorld) player.field_70170_p);
    }

    /** Clamps the player's progress, marks the store for saving and syncs the player. */
    public void cleanupAndSync(PlayerEntity player) {
        data.get(player).cleanup();
        func_76185_a();
        if (player instanceof ServerPlayerEntity)
            data.syncToClient((ServerPlayerEntity) player);
    }

    @Override
    public void func_76184_a(CompoundNBT nbt) {
        data.read(nbt);
    }

    @Override
    public CompoundNBT func_189551_b(CompoundNBT compound) {
        return data.write(compound);
    }
}
