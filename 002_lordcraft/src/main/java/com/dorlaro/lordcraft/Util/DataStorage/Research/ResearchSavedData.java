package com.dorlaro.lordcraft.Util.DataStorage.Research;

import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.Util.DataStorage.BasicData;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;

/**
 * Every player's research, kept once for the whole server in the overworld's saved data.
 */
public class ResearchSavedData extends WorldSavedData {
    private static final String NAME = "lordcraft_research";

    /** Tells the client which of its copies a sync carries. */
    public static final int HANDLE = 1;

    public BasicData.Store<ResearchData> data = new BasicData.Store<>(ResearchData::new, HANDLE);

    public ResearchSavedData() {
        super(NAME);
    }

    /** The server's store, whichever dimension the world is. */
    public static ResearchSavedData get(ServerWorld world) {
        ServerWorld overworld = world.func_73046_m().func_71218_a(World.field_234918_g_);
        return overworld.func_217481_x().func_215752_a(ResearchSavedData::new, NAME);
    }

    /** Server side only: the player must be in a server world. */
    public static ResearchSavedData get(PlayerEntity player) {
        return get((ServerWorld) player.field_70170_p);
    }

    /** The running server's store, for code with no world at hand; null while no server runs. */
    public static ResearchSavedData get() {
        if (LordCraft.server == null)
            return null;
        return LordCraft.server.func_71218_a(World.field_234918_g_).func_217481_x().func_215752_a(ResearchSavedData::new, NAME);
    }

    /** Works out the player's research states again, marks the store for saving and syncs the player. */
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
