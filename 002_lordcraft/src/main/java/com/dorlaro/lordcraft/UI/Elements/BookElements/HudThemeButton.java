/*
 * onClick only works out the neighbouring palette and sends it. draw and the tooltip read
 * ClientData.lordicData.hud_theme on every call, so the button shows whatever value that field
 * holds.
 */
package com.dorlaro.lordcraft.UI.Elements.BookElements;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
import com.dorlaro.lordcraft.UI.EPalette;
import com.dorlaro.lordcraft.UI.Elements.Buttons.SheetButton;
import com.dorlaro.lordcraft.UI.HUD.ModHud;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;
import com.dorlaro.lordcraft.Util.Helpers.RenderHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.TextFormatting;

/**
 * Picks the HUD's palette (LordicData.hud_theme, an EPalette ordinal): a left click takes the next,
 * any other button the one before, and sends "bht" with it. The button shows the palette's primal
 * frame from the HUD texture.
 */
public class HudThemeButton extends SheetButton {

	public HudThemeButton(BookScreen container) {
		super(container, 168, 68, 26, 26, 0, 138, 0);
	}

	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		super.draw(stack, currentSheet, mouseX, mouseY);
		// Binds the HUD texture so the palette frame below is taken from it rather than from the
		// book's sheet.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(ModHud.hudLocation);
		// The 26 px square at u 217 and v 64 times the theme, scaled to 16 px inside the frame.
		RenderHelper.drawScaledRect(x + 5, y + 5, 16, 16, container.getZLevel(), 217, 64 * ClientData.lordicData.hud_theme, 26, 26);
		// The book's sheet is set up again after the HUD texture, and its result is returned.
		return this.setupSpriteSheet();
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		int count = EPalette.cached().length;
		// An out-of-range stored theme is clamped first, so the step always lands on a valid
		// ordinal.
		int theme = Math.max(0, Math.min(count - 1, ClientData.lordicData.hud_theme));
		// Adding count - 1 instead of subtracting 1 keeps the remainder non-negative. With 4
		// palettes, theme 3 steps forward to 0 and theme 0 steps back to 3.
		theme = mouseButton == 0 ? (theme + 1) % count : (theme + count - 1) % count;
		NetworkHelper.dataToServer("bht", theme);
		SoundHelper.button_click();
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		// The palette's name key is the raw stored number appended to lordcraft.hud_theme.
		return ModHelper.wrap(ModHelper.makeProcessor(ModHelper.concat(I18n.func_135052_a("lordcraft.hud_theme"), ": "), TextFormatting.WHITE,
				I18n.func_135052_a(ModHelper.concat("lordcraft.hud_theme.", ClientData.lordicData.hud_theme)), TextFormatting.AQUA));
	}

	@Override
	public boolean canDraw() {
		BookScreen screen = (BookScreen) container;
		// Hidden while the HUD is being moved.
		return super.canDraw() && screen.getMode() == EBookMode.HUD && !screen.editingHud;
	}
}
