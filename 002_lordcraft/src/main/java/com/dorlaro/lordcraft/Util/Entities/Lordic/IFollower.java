/*
 * Models a creature tied to an owner by UUID that moves through sitting, wandering and following
 * states. Implementers store the owner ID and the state and name the tame item. The default
 * methods build taming, state checks and state cycling on those few accessors, so a follower
 * counts as tame exactly when its owner ID is non-null.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic;

import com.dorlaro.lordcraft.Util.Entities.EFollowerState;

import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public interface IFollower {
    UUID getOwnerID();

    LivingEntity getOwner();

    EFollowerState getState();

    void setState(EFollowerState state);

    void setOwner(UUID id);

    Item getTameItem();

    default boolean isTameItem(ItemStack stack) { return stack.func_77973_b() == getTameItem(); }

    default void sit() { setState(EFollowerState.SITTING); }

    default void tame(PlayerEntity player) { setOwner(player); }

    default boolean isSitting() { return (getState() == EFollowerState.SITTING); }

    default boolean isFollowing() { return (getState() == EFollowerState.FOLLOWING); }

    /**
     * UUID.fromString throws IllegalArgumentException when id is not a well-formed UUID string, so
     * bad saved text fails here rather than leaving an owner unset.
     */
    default void setOwner(String id) { setOwner(UUID.fromString(id)); }

    /**
     * Both tame and this overload end in setOwner(UUID), so the implementer's UUID setter is the
     * single place an owner is stored.
     */
    default void setOwner(LivingEntity entity) { setOwner(entity.func_110124_au()); }

    default boolean isTame() { return (getOwnerID() != null); }

    /**
     * Cycles SITTING to WANDERING to FOLLOWING and back to SITTING; any other state value is left
     * as it is.
     */
    default void nextState() {
        switch (getState()) {
            case SITTING: { setState(EFollowerState.WANDERING); } break;
            case WANDERING: { setState(EFollowerState.FOLLOWING); } break;
            case FOLLOWING: { setState(EFollowerState.SITTING); } break;
        }
    }
}
