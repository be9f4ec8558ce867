/*
 * A research-gated focus whose slider is scaled by a base range of 18.0. Its modifier is labelled
 * as chain, with a modifier cost multiplier of 2.0, and it is tied to FOCUS_CHANNELING.
 */
package com.dorlaro.lordcraft.Spells.FocusTypes;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.ResearchFocus;

public class ChannelingFocus extends ResearchFocus {
	public static final double baseRange = 18.0d;
	public ChannelingFocus() {
		super("channeling", 8, 0, 1000, 2, true, true, false);
	}

	@Override
	public double getSliderMultiplier() {
		return baseRange;
	}
	
	@Override
	public String getModifierName() {
		return "lordcraft.spell.tooltip_chain";
	}
	
	/**
	 * Adds nothing to the inherited cost calculation; it only delegates with the same arguments.
	 */
	@Override
	public int getManaCost(double sliderVal, boolean checkModifier) {
		return super.getManaCost(sliderVal, checkModifier);
	}
	
	@Override
	public double getModifierCostMultiplier() {
		return 2.0d;
	}
	
	@Override
	protected EResearch getResearch() {
		return EResearch.FOCUS_CHANNELING;
	}

}
