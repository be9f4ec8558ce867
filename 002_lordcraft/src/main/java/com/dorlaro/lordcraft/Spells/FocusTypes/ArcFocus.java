/*
 * A research-gated focus that labels its slider as an angle and scales it by a base of 6.0. It
 * also labels its modifier as lobbing, reports a modifier cost multiplier of 0.75, and is tied to
 * FOCUS_ARC.
 */
package com.dorlaro.lordcraft.Spells.FocusTypes;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.ResearchFocus;

public class ArcFocus extends ResearchFocus {
	public static final double baseAngle = 6.0d;
	public ArcFocus() {
		super("arc", 3, 0, 1500, 3, true, true, true);
	}

	@Override
	public String getSliderName() {
		return "lordcraft.spell.tooltip_angle";
	}
	
	@Override
	public String getModifierName() {
		return "lordcraft.spell.tooltip_lobbing";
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
		return EResearch.FOCUS_ARC;
	}

}
