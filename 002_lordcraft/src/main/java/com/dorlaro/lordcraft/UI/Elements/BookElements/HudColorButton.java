/*
 * Cycles the HUD colour through the constellation colours and shows the current one as a tinted
 * swatch on the HUD page. Clicks work out the neighbouring colour from the client's copy of
 * hud_color and only send it to the server, so the swatch and tooltip change once that copy is
 * updated.
 */
package com.dorlaro.lordcraft.UI.Elements.BookElements;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
import com.dorlaro.lordcraft.UI.Elements.Buttons.SheetButton;
import com.dorlaro.lordcraft.UI.Elements.Constellation;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;
import com.dorlaro.lordcraft.Util.Helpers.RenderCore;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.TextFormatting;

/**
 * Picks the HUD's colour, one of the constellations' colours (LordicData.hud_color, by element
 * number): a left click takes the next, any other button the one before, and sends "bch" with it.
 * The button shows a swatch of the current colour.
 */
public class HudColorButton extends SheetButton {

	public HudColorButton(BookScreen container) {
		super(container, 140, 68, 26, 26, 0, 138, 0);
	}

	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		super.draw(stack, currentSheet, mouseX, mouseY);
		float[] color = Constellation.getConstellationColour(ClientData.lordicData.hud_color);
		// The tint is reset to white after the swatch so that later sprites draw in their own
		// colours.
		RenderCore.color4f(color[0], color[1], color[2], 1);
		container.getGui().func_238474_b_(stack, x + 5, y + 5, 240, 206, 16, 16);
		RenderCore.color4f(1, 1, 1, 1);
		return this.setupSpriteSheet();
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		int count = Constellation.count;
		// A stored value out of range is clamped first, so even a bad index steps to a valid
		// colour.
		int colour = Math.max(0, Math.min(count - 1, ClientData.lordicData.hud_color));
		// Adding count - 1 instead of subtracting 1 keeps the result non-negative: with a count of
		// 4, going back from 0 gives (0 + 3) % 4 = 3.
		colour = mouseButton == 0 ? (colour + 1) % count : (colour + count - 1) % count;
		NetworkHelper.dataToServer("bch", colour);
		SoundHelper.button_click();
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		return ModHelper.wrap(ModHelper.makeProcessor(ModHelper.concat(I18n.func_135052_a("lordcraft.hud_colour"), ": "), TextFormatting.WHITE,
				I18n.func_135052_a(ModHelper.concat("lordcraft.element.", ClientData.lordicData.hud_color)), TextFormatting.AQUA));
	}

	@Override
	public boolean canDraw() {
		BookScreen screen = (BookScreen) container;
		return super.canDraw() && screen.getMode() == EBookMode.HUD && !screen.editingHud;
	}
}
