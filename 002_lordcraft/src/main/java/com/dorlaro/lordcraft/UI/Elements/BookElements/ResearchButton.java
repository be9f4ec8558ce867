/*
 * Draws one clickable node of the research tree and builds its tooltip from the client's research
 * states. Each button registers itself in the screen's resButtons map under its research. It is
 * drawn only when the screen is in research mode, on the matching tab and constellation, and when
 * the research is not hidden. A click on a completed research opens its text page. A click on an
 * available research either starts researching or shows its objective. Subclasses replace only the
 * icon drawn on top of the frame, or the visibility test.
 */
package com.dorlaro.lordcraft.UI.Elements.BookElements;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Research.EResearchState;
import com.dorlaro.lordcraft.Research.ResearchInstance;
import com.dorlaro.lordcraft.UI.Elements.GuiElement;
import com.dorlaro.lordcraft.UI.Elements.IClickable;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.RenderHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

public class ResearchButton extends GuiElement implements IClickable {

	private static final Style title = Style.field_240709_b_.func_240721_b_(TextFormatting.AQUA);
	private static final Style normal = Style.field_240709_b_.func_240721_b_(TextFormatting.DARK_AQUA);
	private static final Style requires = Style.field_240709_b_.func_240721_b_(TextFormatting.YELLOW);
	private static final Style complete = Style.field_240709_b_.func_240721_b_(TextFormatting.DARK_GREEN);
	private static final Style locked = Style.field_240709_b_.func_240721_b_(TextFormatting.RED);
	private static final Style req = Style.field_240709_b_.func_240721_b_(TextFormatting.GOLD);

	public EResearch research;
	/**
	 * Constellation this button belongs to. It stays -1 for buttons built without one, and canDraw
	 * compares it with the screen's selectedConstellation.
	 */
	public int element = -1;
	
	public ResearchButton(BookScreen container, int x, int y, EResearch research) {
		super(container, x, y);
		this.research = research;
		// Keyed by research, so a second button for the same research replaces the first in the
		// map.
		container.resButtons.put(research, this);
	}
	
	public ResearchButton(BookScreen container, int x, int y, int element, EResearch research) {
		this(container, x, y, research);
		this.element = element;
		// Puts the same button under the same key again after element is set, which leaves the map
		// unchanged.
		container.resButtons.put(research, this);
	}

	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		super.draw(stack, currentSheet, mouseX, mouseY);
		EResearchState state = ClientData.researchData.getState(research);
        int dX = 0;
        int dY = 138;
        // Picks the frame column by state: NORMAL and any unlisted state use 0, LOCKED 52,
        // COMPLETE 104, REQUIRES 156. Hovering shifts it 26 more. For example, a hovered COMPLETE
        // node draws from u=130, v=138.
        switch (state) {
	        case LOCKED: {dX = 52; break;}
	        case COMPLETE: {dX = 104; break;}
	        case REQUIRES: {dX = 156; break;}
        }
        
        container.getGui().func_238474_b_(stack, x, y, dX  + (hovering(mouseX, mouseY) ? 26 : 0), dY, 26, 26);
        // The icon is drawn after the frame so that it sits on top of it. Subclasses override
        // drawFront to bind their own icon sheet.
        drawFront(stack, currentSheet, mouseX, mouseY);
        return setupSpriteSheet();
	}
	
	public void drawFront(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
        RenderHelper.renderItemIntoGui(research.display, x + 5, y + 5);
	}
	
	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		BookScreen screen = (BookScreen)container;
		EResearchState state = ClientData.researchData.getState(research);
		// Only COMPLETE and NORMAL react. Any other state does nothing except play the page sound
		// below.
		if (state == EResearchState.COMPLETE) {
			screen.target = research;
			screen.displayTextPage(research.ordinal());
		} else if (state == EResearchState.NORMAL) {
			screen.target = research;
			// Research whose instance has normal set switches the book into researching mode. The
			// rest set displaying_objective, so the text page shows the objective instead.
			if (research.getInstance().normal)
				screen.setMode(EBookMode.RESEARCHING);
			else {
				screen.displaying_objective = true;
				screen.displayTextPage(research.ordinal());
			}
		}
		SoundHelper.page_turn();
	}
	
	@Override
	public int getHeight() {
		return 26;
	}

	@Override
	public int getWidth() {
		return 26;
	}
	
	@Override
	public List<IReorderingProcessor> getTooltip() {
		EResearchState state = ClientData.researchData.getState(research);
		Style s = normal;
		String text = "lordcraft.res_state.normal";
        // NORMAL is the default. Hidden states keep the normal text, but canDraw stops them from
        // being shown at all.
        switch (state) {
	        case LOCKED: {
	        	text = "lordcraft.res_state.locked";
	        	s = locked;
	        	break;
	        }
	        case COMPLETE: {
	        	text = "lordcraft.res_state.complete";
	        	s = complete;
	        	break;
	        }
	        case REQUIRES: {
	        	text = "lordcraft.res_state.requires";
	        	s = requires;
	        	break;
	        }
        }
        
    	List<IReorderingProcessor> list = new ArrayList<>();
    	list.add(IReorderingProcessor.func_242239_a(I18n.func_135052_a(research.unlocalname(), new Object[0]), title));
        list.add(IReorderingProcessor.func_242239_a(I18n.func_135052_a(text, new Object[0]), s));
        
        ResearchInstance instance = research.instance;
        if (state.equals(EResearchState.COMPLETE)) 
        	list.add(IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.res_entry", new Object[0]), requires));
        else {
	        // Requirements are listed only in the REQUIRES state. Each one is marked ✔ in green
	        // when it is complete and ✖ in red otherwise.
	        if (state.equals(EResearchState.REQUIRES) && !instance.requirements.isEmpty()) {
	        	list.add(IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.req_res_book", new Object[0]), req));
	    		for (EResearch r : instance.requirements) {
	    			String did = "✖";
	    			EResearchState rState = ClientData.researchData.getState(r);
	    			Style style = locked;
	    			switch (rState) {
	    				case COMPLETE: {
	    					style = complete;
	    					did = "✔";
	    					break;
	    				}
	    				default: break;
	    			}
	    			
	    			list.add(IReorderingProcessor.func_242239_a(ModHelper.concat(" -", I18n.func_135052_a(r.unlocalname(), new Object[0]), ": ", did), style));
	    			
	    		}
	        }

	        // The research this one locks is listed for every state except COMPLETE.
	        if (!instance.locked.isEmpty()) {
	        	list.add(IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.lock_res_book", new Object[0]), req));
	    		for (EResearch r : instance.locked)
	    			list.add(IReorderingProcessor.func_242239_a(ModHelper.concat(" -", I18n.func_135052_a(r.unlocalname(), new Object[0])), requires));
	        }
        }

        // Advanced tooltips show the internal research id
        if (Minecraft.func_71410_x().field_71474_y.field_82882_x)
        	list.add(IReorderingProcessor.func_242239_a(research.name().toLowerCase(), Style.field_240709_b_.func_240721_b_(TextFormatting.GRAY)));
        return list;
	}
	
	@Override
	public boolean canDraw() {
		BookScreen screen = (BookScreen)container;
		EResearchState state = ClientData.researchData.getState(research);
		// Also requires a primary element (not -1), no running transition, and a matching
		// constellation and research tab.
		return super.canDraw() && screen.getMode() == EBookMode.RESEARCH && ClientData.lordicData.primaryElement != -1 && !screen.transition
				&& screen.selectedConstellation == element && screen.res_tab == research.tab && state != EResearchState.HIDDEN && state != EResearchState.VERY_HIDDEN;
	}
}
