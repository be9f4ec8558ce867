/*
 * A research-gated focus that labels its slider as an angle and scales it by a base of 24.0. It is
 * tied to FOCUS_CONE and keeps the inherited modifier name and cost multiplier.
 */
package com.dorlaro.lordcraft.Spells.FocusTypes;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.ResearchFocus;

public class ConeFocus extends ResearchFocus {
	public static final double baseAngle = 24.0d;
	public ConeFocus() {
		super("cone", 5, 0, 1500, 3, true, false, true);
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
	protected EResearch getResearch() {
		return EResearch.FOCUS_CONE;
	}

}
