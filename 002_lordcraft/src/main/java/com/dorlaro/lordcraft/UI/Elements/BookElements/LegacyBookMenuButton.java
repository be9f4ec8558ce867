package com.dorlaro.lordcraft.UI.Elements.BookElements;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.RenderHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

/**
 * The main page button of the legacy page: it shows the player's legacy, the 32 px legacy icon
 * (the row at v 32, one per legacy, as the legacy page draws it) drawn at 20 px, and names it in
 * the tooltip.
 */
public class LegacyBookMenuButton extends BookMenuButton {

	public LegacyBookMenuButton(BookScreen container, int x, int y, EBookMode mode) {
		super(container, x, y, mode);
	}

	@Override
	public void drawIcon(MatrixStack stack) {
		int legacy = ClientData.lordicData.legacy;
		// -1 is no legacy: the mode's ordinary icon is shown instead.
		if (legacy == -1) {
			super.drawIcon(stack);
			return;
		}
		// Legacy n is at u 32 * n (legacy 2 at u 64). It is drawn at 20 px, 3 px inside the frame.
		RenderHelper.drawScaledRect(x + 3, y + 3, 20, 20, container.getZLevel(), 32 * legacy, 32, 32, 32);
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		// The legacy's name is added under the lines the menu button gives. With no legacy, those
		// lines are returned unchanged.
		List<IReorderingProcessor> list = super.getTooltip();
		int legacy = ClientData.lordicData.legacy;
		if (legacy != -1)
			list.add(IReorderingProcessor.func_242239_a(I18n.func_135052_a(ModHelper.concat("lordcraft.legacy.", legacy)), Style.field_240709_b_.func_240721_b_(TextFormatting.WHITE)));
		return list;
	}
}
