/*
 * A research-gated focus that labels its slider as an angle and scales it by a base of 16.0. Its
 * modifier is labelled as lobbing with a 0.75 cost multiplier, and it is tied to FOCUS_TRINITY.
 */
package com.dorlaro.lordcraft.Spells.FocusTypes;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.ResearchFocus;

public class TrinityFocus extends ResearchFocus {
	public static final double baseAngle = 16.0d;
	public TrinityFocus() {
		super("trinity", 2, 0, 1000, 2, true, true, true);
	}

	@Override
	public String getModifierName() {
		return "lordcraft.spell.tooltip_lobbing";
	}

	@Override
	public String getSliderName() {
		return "lordcraft.spell.tooltip_angle";
	}

	@Override
	public double getSliderMultiplier() {
		return baseAngle;
	}

	@Override
	public double getModifierCostMultiplier() {
		return 0.75d;
	}

	@Override
	protected EResearch getResearch() {
		return EResearch.FOCUS_TRINITY;
	}

}
