package com.dorlaro.lordcraft.UI.Elements.SpellCrafter;

import com.dorlaro.lordcraft.Blocks.SpellCrafter.SpellCrafterScreen;
import com.dorlaro.lordcraft.UI.Elements.Slider;

/**
 * In the spell crafter's spell view, the spell's potency (which also scales its cost), once a
 * spell is chosen.
 */
public class SpellSlider extends Slider {

	public SpellSlider(SpellCrafterScreen container, int x, int y, String title, double min, double max, double init) {
		super(container, x, y, title, min, max, init);
	}

	@Override
	public boolean canDraw() {
		SpellCrafterScreen screen = (SpellCrafterScreen) container;
		// Shown only in the spell view (1) once a spell is chosen. Its value still goes into the
		// crafted spell as the potency.
		return super.canDraw() && screen.view == 1 && screen.spell != null;
	}
}
