/*
 * Draws and handles one primal trait switch on the book's primal page, reading the trait's state
 * from the client's copy of the player data. That state picks the frame column and the tooltip
 * text. A left click asks the server to flip the trait, any other click opens the trait's text
 * page, and the button appears only in primal mode.
 */
package com.dorlaro.lordcraft.UI.Elements.BookElements;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
import com.dorlaro.lordcraft.UI.Elements.Buttons.SheetButton;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;
import com.dorlaro.lordcraft.Util.Helpers.RenderHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

/**
 * A switch of the book's primal page, by index: 0 primal strength, 1 primal immortality, 2 primal
 * agility. A left click sends "bpt" with the index and the server turns that trait on or off; any
 * other button opens its text page. The frame is the research buttons' complete column while the
 * trait is on.
 */
public class BookPrimalButton extends SheetButton {

	private ItemStack stack;
	private int index;

	public BookPrimalButton(BookScreen container, int x, int y, ItemStack stack, int index) {
		super(container, x, y, 26, 26, 0, 138, 0);
		this.stack = stack;
		this.index = index;
	}

	/**
	 * Any index past 2 reads as off, so such a button shows the base frame and tooltip state 1.
	 */
	private boolean isOn() {
		switch (index) {
			case 0: return ClientData.lordicData.primal_strength;
			case 1: return ClientData.lordicData.primal_immortality;
			case 2: return ClientData.lordicData.primal_agility;
			default: return false;
		}
	}

	@Override
	public int getU() {
		// Read each time the frame is drawn, so the column changes as soon as the client's copy of
		// the trait flips; off keeps the base column.
		return super.getU() + (this.isOn() ? 104 : 0);
	}

	@Override
	public int draw(MatrixStack matrixStack, int currentSheet, int mouseX, int mouseY) {
		super.draw(matrixStack, currentSheet, mouseX, mouseY);
		RenderHelper.renderItemIntoGui(stack, x + 5, y + 5);
		return this.setupSpriteSheet();
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		if (mouseButton == 0) {
			// Nothing on the client changes here: the frame and tooltip follow ClientData, so they
			// show the new state only once that copy is updated.
			NetworkHelper.dataToServer("bpt", index);
			SoundHelper.sparkle_noise();
		} else {
			BookScreen screen = (BookScreen) container;
			// The trait is stored on the screen and the text page reset to its first page before
			// the trait's page is displayed.
			screen.primalTarget = index;
			screen.textPage = 0;
			screen.displayTextPage(index);
			SoundHelper.page_turn();
		}
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		// In PassiveButton's state names and colours, index 2 stands for on and 1 for off.
		int state = this.isOn() ? 2 : 1;
		return ModHelper.wrap(
				ModHelper.makeProcessor(ModHelper.concat(I18n.func_135052_a(ModHelper.concat("lordcraft.primal.toggle.", index)), ": "), TextFormatting.WHITE, I18n.func_135052_a(PassiveButton.states[state]), PassiveButton.statesF[state]),
				IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.right_click_info"), Style.field_240709_b_.func_240721_b_(TextFormatting.YELLOW)));
	}

	@Override
	public boolean canDraw() {
		return super.canDraw() && ((BookScreen) container).getMode() == EBookMode.PRIMAL;
	}
}
