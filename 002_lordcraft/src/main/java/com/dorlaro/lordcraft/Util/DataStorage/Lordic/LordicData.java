package com.dorlaro.lordcraft.Util.DataStorage.Lordic;

import com.dorlaro.lordcraft.Util.DataStorage.BasicData;

import net.minecraft.nbt.CompoundNBT;

/**
 * One player's path and HUD settings: chosen legacy (-1 none) and its level, primary element (-1
 * none, else 0..5 water, earth, fire, air, light, dark), primal state and traits, book upgrade, and
 * how the HUD is drawn.
 */
public class LordicData extends BasicData {

    public int legacy = -1;
    public int legacyLevel = 0;
    public int primaryElement = -1;

    public boolean primal = false;
    public boolean primal_strength = false;
    public boolean primal_immortality = false;
    public boolean primal_agility = false;
    public boolean has_primals = false;
    public boolean thelos = false;
    public boolean upgradedBook = false;

    public int hud_color = 0;
    public int hud_theme = 0;
    /** Which HUD parts are drawn: pips, mana bar, primal frame, mana number, charge bar. */
    public boolean[] hud_visibility = new boolean[] {true, true, true, true, true};
    public float hudR = 1f;
    public float hudG = 1f;
    public float hudB = 1f;
    public float hudA = 1f;
    public int hudOffsetX = 0;
    public int hudOffsetY = 0;
    public boolean hudFlipped = false;

    public boolean hasElement() {
        return primaryElement != -1;
    }

    /** The first choice of element; the HUD takes that element's colour. */
    public void setPrimaryElement(int element) {
        primaryElement = element;
        // hud_color takes the element number as it is.
        hud_color = element;
    }

    /**
     * A later switch of element (thelos). The HUD colour follows only if it still showed the old
     * element's colour, so a colour the player picked stays.
     */
    public void setPrimaryElement2(int element) {
        // This must be compared before primaryElement is overwritten, or the old colour can no
        // longer be recognised.
        if (hud_color == primaryElement)
            hud_color = element;
        primaryElement = element;
    }

    /** Keeps the HUD theme a valid palette index (the palettes start at 0). */
    @Override
    public void cleanup() {
        hud_theme = Math.max(0, hud_theme);
    }

    @Override
    public CompoundNBT serialize() {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74768_a("legacy", legacy);
        nbt.func_74768_a("legacyLevel", legacyLevel);
        nbt.func_74768_a("primaryElement", primaryElement);
        nbt.func_74757_a("primal", primal);
        nbt.func_74757_a("primal_strength", primal_strength);
        nbt.func_74757_a("primal_immortality", primal_immortality);
        nbt.func_74757_a("primal_agility", primal_agility);
        nbt.func_74757_a("has_primals", has_primals);
        nbt.func_74757_a("thelos", thelos);
        nbt.func_74757_a("upgradedBook", upgradedBook);
        nbt.func_74768_a("hud_color", hud_color);
        nbt.func_74768_a("hud_theme", hud_theme);
        // One key per slot, "hud_visibility_0" to "hud_visibility_4"; the array length decides how
        // many are written and read.
        for (int i = 0; i < hud_visibility.length; i++)
            nbt.func_74757_a("hud_visibility_" + i, hud_visibility[i]);
        nbt.func_74780_a("hudR", hudR);
        nbt.func_74780_a("hudG", hudG);
        nbt.func_74780_a("hudB", hudB);
        nbt.func_74780_a("hudA", hudA);
        nbt.func_74768_a("hudOffsetX", hudOffsetX);
        nbt.func_74768_a("hudOffsetY", hudOffsetY);
        nbt.func_74757_a("hudFlipped", hudFlipped);
        return nbt;
    }

    @Override
    public void deserialize(CompoundNBT nbt) {
        legacy = nbt.func_74762_e("legacy");
        legacyLevel = nbt.func_74762_e("legacyLevel");
        primaryElement = nbt.func_74762_e("primaryElement");
        primal = nbt.func_74767_n("primal");
        primal_strength = nbt.func_74767_n("primal_strength");
        primal_immortality = nbt.func_74767_n("primal_immortality");
        primal_agility = nbt.func_74767_n("primal_agility");
        has_primals = nbt.func_74767_n("has_primals");
        thelos = nbt.func_74767_n("thelos");
        upgradedBook = nbt.func_74767_n("upgradedBook");
        hud_color = nbt.func_74762_e("hud_color");
        hud_theme = nbt.func_74762_e("hud_theme");
        for (int i = 0; i < hud_visibility.length; i++) {
            String key = "hud_visibility_" + i;
            // A missing key reads as shown, so a save without a part's key keeps that part drawn.
            hud_visibility[i] = !nbt.func_74764_b(key) || nbt.func_74767_n(key);
        }
        // The channels are stored as doubles and narrowed back to float. A missing channel falls
        // back to 1, the same as the field default.
        hudR = nbt.func_74764_b("hudR") ? (float) nbt.func_74769_h("hudR") : 1f;
        hudG = nbt.func_74764_b("hudG") ? (float) nbt.func_74769_h("hudG") : 1f;
        hudB = nbt.func_74764_b("hudB") ? (float) nbt.func_74769_h("hudB") : 1f;
        hudA = nbt.func_74764_b("hudA") ? (float) nbt.func_74769_h("hudA") : 1f;
        hudOffsetX = nbt.func_74762_e("hudOffsetX");
        hudOffsetY = nbt.func_74762_e("hudOffsetY");
        hudFlipped = nbt.func_74767_n("hudFlipped");
    }
}
