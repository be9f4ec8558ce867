package com.dorlaro.lordcraft.UI.Elements;

import com.dorlaro.lordcraft.Passives.Abilities.Dash.DashData;
import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.UI.HUD.ModHud;
import com.dorlaro.lordcraft.UI.IGui;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.Helpers.RenderCore;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;

/**
 * HUD icon of the DASH passive, beside the undying icon: a 16 px frame whose centre glows in the
 * HUD colour while a dash is left (dash below dashCount), with one small mark per dash left when
 * DOUBLE_DASH gives two. With no dash left the centre stays dark.
 */
public class DashElement extends GuiElement {

	public DashElement(IGui container, int x, int y) {
		super(container, x, y);
	}

	public void setHudColour() {
		RenderCore.color4f(ClientData.lordicData.hudR, ClientData.lordicData.hudG, ClientData.lordicData.hudB, ClientData.lordicData.hudA);
	}

	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		int val = super.draw(stack, currentSheet, mouseX, mouseY);

		GlStateManager.func_227740_m_();
		this.setHudColour();
		// The tint is set before the check and reset at the end either way.
		if (canDraw()) {
			DashData dd = (DashData) ClientData.passiveData.linkedData.get(EPassive.DASH);
			// No data counts as no dash left, and the max keeps an overspent count from going
			// negative. E.g. dashCount 2 and dash 1 leave 1.
			int left = dd == null ? 0 : Math.max(0, dd.dashCount - dd.dash);

			// The palette's band of the HUD sheet; the dash sprites sit on the row under the undying
			// ones (frame at u 148, glow at u 164, mark at u 176).
			int renderOffset = 64 * ((ModHud) container).palette.ordinal();
			AbstractGui gui = container.getGui();
			gui.func_238474_b_(stack, getX(), getY(), 148, 30 + renderOffset, 16, 16);

			if (left > 0) {
				float[] color = Constellation.getConstellationColour(ClientData.lordicData.hud_color);
				RenderCore.color4f(color[0], color[1], color[2], ClientData.lordicData.hudA);
				gui.func_238474_b_(stack, getX() + 2, getY() + 2, 164, 30 + renderOffset, 12, 12);

				// One 3 px mark per dash left along the bottom edge, when more than one can be had.
				if (dd.dashCount > 1) {
					RenderCore.color4f(1, 1, 1, ClientData.lordicData.hudA);
					for (int i = 0; i < left; i++)
						gui.func_238474_b_(stack, getX() + 3 + i * 4, getY() + 12, 176, 30 + renderOffset, 3, 3);
				}
			}
		}
		RenderCore.color4f(1, 1, 1, 1);
		return val;
	}

	@Override
	public int setupSpriteSheet() {
		Minecraft.func_71410_x().field_71446_o.func_110577_a(ModHud.hudLocation);
		return -1;
	}

	/**
	 * Drawn only while the DASH passive is on.
	 */
	@Override
	public boolean canDraw() {
		return super.canDraw() && ClientData.passiveData.has(EPassive.DASH);
	}

	/**
	 * The player's HUD offset is added to the element's position, as for the other HUD elements.
	 */
	@Override
	public int getX() {
		return super.getX() + ClientData.lordicData.hudOffsetX;
	}

	@Override
	public int getY() {
		return super.getY() + ClientData.lordicData.hudOffsetY;
	}
}
