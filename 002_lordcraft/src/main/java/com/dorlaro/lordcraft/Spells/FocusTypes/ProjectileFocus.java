/*
 * A research-gated focus that labels its slider as velocity and its modifier as lobbing, with a
 * modifier cost multiplier of 0.75. It is tied to FOCUS_PROJECTILE, and its slider multiplier is
 * inherited rather than overridden.
 */
package com.dorlaro.lordcraft.Spells.FocusTypes;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.ResearchFocus;

public class ProjectileFocus extends ResearchFocus {

	public ProjectileFocus() {
		super("projectile", 0, 0, 500, 1, true, true, true);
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
		return EResearch.FOCUS_PROJECTILE;
	}
}
