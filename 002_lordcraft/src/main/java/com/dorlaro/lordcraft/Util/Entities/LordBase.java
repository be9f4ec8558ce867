package com.dorlaro.lordcraft.Util.Entities;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The overlord spirit's entity (Entities.OVERLORD_SPIRIT_ENTITY): a creature that never
 * despawns on its own, sent to clients with Forge's spawn packet.
 */
public class LordBase extends CreatureEntity {

    public LordBase(EntityType<? extends LordBase> type, World world) {
        super(type, world);
    }

    /**
     * False for every distance, so it is never removed for being far from players.
     */
    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    public IPacket<?> func_213297_N() {
        // Forge's packet, which lets clients spawn this mod's entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
