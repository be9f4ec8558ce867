/*
 * Draws a 26-pixel book button for one passive ability and handles clicks on it. The sprite column
 * and the tooltip both come from the client-side state of the passive, which comes from
 * ClientData.passiveData. A disabled passive shows as unavailable when the player's maximum mana
 * pips are below its cost or when the passive refuses to be enabled. A left click sends the
 * passive's ordinal to the server under the "pb" key. Any other button opens that passive's text
 * page in the book.
 */
package com.dorlaro.lordcraft.UI.Elements.BookElements;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.UI.Elements.Buttons.SheetButton;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;
import com.dorlaro.lordcraft.Util.Helpers.RenderHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

public class PassiveButton extends SheetButton {

	/**
	 * Indexed by the adjusted state (0 unavailable, 1 disabled, 2 enabled), in the same order as
	 * statesF, so both arrays must keep the same order and length.
	 */
	public static String[] states = new String[] {
			"lordcraft.book.unavailable",
			"lordcraft.book.disabled",
			"lordcraft.book.enabled"
	};
	public static TextFormatting[] statesF = new TextFormatting[] {
			TextFormatting.DARK_RED,
			TextFormatting.YELLOW,
			TextFormatting.AQUA
	};
	
	private EPassive passive;
	
	public PassiveButton(BookScreen container, int x, int y, EPassive passive) {
		super(container, x, y, 26, 26, 0, 138, 0);
		this.passive = passive;
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		// Button 0 asks the server to act on the passive. Any other button stays client-side: it
		// records the passive as the page target and shows its text page.
		if (mouseButton == 0) {
			NetworkHelper.dataToServer("pb", passive.ordinal());
		} else {
			BookScreen screen = (BookScreen)container;
			screen.passiveTarget = passive;
			screen.displayTextPage(passive.ordinal());
			SoundHelper.page_turn();
		}
	}
	
	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		super.draw(stack, currentSheet, mouseX, mouseY);
		RenderHelper.renderItemIntoGui(passive.stack, x + 5, y + 5);
		// Returns the width reported by the sprite-sheet setup so the caller can lay out the next
		// element.
		GlStateManager.func_227740_m_();
		return setupSpriteSheet();
	}

	@Override
	public int getU() {
		// A stored state of 1 (disabled) is downgraded to 0 when the passive cannot be turned on
		// yet. For example, with a pipCost of 3 and maxPips of 2 the button draws as unavailable.
		// The same check is repeated in getTooltip, so the two must change together.
		int val = ClientData.passiveData.getState(passive);

		int maxPips = ClientData.manaData.maxPips;
		if (val == 1) {
			if (maxPips < passive.pipCost)
				val = 0;
			if (!passive.getPassive().canEnable(ClientData.passiveData))
				val = 0;
		}
		
		int offset = 0;
		// Maps states to sprite columns: 0 to +52, 1 to +0 (no case, offset stays 0), 2 to +104.
		// Any other value also leaves the offset at 0.
		switch (val) {
			case 0: {offset = 52; break;}
			case 2: {offset = 104; break;}
		}
		
		return super.getU() + offset;
	}
	
	@Override
	public boolean canDraw() {
		BookScreen screen = (BookScreen)container;
		// A state of 3 hides the button entirely, and it is shown only on the ability page of the
		// book.
		return super.canDraw() && screen.getMode() == EBookMode.ABILITY && ClientData.passiveData.getState(passive) != 3;
	}
	
	@Override
	public List<IReorderingProcessor> getTooltip() {
		int val = ClientData.passiveData.getState(passive);

		int maxPips = ClientData.manaData.maxPips;
		if (val == 1) {
			if (maxPips < passive.pipCost)
				val = 0;
			if (!passive.getPassive().canEnable(ClientData.passiveData))
				val = 0;
		}
		
		List<IReorderingProcessor> tooltip = new LinkedList<>();
		// The first line reads "<passive name>: <state>", with the state word coloured by statesF.
		// The mana-cost line is added only for passives with a positive pip cost.
		tooltip.add(ModHelper.makeProcessor(ModHelper.concat(I18n.func_135052_a(passive.unlocalname(), new Object[0]), ": "), TextFormatting.WHITE, I18n.func_135052_a(states[val], new Object[0]), statesF[val]));
		if (passive.pipCost > 0)
			tooltip.add(ModHelper.makeProcessor(ModHelper.concat(I18n.func_135052_a("lordcraft.tooltip.mana_cost", new Object[0]), " "), TextFormatting.WHITE, passive.pipCost + "", TextFormatting.AQUA));
		tooltip.add(IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.right_click_info", new Object[0]), Style.field_240709_b_.func_240721_b_(TextFormatting.YELLOW)));
		return tooltip;
	}
}
