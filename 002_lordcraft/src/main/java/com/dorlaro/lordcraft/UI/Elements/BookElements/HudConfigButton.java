package com.dorlaro.lordcraft.UI.Elements.BookElements;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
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
 * Shows or hides one part of the HUD (LordicData.hud_visibility by index: 0 pips, 1 mana bar, 2
 * primal frame, 3 mana number, 4 charge bar): a click sends "bhc" with the index and the server
 * flips it. The buttons stand in a row on the HUD page, each with that part's sprite from the HUD
 * texture, in the research buttons' complete column while shown and locked column while hidden.
 */
public class HudConfigButton extends SheetButton {

	/**
	 * u, v, width, height of each part's sprite in the HUD texture's palette band.
	 */
	private static final int[][] icons = {
		{123, 4, 18, 10},
		{0, 4, 123, 10},
		{217, 0, 26, 26},
		{0, 14, 94, 11},
		{0, 0, 115, 4},
	};

	private int index;

	public HudConfigButton(BookScreen container, int index) {
		// 26 px buttons with a 2 px gap, 28 px apart.
		super(container, 14 + 28 * index, 40, 26, 26, 0, 138, 0);
		this.index = index;
	}

	private boolean isShown() {
		return ClientData.lordicData.hud_visibility[index];
	}

	@Override
	public int getU() {
		// Shown uses the complete column (+104), hidden uses the locked column (+52).
		return super.getU() + (this.isShown() ? 104 : 52);
	}

	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		super.draw(stack, currentSheet, mouseX, mouseY);
		if (index < icons.length) {
			// The sprite is shrunk to 16 px wide, keeping its shape, and centred in the frame.
			int[] icon = icons[index];
			// A 123 by 10 sprite becomes 16 by 1.3. A taller sprite is capped at 16 high and its
			// width scaled instead.
			float width = 16, height = 16f * icon[3] / icon[2];
			if (height > 16) {
				height = 16;
				width = 16f * icon[2] / icon[3];
			}
			// At least 2 px, so a 115 by 4 sprite (0.56 px) stays visible.
			height = Math.max(2, height);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(ModHud.hudLocation);
			// Centred on the frame's middle, 13 px in. v moves down 64 px per theme to the chosen
			// palette band.
			RenderHelper.drawScaledRect(x + 13 - width / 2, y + 13 - height / 2, width, height, container.getZLevel(), icon[0], icon[1] + 64 * ClientData.lordicData.hud_theme, icon[2], icon[3]);
		}
		return this.setupSpriteSheet();
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		// The server flips the part; isShown follows ClientData.
		NetworkHelper.dataToServer("bhc", index);
		SoundHelper.button_click();
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		boolean shown = this.isShown();
		return ModHelper.wrap(ModHelper.makeProcessor(ModHelper.concat(I18n.func_135052_a(ModHelper.concat("lordcraft.hud_config.", index)), ": "), TextFormatting.WHITE,
				I18n.func_135052_a(shown ? "lordcraft.book.enabled" : "lordcraft.book.disabled"), shown ? TextFormatting.AQUA : TextFormatting.YELLOW));
	}

	@Override
	public boolean canDraw() {
		BookScreen screen = (BookScreen) container;
		return super.canDraw() && screen.getMode() == EBookMode.HUD && !screen.editingHud;
	}
}
