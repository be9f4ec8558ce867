/*
 * Research node for the second constellation view. Its visibility check replaces the inherited
 * one: it reads transition2 and selectedConstellation2 instead of transition and
 * selectedConstellation, and it drops the primary-element requirement. Drawing and clicking are
 * inherited unchanged.
 */
package com.dorlaro.lordcraft.UI.Elements.BookElements;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Research.EResearchState;
import com.dorlaro.lordcraft.Util.Client.ClientData;

public class ResearchButtonRealms extends ResearchButton {

	public ResearchButtonRealms(BookScreen container, int x, int y, int element, EResearch research) {
		super(container, x, y, element, research);
	}

	@Override
	public boolean canDraw() {
		BookScreen screen = (BookScreen)container;
		EResearchState state = ClientData.researchData.getState(research);
		// Builds the check from the visible flag and the element's tab instead of calling
		// super.canDraw, so the base research-button conditions do not apply here.
		return visible && (tab == null || tab.isOpen()) && screen.getMode() == EBookMode.RESEARCH && !screen.transition2 && screen.selectedConstellation2 == element && screen.res_tab == research.tab && state != EResearchState.HIDDEN && state != EResearchState.VERY_HIDDEN;
	}
}
