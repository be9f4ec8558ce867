package com.dorlaro.lordcraft.UI.Elements.SpellCrafter;

import com.dorlaro.lordcraft.Blocks.SpellCrafter.SpellCrafterScreen;
import com.dorlaro.lordcraft.UI.Elements.Slider;

import java.util.List;

import net.minecraft.util.IReorderingProcessor;

/**
 * In the spell crafter's focus view, the focus's slider (range, velocity, angle ...: the
 * container's sliderVal, which also scales the focus's cost), for a focus that has one. The tooltip
 * names what the chosen focus's slider sets.
 */
public class FocusSlider extends Slider {

	private String baseTitle;

	public FocusSlider(SpellCrafterScreen container, int x, int y, String title, double min, double max, double init) {
		super(container, x, y, title, min, max, init);
		this.baseTitle = title;
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		SpellCrafterScreen screen = (SpellCrafterScreen) container;
		// The title is reset on every tooltip, so it names the slider of the focus chosen now. The
		// constructor's title is used when no focus is chosen.
		this.title = screen.focus == null ? this.baseTitle : screen.focus.getFocus().getSliderName();
		return super.getTooltip();
	}

	@Override
	public boolean canDraw() {
		SpellCrafterScreen screen = (SpellCrafterScreen) container;
		// Hidden outside the focus view and for foci without a slider. The value is kept while
		// hidden.
		return super.canDraw() && screen.view == 0 && screen.focus != null && screen.focus.getFocus().sliderModifier;
	}
}
