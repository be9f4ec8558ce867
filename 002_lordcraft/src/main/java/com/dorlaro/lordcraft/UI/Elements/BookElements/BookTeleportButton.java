package com.dorlaro.lordcraft.UI.Elements.BookElements;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
import com.dorlaro.lordcraft.UI.Elements.Buttons.SheetButton;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

/**
 * A destination of the book's transport page: a click sends "pdc" with the index, and the server
 * moves the player there (0: the Lord Realms, which also counts the ASCENSION objective).
 */
public class BookTeleportButton extends SheetButton {

	/**
	 * Button corner per destination index; 0 sits in the middle of the page.
	 */
	private static final int[][] positions = {
		{115, 115},
	};

	private int index;

	public BookTeleportButton(BookScreen container, int index) {
		// Index must have a row in positions; only 0 does, and any other throws here.
		super(container, positions[index][0], positions[index][1], 26, 26, 0, 138, 0);
		this.index = index;
	}

	/**
	 * The transport page's icon on the research button frame.
	 */
	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		super.draw(stack, currentSheet, mouseX, mouseY);
		// The same sheet row as BookMenuButton, so the icon matches the transport page's menu
		// icon.
		container.getGui().func_238474_b_(stack, x + 5, y + 5, 16 * EBookMode.TRANSPORT.ordinal(), 112, 16, 16);
		return this.setupSpriteSheet();
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		// Any mouse button sends the request.
		NetworkHelper.dataToServer("pdc", index);
		SoundHelper.sparkle_noise();
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		return ModHelper.wrap(IReorderingProcessor.func_242239_a(I18n.func_135052_a(ModHelper.concat("lordcraft.book.teleport.", index)), Style.field_240709_b_.func_240721_b_(TextFormatting.LIGHT_PURPLE)));
	}

	@Override
	public boolean canDraw() {
		return super.canDraw() && ((BookScreen) container).getMode() == EBookMode.TRANSPORT;
	}
}
