package com.dorlaro.lordcraft.Util.Helpers;

import com.dorlaro.lordcraft.Research.EResearch;
import net.minecraft.client.Minecraft;
import com.dorlaro.lordcraft.Spells.ESpell;
import com.dorlaro.lordcraft.Spells.ESpellFocus;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.EObjective;
import com.dorlaro.lordcraft.Util.EElement;

/**
 * The DataStorageHelper questions answered on the client, from the synced ClientData.
 */
public class ClientDataStorageHelper {

    /**
     * A focus with its own research (the book's focus research) needs it; the void selector needs
     * legacy 5 at level 2 or more, as its cast does; the rest are always open.
     */
    public static boolean canUseFocus(ESpellFocus focus) {
        // Checked first because researchOf has no case for it, so without this check it would
        // always be open.
        if (focus == ESpellFocus.VOID_SELECTION)
            return ClientData.lordicData.legacy == 5 && ClientData.lordicData.legacyLevel >= 2;
        EResearch research = researchOf(focus);
        // A focus with no research of its own (null) is always open.
        return research == null || ClientData.researchData.has(research);
    }

    /** A spell needs the research the book teaches it with. */
    public static boolean canUseSpell(ESpell spell) {
        EResearch research = researchOf(spell);
        return research == null || ClientData.researchData.has(research);
    }

    /** As DataStorageHelper.getManaCost, for the client's own player. */
    public static int getManaCost(int base, EElement element) {
        // The armour discount is read from the client's own player.
        return DataStorageHelper.getManaCost(base, element, ClientData.lordicData, ClientData.researchData, Minecraft.func_71410_x().field_71439_g);
    }

    public static boolean hasObjective(EObjective objective) {
        // At or over max counts as done; the list is indexed by the objective's ordinal.
        return ClientData.objectivesData.objectives.get(objective.ordinal()) >= objective.max;
    }

    private static EResearch researchOf(ESpellFocus focus) {
        switch (focus) {
            case PROJECTILE: return EResearch.FOCUS_PROJECTILE;
            case TRINITY: return EResearch.FOCUS_TRINITY;
            case ARC: return EResearch.FOCUS_ARC;
            case SCATTER: return EResearch.FOCUS_SCATTER;
            case AOE: return EResearch.FOCUS_AOE;
            case CONE: return EResearch.FOCUS_CONE;
            case CHANNELING: return EResearch.FOCUS_CHANNELING;
            case CASCADE: return EResearch.FOCUS_CASCADE;
            default: return null;
        }
    }

    /** The research of each spell, as the book pairs them. */
    private static EResearch researchOf(ESpell spell) {
        // A spell missing here gets null and so needs no research.
        switch (spell) {
            case BOLT: return EResearch.BOLT_SPELL;
            case HEAL: return EResearch.WATER_SPELL_UTIL;
            case FREEZE: return EResearch.WATER_SPELL_COMBAT;
            case DIG: return EResearch.EARTH_SPELL_UTIL;
            case GRAVITY_WELL: return EResearch.EARTH_SPELL_COMBAT;
            case REGEN: return EResearch.FIRE_SPELL_UTIL;
            case FLAME: return EResearch.FIRE_SPELL_COMBAT;
            case IMPULSE: return EResearch.AIR_SPELL_UTIL;
            case LIFT: return EResearch.AIR_SPELL_COMBAT;
            case BLIND: return EResearch.LIGHT_SPELL_UTIL;
            case FLASH: return EResearch.LIGHT_SPELL_COMBAT;
            case BLINK: return EResearch.DARK_SPELL_UTIL;
            case DARK_DAMAGE: return EResearch.DARK_SPELL_COMBAT;
            default: return null;
        }
    }
}
