package com.dorlaro.lordcraft.Blocks.Ritual;

import com.dorlaro.lordcraft.Blocks.Ritual.Rituals.DefusionRitual;
import com.dorlaro.lordcraft.Blocks.Ritual.Rituals.EarthRitual;
import com.dorlaro.lordcraft.Blocks.Ritual.Rituals.FireRitual;
import com.dorlaro.lordcraft.Blocks.Ritual.Rituals.WaterRitual;

import net.minecraft.item.Item;
import net.minecraft.item.Items;

/**
 * Every ritual, by the name recipes give in their "ritual" field. Ritual recipes travel by
 * ordinal, so the order is fixed.
 */
public enum ERitual {
    /**
     * New rituals go at the end only. Reordering changes which ritual a sent ordinal names.
     */
    WATER("water", new WaterRitual()),
    EARTH("earth", new EarthRitual()),
    FIRE("fire", new FireRitual()),
    DEFUSION("defusion", new DefusionRitual()),
    // Fusion recipes are worked by the arcane forge (ForgeTE), which has no reagent and no stages.
    FUSION("fusion", new CraftingRitual(0, Items.field_190931_a));

    /**
     * values() copies on every call, so one array is kept. Callers of cached() share it and must
     * not modify it.
     */
    private static final ERitual[] VALUES = values();

    public final String name;
    private final Ritual ritual;
    private boolean ready = false;

    ERitual(String name, Ritual ritual) {
        this.name = name;
        this.ritual = ritual;
    }

    /** The ritual, with its init2 run on first use (after registration, when reagents exist). */
    public Ritual getRitual() {
        if (!ready) {
            // ready is set before init2 runs, so an init2 that calls getRitual again does not run
            // it twice.
            ready = true;
            ritual.init2();
        }
        return ritual;
    }

    public static ERitual[] cached() {
        return VALUES;
    }

    /** By name, ignoring case; null for an unknown or empty name. */
    public static ERitual getRitual(String name) {
        // A null name matches nothing, since equalsIgnoreCase(null) is false.
        for (ERitual r : VALUES) {
            if (r.name.equalsIgnoreCase(name))
                return r;
        }
        return null;
    }

    /** The entry holding this ritual object. */
    public static ERitual of(Ritual ritual) {
        for (ERitual r : VALUES) {
            if (r.ritual == ritual)
                return r;
        }
        return null;
    }

    /** The ritual this item starts on a circle; null for air or an item that starts none. */
    public static ERitual byReagent(Item item) {
        if (item == null || item == Items.field_190931_a)
            return null;
        for (ERitual r : VALUES) {
            // This calls getRitual, so the first lookup runs init2 for every ritual checked. If
            // two rituals share a reagent, the earlier one wins.
            if (r.getRitual().reagent == item)
                return r;
        }
        return null;
    }
}
