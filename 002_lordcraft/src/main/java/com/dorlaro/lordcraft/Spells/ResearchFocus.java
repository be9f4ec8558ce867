package com.dorlaro.lordcraft.Spells;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import net.minecraft.entity.player.PlayerEntity;

/**
 * A focus that can be cast only by a player who has its research (the FOCUS_* entries of the book).
 */
public abstract class ResearchFocus extends SpellFocus
{
    /**
     * All arguments pass to SpellFocus unchanged; only the cast check differs.
     */
    public ResearchFocus(String name, int indexX, int indexY, int baseCost, int basePips, boolean sliderModifier, boolean checkModifier, boolean charging)
    {
        super(name, indexX, indexY, baseCost, basePips, sliderModifier, checkModifier, charging);
    }

    /**
     * The research that unlocks this focus.
     */
    protected abstract EResearch getResearch();

    /**
     * Without the research the player is told so and the cast fails.
     */
    @Override
    public boolean attemptCast(PlayerEntity player)
    {
        // super.attemptCast is not called here, so having the research is the whole check.
        if (DataStorageHelper.hasResearch(player, getResearch()))
        {
            return true;
        }
        ModHelper.missingResearch(player);
        return false;
    }
}
