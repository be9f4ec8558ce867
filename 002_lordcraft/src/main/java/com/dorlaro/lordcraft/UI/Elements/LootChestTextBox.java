package com.dorlaro.lordcraft.UI.Elements;

import com.dorlaro.lordcraft.UI.Screens.StandardScreen;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * The loot chest screen's box for the loot table id the chest should roll (e.g.
 * "minecraft:chests/simple_dungeon"); the confirm button sends its text. The screen passes clicks,
 * keys and typed characters to the widget, which holds the text and the focus.
 */
public class LootChestTextBox extends StandardTextBox {

	/**
	 * Room for a namespaced loot table path; the widget's default of 32 characters is too short.
	 */
	private static final int maxLength = 256;

	public TextFieldWidget widget;
	private String title;

	public LootChestTextBox(StandardScreen container, int x, int y, String title) {
		super(container, x, y);
		this.title = title;
		// The widget gets this element's position and size, so its own click test covers the same
		// area as the drawn box.
		this.widget = new TextFieldWidget(Minecraft.func_71410_x().field_71466_p, this.x, this.y, this.getWidth(), this.getHeight(), new TranslationTextComponent(title));
		this.widget.func_146203_f(maxLength);
	}

	@Override
	public String getText() {
		return this.widget.func_146179_b();
	}

	/**
	 * Shows the end of the text that fits inside the box, with a cursor while the box is focused.
	 */
	@Override
	public void drawForeground(MatrixStack stack, int mouseX, int mouseY) {
		FontRenderer font = Minecraft.func_71410_x().field_71466_p;
		String text = this.getText();
		// The cursor blinks on container time: it shows for 6 steps and hides for the next 6. For
		// example, times 0 to 5 show it and 6 to 11 hide it.
		if (this.widget.func_230999_j_() && (container.getTime() / 6) % 2 == 0)
			text = text + "_";
		// Leading characters are dropped until the text fits the box less 8 pixels on each side,
		// so the end and the cursor stay visible. The isEmpty test ends the loop even if no single
		// character fits.
		while (!text.isEmpty() && font.func_78256_a(text) > this.getWidth() - 16)
			text = text.substring(1);
		// Foreground drawing is relative to the screen's corner, so the screen offset is
		// subtracted. The text is inset 8 pixels across and 6 down.
		font.func_238421_b_(stack, text, x + 8 - container.getScreenX(), y + 6 - container.getScreenY(), new Color(255, 128, 0).getRGB());
	}

	/**
	 * The box's title, e.g. what the text names.
	 */
	@Override
	public List<IReorderingProcessor> getTooltip() {
		return ModHelper.wrap(IReorderingProcessor.func_242239_a(I18n.func_135052_a(this.title), Style.field_240709_b_.func_240721_b_(TextFormatting.WHITE)));
	}
}
