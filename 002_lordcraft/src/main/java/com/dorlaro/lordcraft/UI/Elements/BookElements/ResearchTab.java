/*
 * Draws one selectable tab of the research book, tinted with its tab colour, and switches the book
 * to that tab when it is clicked. A tab is shown only in research mode, once the player has an
 * element. The REALMS and VOID tabs also require an upgraded book. At least one research in the
 * tab must also have a state ordinal above 0. A small marker flags tabs that contain any research
 * in the NORMAL state.
 */
package com.dorlaro.lordcraft.UI.Elements.BookElements;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Research.EResearchState;
import com.dorlaro.lordcraft.Research.EResearchTab;
import com.dorlaro.lordcraft.UI.Elements.GuiElement;
import com.dorlaro.lordcraft.UI.Elements.IClickable;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.RenderCore;
import com.dorlaro.lordcraft.Util.Helpers.RenderHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;

public class ResearchTab extends GuiElement implements IClickable {

	private EResearchTab tab;
	
	public ResearchTab(BookScreen container, int x, int y, EResearchTab tab) {
		super(container, x, y);
		this.tab = tab;
	}
	
	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		super.draw(stack, currentSheet, mouseX, mouseY);
		RenderCore.enableBlend();
		// ColorHelper.tabColors is indexed by tab ordinal, so it needs one entry per tab.
		float[] color = ColorHelper.tabColors[tab.ordinal()];
		
		BookScreen screen = (BookScreen)container;
		boolean val = screen.res_tab == tab;
        GlStateManager.func_227702_d_(color[0], color[1], color[2], 1.0F);
        // The selected tab uses the sprite row 24 lower, and it is 22 pixels tall instead of 24.
        // Hovering moves it 20 pixels right. The tint is reset to white afterwards so that later
        // drawing is not coloured.
        container.getGui().func_238474_b_(stack, x, y, 216 + (hovering(mouseX, mouseY) ? 20 : 0), 124 + (val ? 24 : 0), 20, val ? 22 : 24);
        GlStateManager.func_227702_d_(1.0F, 1.0F, 1.0F, 1.0F);
        
        if (this.hasNew())
        	container.getGui().func_238474_b_(stack, x + 15, y - 2, 251, 251, 5, 5);
        
        RenderHelper.renderItemIntoGui(tab.display, x + 2, y);
        
        return setupSpriteSheet();
	}
	
	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		BookScreen screen = (BookScreen)container;
		// Clicking the tab that is already selected only plays the sound. The running transition
		// is cancelled before the tab changes.
		if (screen.res_tab != tab) {
			screen.cancelTransition();
	        screen.setResearchTab(tab);
		}
        SoundHelper.page_turn();
	}

	@Override
	public int getHeight() {
		return 24;
	}

	@Override
	public int getWidth() {
		return 20;
	}
	
	@Override
	public List<IReorderingProcessor> getTooltip() {
		return ModHelper.wrap(new IReorderingProcessor[] {IReorderingProcessor.func_242239_a(I18n.func_135052_a(tab.unlocalname(), new Object[0]), tab.textStyle)});
	}
	
	@Override
	public boolean canDraw() {
		BookScreen screen = (BookScreen)container;
		boolean tabAllowed = super.canDraw() && screen.getMode() == EBookMode.RESEARCH && ClientData.lordicData.hasElement() && (ClientData.lordicData.upgradedBook || (tab != EResearchTab.REALMS && tab != EResearchTab.VOID));
		if (tabAllowed) {
			boolean shouldShow = false;
			for (EResearch r : EResearch.cached()) {
				// The test relies on the enum order of EResearchState: a tab with every research
				// at ordinal 0 stays hidden.
				if (r.tab == tab && ClientData.researchData.getState(r).ordinal() > 0) {
					shouldShow = true;
					break;
				}
			}
			
			return shouldShow;
		}
		
		return false;
	}
    
    public boolean hasNew() {
    	for (EResearch research : EResearch.cached()) {
    		// Reads the states map directly, so a research with no entry never counts as new.
    		if (research.tab == tab && ClientData.researchData.states.get(research) == EResearchState.NORMAL)
    			return true;
    	}
    	return false;
    }
}
