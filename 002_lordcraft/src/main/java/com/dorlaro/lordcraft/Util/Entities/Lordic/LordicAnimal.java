/*
 * Base class for the mod's animals. It returns 0 from the distance-and-multiplier hook whatever
 * the input, gives a reusable spawn check, and sends its spawn packet through Forge's
 * NetworkHooks.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic;

import com.dorlaro.lordcraft.Entries.ModBlocks;

import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class LordicAnimal extends AnimalEntity {
    public LordicAnimal(EntityType<? extends AnimalEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Both arguments are ignored, so a distance of 3 or of 30 gives the same 0.
     */
    protected int func_225508_e_(float distance, float damageMultiplier) {
        return 0;
    }

    /**
     * Both conditions must hold: ModBlocks.GRASS_BLOCK directly below pos, and a func_226659_b_
     * reading at pos strictly above 8, so a reading of 8 fails.
     */
    public static boolean canLordicAnimalSpawn(EntityType<? extends AnimalEntity> animal, IWorld worldIn, SpawnReason reason, BlockPos pos, Random random) {
        return worldIn.func_180495_p(pos.func_177977_b()).func_203425_a(ModBlocks.GRASS_BLOCK)
                && worldIn.func_226659_b_(pos, 0) > 8;
    }

    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
