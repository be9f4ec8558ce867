/*
 * Extends a research button so that a completed research for an element other than the primary
 * one, while the thelos flag is set, also offers a switch of primary element. The tooltip adds the
 * switch text and its level cost. A non-left click sends the switch request when the player has
 * enough levels. In any other case both methods fall back to the parent button.
 */
package com.dorlaro.lordcraft.UI.Elements;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Research.EResearchState;
import com.dorlaro.lordcraft.UI.Elements.BookElements.ResearchButton;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

public class ResearchButtonChangeElement extends ResearchButton {

	/**
	 * Experience levels needed to switch; the cost drops to 0 when func_184812_l_ is true for the
	 * player.
	 */
	private static final int levelReq = 30;
	
	public ResearchButtonChangeElement(BookScreen container, int x, int y, int element, EResearch research) {
		super(container, x, y, element, research);
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		// Appends to the parent's tooltip lines, so the switch lines come after the normal
		// research text.
		List<IReorderingProcessor> tooltip = super.getTooltip();
		EResearchState state = ClientData.researchData.getState(research);
		if (ClientData.lordicData.thelos && ClientData.lordicData.primaryElement != element && state == EResearchState.COMPLETE) {
			int levels = levelReq;
			PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
			if (player.func_184812_l_()) levels = 0;
			tooltip.add(IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.switch_element", new Object[0]), Style.field_240709_b_.func_240721_b_(TextFormatting.WHITE)));
			tooltip.add(IReorderingProcessor.func_242244_b(ModHelper.makeProcessor(I18n.func_135052_a("lordcraft.switch_element_cost", new Object[0]), TextFormatting.WHITE, "" + levels, TextFormatting.DARK_GREEN), IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.levels", new Object[0]), Style.field_240709_b_.func_240721_b_(TextFormatting.WHITE))));
		}
		return tooltip;
	}
	
	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		EResearchState state = ClientData.researchData.getState(research);
		if (ClientData.lordicData.thelos && ClientData.lordicData.primaryElement != element && state == EResearchState.COMPLETE) {
			// Button 0 keeps the normal research behaviour and any other button tries the switch;
			// for example, at 25 levels against a cost of 30 only a click sound plays.
			if (mouseButton != 0) {
				int levels = levelReq;
				PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
				if (player.func_184812_l_()) levels = 0;
				if (player.field_71068_ca < levels) {
					SoundHelper.button_click();
				} else {
					// Only sends "bse2" with this element to the server and plays a sound; nothing
					// on the client is changed here.
					NetworkHelper.dataToServer("bse2", element);
					SoundHelper.sparkle_noise();
				}
			} else {
				super.onClick(mouseX, mouseY, mouseButton);
			}
		} else {
			super.onClick(mouseX, mouseY, mouseButton);
		}
	}
	
}
