package com.dorlaro.lordcraft.UI.Elements;

import com.dorlaro.lordcraft.Spells.SpellContainer;
import com.dorlaro.lordcraft.UI.HUD.ModHud;
import com.dorlaro.lordcraft.UI.IGui;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.ClientInit;
import com.dorlaro.lordcraft.Util.Helpers.RenderCore;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

/**
 * HUD bar under the crosshair that fills while a charging spell is held (ClientInit.charge, in
 * ticks, up to SpellContainer.max_charge, where the charge stops adding potency). It is drawn in
 * two passes, like the mana bar it is made of: the empty frame first, the fill later.
 */
public class ChargeBar extends GuiElement {

	/**
	 * The bar's frame is 123 px wide and its fill 115 px at full charge, the mana bar's sprites.
	 */
	private static final int width = 123, fillWidth = 115;

	public ChargeBar(IGui container) {
		super(container, 0, 0);
	}

	/**
	 * Places the bar centred 12 px below the middle of the window.
	 */
	private void place(RenderGameOverlayEvent.Post event) {
		// Centred horizontally: half the scaled window width minus half of the 123 px frame.
		this.setX(container.getScreenX() + event.getWindow().func_198107_o() / 2 - width / 2);
		this.setY(container.getScreenY() + event.getWindow().func_198087_p() / 2 + 12);
	}

	/**
	 * The frame, in the HUD tint and palette.
	 */
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY, RenderGameOverlayEvent.Post event) {
		// super.draw binds this element's sheet, which here is the HUD texture, and returns -1.
		int val = super.draw(stack, currentSheet, mouseX, mouseY);
		this.place(event);

		RenderCore.enableBlend();
		RenderCore.color4f(ClientData.lordicData.hudR, ClientData.lordicData.hudG, ClientData.lordicData.hudB, ClientData.lordicData.hudA);
		container.getGui().func_238474_b_(stack, getX(), getY(), 0, this.paletteOffset() + 4, width, 10);
		RenderCore.color4f(1, 1, 1, 1);
		return val;
	}

	/**
	 * The fill, in the HUD colour: charge out of max_charge of 115 px, e.g. 25 ticks fill 57 px.
	 */
	public void drawFrontBit(MatrixStack stack, int currentSheet, int mouseX, int mouseY, RenderGameOverlayEvent.Post event) {
		// The fill is drawn in a later pass, after other elements may have bound another texture.
		// The HUD texture is therefore bound again here.
		this.setupSpriteSheet();
		this.place(event);

		// Clamped to 0..max_charge, so a negative or overheld charge never draws past the frame.
		int charge = Math.max(0, Math.min(ClientInit.charge, SpellContainer.max_charge));
		// Multiplied first: dividing first would give 0 for every charge below max_charge.
		// max_charge must be above 0.
		int value = fillWidth * charge / SpellContainer.max_charge;
		float[] color = Constellation.getConstellationColour(ClientData.lordicData.hud_color);

		RenderCore.enableBlend();
		RenderCore.color4f(color[0], color[1], color[2], ClientData.lordicData.hudA);
		// The fill is inset 4 px and 3 px inside the frame and cut to value px wide.
		container.getGui().func_238474_b_(stack, getX() + 4, getY() + 3, 0, this.paletteOffset(), value, 4);
		RenderCore.color4f(1, 1, 1, 1);
	}

	/**
	 * Each palette is a 64 px band of the HUD texture.
	 */
	private int paletteOffset() {
		// Any other container, or a HUD with no palette, uses band 0.
		if (container instanceof ModHud && ((ModHud) container).palette != null)
			return 64 * ((ModHud) container).palette.ordinal();
		return 0;
	}

	@Override
	public int setupSpriteSheet() {
		Minecraft.func_71410_x().field_71446_o.func_110577_a(ModHud.hudLocation);
		return -1;
	}
}
