/*
 * A research-gated focus that labels its slider as velocity and its modifier as lobbing. It
 * reports a modifier cost multiplier of 0.75 and is tied to FOCUS_CASCADE.
 */
package com.dorlaro.lordcraft.Spells.FocusTypes;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.ResearchFocus;

public class CascadeFocus extends ResearchFocus {
	/**
	 * Integer range of 6, not read within this class; the slider multiplier is left to the
	 * superclass.
	 */
	public static final int range = 6;
	public CascadeFocus() {
		super("cascade", 9, 0, 1000, 2, true, true, true);
	}
	
	@Override
	public String getModifierName() {
		return "lordcraft.spell.tooltip_lobbing";
	}

	@Override
	public String getSliderName() {
		return "lordcraft.spell.tooltip_velocity";
	}
	
	@Override
	public double getModifierCostMultiplier() {
		return 0.75d;
	}

	@Override
	protected EResearch getResearch() {
		return EResearch.FOCUS_CASCADE;
	}

}
