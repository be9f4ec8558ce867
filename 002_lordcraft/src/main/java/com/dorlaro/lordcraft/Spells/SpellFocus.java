/*
 * Keeps a global registry of spell foci: each constructed focus appends itself to foci and takes
 * the next sequential index, and getFocus maps an ESpellFocus to an entry by its ordinal.
 * Subclasses must supply attemptCast and may override the cost, potency and modifier multipliers,
 * which default to 1.
 */
package com.dorlaro.lordcraft.Spells;

import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerEntity;

public abstract class SpellFocus
{
    /** All foci in creation order. getFocus looks them up by ESpellFocus ordinal,
     * so the creation order must match the order in ESpellFocus.
     */
    public static List<SpellFocus> foci = new ArrayList<SpellFocus>();
    /**
     * Read and incremented only in the constructor, so each focus's index equals its position in
     * foci as long as nothing else adds to that list.
     */
    private static int cIndex = 0;
    public final String name;
    public final int indexX, indexY, baseCost, basePips;
    public final boolean sliderModifier, checkModifier, charging;
    public final int index;
    public SpellFocus(String name, int indexX, int indexY, int baseCost, int basePips, boolean sliderModifier, boolean checkModifier, boolean charging)
    {
        this.name = name;
        this.indexX = indexX;
        this.indexY = indexY;
        this.baseCost = baseCost;
        this.basePips = basePips;
        this.sliderModifier = sliderModifier;
        this.checkModifier = checkModifier;
        this.charging = charging;
        index = cIndex;
        cIndex++;
        foci.add(this);
    }

    public String getTranslationName()
    {
        return ModHelper.concat("lordcraft.focus.", name);
    }
    public String getLocalName()
    {
        return I18n.func_135052_a(this.getTranslationName());
    }

    public double getCostModifier()
    {
        return 1D;
    }
    public double potencyModifier()
    {
        return 1D;
    }

    //Attempt to cast this - if it returns false, the spell will not be cast.
    public abstract boolean attemptCast(PlayerEntity player);



    /**
     * The checkModifier parameter shadows the field of the same name, so the caller's flag
     * decides. The cost is baseCost times sliderVal, times the modifier multiplier when flagged,
     * truncated toward zero: baseCost 15 at slider 0.5 gives 7.5, which becomes 7.
     */
    public int getManaCost(double sliderVal, boolean checkModifier)
    {
        double val = baseCost;
        val *= sliderVal;
        if (checkModifier)
            val *= this.getModifierCostMultiplier();
        return (int) val;
    }

    public int getPipCost(double sliderVal, boolean checkModifier)
    {
        double val = basePips;
        val *= sliderVal;
        if (checkModifier)
            val *= this.getModifierCostMultiplier();
        return (int) val;
    }

    /**
     * Throws IndexOutOfBoundsException if fewer foci have been constructed than the enum's
     * ordinal.
     */
    public static SpellFocus getFocus(ESpellFocus focus)
    {
        return foci.get(focus.ordinal());
    }

    public String getModifierName()
    {
        return "";
    }
    public String getSliderName()
    {
        return "lordcraft.spell.tooltip_range";
    }

    public double getSliderMultiplier()
    {
        return 1D;
    }

    public double getModifierCostMultiplier()
    {
        return 1D;
    }
}
