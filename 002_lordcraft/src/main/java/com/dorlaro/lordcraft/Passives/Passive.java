package com.dorlaro.lordcraft.Passives;

import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;

/**
 * The behaviour behind one EPassive. The base does nothing when switched on or off; subclasses
 * call super and add their own effect (attribute modifiers, max mana, ...).
 */
public class Passive {

    private final String id;

    /**
     * The passive that must be active before this one can be enabled, or null. Set by EPassive.
     */
    EPassive requires = null;

    /**
     * The passives that need this one, or null when none does. Filled by EPassive.
     */
    List<EPassive> allowed = null;

    public Passive(String id) {
        this.id = id;
    }

    /**
     * Runs on the server once the passive has been switched on for the player.
     */
    public void onActivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player) {
    }

    /**
     * Runs on the server once the passive has been switched off for the player.
     */
    public void onDeactivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player) {
    }

    /**
     * True when the passive's requirement is met: a passive such as FORTUNE_II can only be enabled
     * while the passive it builds on is active. Passives without a requirement can always be
     * enabled (pip costs are checked by the callers).
     */
    public boolean canEnable(PassiveData data) {
        // For example, FORTUNE_II can be enabled only while data has FORTUNE. Anything without a
        // requirement is always allowed here.
        return requires == null || data.has(requires);
    }

    /**
     * The passives that build on this one, which are switched off together with it; null when
     * there are none.
     */
    public Iterable<EPassive> allows() {
        // Callers must check for null before iterating.
        return allowed;
    }

    void addAllowed(EPassive passive) {
        // The list is created on first use, so passives nothing builds on keep null.
        if (allowed == null)
            allowed = new ArrayList<>();
        // Entries arrive in EPassive's declaration order.
        allowed.add(passive);
    }
}
