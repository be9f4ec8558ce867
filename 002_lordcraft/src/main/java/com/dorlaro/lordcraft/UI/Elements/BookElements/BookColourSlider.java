package com.dorlaro.lordcraft.UI.Elements.BookElements;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
import com.dorlaro.lordcraft.UI.Elements.Slider;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

/**
 * One channel of the HUD's tint on the HUD page, from 0 to 1: channel 0 red, 1 green, 2 blue, 3
 * alpha (LordicData.hudR/G/B/A). A changed value is sent as "htc" with the channel when the mouse
 * is let go, and when another button resets it; the fill is drawn in the channel's colour.
 */
public class BookColourSlider extends Slider {

	private int channel;
	/**
	 * Last value sent to the server, so an unchanged release sends nothing.
	 */
	private double sent;

	public BookColourSlider(BookScreen container, int x, int y, int channel) {
		super(container, x, y, ModHelper.concat("lordcraft.hud_colour_slider.", channel), 0, 1, channelValue(channel));
		this.channel = channel;
		// Starting from the current value means opening the page sends nothing.
		this.sent = this.getValue();
	}

	private static double channelValue(int channel) {
		switch (channel) {
			case 0: return ClientData.lordicData.hudR;
			case 1: return ClientData.lordicData.hudG;
			case 2: return ClientData.lordicData.hudB;
			// Every channel but 0 to 2 reads alpha.
			default: return ClientData.lordicData.hudA;
		}
	}

	private void send() {
		double value = this.getValue();
		if (value != this.sent) {
			this.sent = value;
			NetworkHelper.dataToServer("htc", channel, value);
		}
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		super.onClick(mouseX, mouseY, mouseButton);
		// A left click starts a drag that is sent on release; other buttons are sent at once.
		if (mouseButton != 0)
			this.send();
	}

	@Override
	public boolean mouseReleased(double mouseX, double mouseY, int button) {
		this.send();
		return super.mouseReleased(mouseX, mouseY, button);
	}

	@Override
	public void drawFill(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		// The slider's own channel is drawn at full colour and the others at 0.25; alpha is drawn
		// white.
		float[] color = {channel == 0 ? 1 : 0.25f, channel == 1 ? 1 : 0.25f, channel == 2 ? 1 : 0.25f};
		if (channel == 3)
			color = new float[] {1, 1, 1};
		GlStateManager.func_227702_d_(color[0], color[1], color[2], 1);
		super.drawFill(stack, currentSheet, mouseX, mouseY);
		// Reset so later drawing is not tinted.
		GlStateManager.func_227702_d_(1, 1, 1, 1);
	}

	@Override
	public boolean canDraw() {
		BookScreen screen = (BookScreen) container;
		// Hidden while the HUD is being edited.
		return super.canDraw() && screen.getMode() == EBookMode.HUD && !screen.editingHud;
	}
}
