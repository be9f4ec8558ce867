/*
 * A left click on the box records where inside it the pointer grabbed and starts holding. Each
 * drag while holding sets the book's hudox and hudoy to the pointer minus that grab point, clamped
 * to the screen. Any release stops holding. Position and height are read from the book's fields on
 * every call, so the box follows both drags and flips.
 */
package com.dorlaro.lordcraft.UI.Elements.BookElements;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
import com.dorlaro.lordcraft.UI.Elements.GuiElement;
import com.dorlaro.lordcraft.UI.Elements.IMouseHandler;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

/**
 * While the HUD is being moved, the box standing for it at the book's offsets (hudox, hudoy; the
 * HUD's parts start 1 px in from them): dragging it with the left button moves the offsets, kept
 * inside the window. It shows where the mana bar and the dash and undying icons go, stacked (icons
 * under the bar) or flipped (icons above it).
 */
public class HudDragBox extends GuiElement implements IMouseHandler {

	/**
	 * The box's fixed width in px; only the height depends on the flip.
	 */
	private static final int width = 147;
	/**
	 * Set only by a left click on the box and cleared by any release; drags do nothing while it is
	 * false.
	 */
	private boolean holding = false;
	/**
	 * The pointer's offset from the box's corner at the click, so a drag keeps that point under
	 * the pointer instead of jumping the corner to it.
	 */
	private double grabX, grabY;

	public HudDragBox(BookScreen container) {
		super(container, 0, 0);
	}

	private BookScreen screen() {
		return (BookScreen) container;
	}

	@Override
	public int getX() {
		return screen().hudox;
	}

	@Override
	public int getY() {
		return screen().hudoy;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return screen().hudflip ? 71 : 64;
	}

	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		int val = super.draw(stack, currentSheet, mouseX, mouseY);
		int x = getX(), y = getY();
		// The box and its parts are drawn brighter while hovered or held.
		boolean lit = holding || hovering(mouseX, mouseY);
		int part = lit ? 0xA000FFFF : 0x6000FFFF;

		AbstractGui.func_238467_a_(stack, x, y, x + getWidth(), y + getHeight(), lit ? 0x50FFFFFF : 0x30FFFFFF);
		// Each part starts 1 px in from the box. Flipped, a 35 by 16 icon area sits above a bar
		// filling rows 37 to 71. Stacked, the bar fills rows 1 to 35, with a 16 px icon column
		// below it.
		if (screen().hudflip) {
			AbstractGui.func_238467_a_(stack, x + 1, y + 19, x + 36, y + 35, part);
			AbstractGui.func_238467_a_(stack, x + 1, y + 37, x + width, y + 71, part);
		} else {
			AbstractGui.func_238467_a_(stack, x + 1, y + 1, x + width, y + 35, part);
			AbstractGui.func_238467_a_(stack, x + 1, y + 37, x + 17, y + 64, part);
		}
		return val;
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		if (mouseButton == 0) {
			this.holding = true;
			this.grabX = mouseX - getX();
			this.grabY = mouseY - getY();
		}
	}

	@Override
	public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
		if (this.holding) {
			BookScreen screen = screen();
			// The largest offsets that keep the box on the screen; a screen smaller than the box
			// gives 0, pinning it to the edge. With a 427 px wide screen maxX is 280, so a pointer
			// at 400 that grabbed 50 px in sets hudox to 280, not 350.
			int maxX = Math.max(0, screen.field_230708_k_ - getWidth());
			int maxY = Math.max(0, screen.field_230709_l_ - getHeight());
			screen.hudox = Math.max(0, Math.min(maxX, (int) (mouseX - this.grabX)));
			screen.hudoy = Math.max(0, Math.min(maxY, (int) (mouseY - this.grabY)));
		}
		return false;
	}

	@Override
	public boolean mouseReleased(double mouseX, double mouseY, int button) {
		// Clears on any button and anywhere, so releasing off the box still ends the drag.
		this.holding = false;
		return false;
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		return ModHelper.wrap(IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.hud_drag"), Style.field_240709_b_.func_240721_b_(TextFormatting.WHITE)));
	}

	@Override
	public boolean canDraw() {
		BookScreen screen = screen();
		// Shown only while the HUD page is being edited.
		return super.canDraw() && screen.getMode() == EBookMode.HUD && screen.editingHud;
	}
}
