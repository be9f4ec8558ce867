package com.dorlaro.lordcraft.Util;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.player.PlayerEntity;

/**
 * The server's shadow of the mod's client keys. The client sends {@code key~ordinal~pressed~screen}
 * whenever one of these keys goes down or up; the server keeps, per key, the players holding it, so
 * server code can ask {@link #holdingKey(PlayerEntity)} (as 001 kept the control key per player in
 * MainClass.controller).
 */
public enum EShadowKey
{
    /**
     * Held while casting or using an artifact to get the alternate effect (vertical spreads for the
     * trinity and arc foci, the area effect of the light artifact).
     */
    ALTERNATE_EFFECT;

    /**
     * values() builds a new array on every call, so it is built once here. Callers share this
     * array and must not write into it.
     */
    private static final EShadowKey[] cache = values();

    /**
     * The players holding this key, by UUID. Network handlers and the server thread both reach it.
     */
    private final Set<UUID> holding = ConcurrentHashMap.newKeySet();

    public static EShadowKey[] cached()
    {
        return cache;
    }

    public void setHolding(PlayerEntity player, boolean holding)
    {
        if (holding)
        {
            // The set holds each UUID once. Adding an entry that is already there, or removing one
            // that is not, leaves the set unchanged.
            this.holding.add(player.func_110124_au());
        } else
        {
            this.holding.remove(player.func_110124_au());
        }
    }

    public boolean holdingKey(PlayerEntity player)
    {
        // A null player counts as not holding the key.
        return player != null && holding.contains(player.func_110124_au());
    }

    /**
     * Runs what pressing {@code key} does for the player. {@code screen} is true when the key was
     * pressed with a screen open. The alternate-effect key is only ever held (it changes what other
     * actions do), so pressing it runs nothing by itself.
     */
    public void runKeyEvent(EShadowKey key, PlayerEntity player, boolean screen)
    {
        // Switches on the argument, not on this constant. Every key currently falls through to
        // break.
        switch (key)
        {
            case ALTERNATE_EFFECT:
            default:
                break;
        }
    }

    /**
     * Forgets the player's state, so a player who leaves a world (and logs out, changes dimension
     * or dies) does not stay "holding" a key whose release was never received.
     */
    public void cleanupPlayer(PlayerEntity player)
    {
        holding.remove(player.func_110124_au());
    }
}
