package com.dorlaro.lordcraft.UI.Elements.BookElements;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
import com.dorlaro.lordcraft.UI.Elements.Buttons.SheetButton;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

/**
 * Ends moving the HUD and keeps the new place: sends "hmc" with the offsets and the flip, as the
 * back button does, and returns to the HUD page. While editing, the book spans the window, so the
 * button sits at the bottom middle, to the right of the back and flip buttons; its frame is the
 * research buttons' complete one.
 */
public class HudConfirmButton extends SheetButton {

	public HudConfirmButton(BookScreen container) {
		// The x and y given here are not used for placing: getX and getY place the button against
		// the window. u 104 is the research buttons' complete frame.
		super(container, 0, 0, 26, 26, 104, 138, 0);
	}

	@Override
	public int getX() {
		// The flip button spans 13 px either side of the middle, so this starts 2 px right of it.
		// In a 400 px window, flip covers 187 to 213 and confirm starts at 215.
		return 15 + ((BookScreen) container).getXSize() / 2;
	}

	@Override
	public int getY() {
		// 26 px of button plus a 2 px margin from the bottom edge.
		return ((BookScreen) container).getYSize() - 28;
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		BookScreen screen = (BookScreen) container;
		// With editingHud false, the drag box, flip and confirm buttons hide, and the edit and
		// theme buttons show again.
		screen.editingHud = false;
		// The flip goes as 1 or 0. The offsets go as they stand, already kept inside the window
		// while dragging.
		NetworkHelper.dataToServer("hmc", screen.hudox, screen.hudoy, screen.hudflip ? 1 : 0);
		SoundHelper.sparkle_noise();
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		return ModHelper.wrap(IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.hud_confirm"), Style.field_240709_b_.func_240721_b_(TextFormatting.GREEN)));
	}

	@Override
	public boolean canDraw() {
		BookScreen screen = (BookScreen) container;
		return super.canDraw() && screen.getMode() == EBookMode.HUD && screen.editingHud;
	}
}
