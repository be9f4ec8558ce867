/*
 * A research-gated focus whose slider is scaled by a fixed base range of 4.0. It is tied to the
 * FOCUS_AOE research entry.
 */
package com.dorlaro.lordcraft.Spells.FocusTypes;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.ResearchFocus;

public class AOEFocus extends ResearchFocus {
	public static final double baseRange = 4.0d;
	public AOEFocus() {
		super("aoe", 7, 0, 1500, 3, true, false, true);
	}

	@Override
	public double getSliderMultiplier() {
		return baseRange;
	}

	@Override
	protected EResearch getResearch() {
		return EResearch.FOCUS_AOE;
	}

}
