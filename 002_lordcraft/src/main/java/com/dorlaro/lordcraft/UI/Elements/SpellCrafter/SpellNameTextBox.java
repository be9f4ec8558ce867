package com.dorlaro.lordcraft.UI.Elements.SpellCrafter;

import com.dorlaro.lordcraft.Blocks.SpellCrafter.SpellCrafterScreen;
import com.dorlaro.lordcraft.UI.Elements.GuiElement;
import com.dorlaro.lordcraft.UI.Elements.IForegroundRenderer;
import com.dorlaro.lordcraft.UI.Elements.IHoverable;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * The spell crafter's field for the spell's name, above the crystal slot; the completion button
 * sends its text. The screen passes clicks, keys and typed characters to the widget, which holds
 * the text and the focus.
 */
public class SpellNameTextBox extends GuiElement implements IHoverable, IForegroundRenderer {

	public TextFieldWidget widget;

	public SpellNameTextBox(SpellCrafterScreen container, int x, int y) {
		super(container, x, y);
		// The widget gets this element's position and size, so its own click test covers the drawn
		// field.
		this.widget = new TextFieldWidget(Minecraft.func_71410_x().field_71466_p, this.x, this.y, this.getWidth(), this.getHeight(), new TranslationTextComponent("lordcraft.spell.name"));
	}

	public String getText() {
		return this.widget.func_146179_b();
	}

	/**
	 * A dark field, framed in orange while it has the keyboard.
	 */
	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		int val = super.draw(stack, currentSheet, mouseX, mouseY);
		// The colours are ARGB with full alpha: orange with the keyboard, light grey on hover,
		// dark grey otherwise.
		int frame = this.widget.func_230999_j_() ? 0xFFFF8000 : (hovering(mouseX, mouseY) ? 0xFFA0A0A0 : 0xFF505050);
		// The whole area is filled in the frame colour first. The inner fill that follows leaves a
		// 1-pixel border, so the order matters.
		AbstractGui.func_238467_a_(stack, x, y, x + getWidth(), y + getHeight(), frame);
		AbstractGui.func_238467_a_(stack, x + 1, y + 1, x + getWidth() - 1, y + getHeight() - 1, 0xFF101010);
		return val;
	}

	/**
	 * Shows the end of the name that fits, with a cursor while the field has the keyboard.
	 */
	@Override
	public void drawForeground(MatrixStack stack, int mouseX, int mouseY) {
		FontRenderer font = Minecraft.func_71410_x().field_71466_p;
		String text = this.getText();
		// The cursor blinks on container time: it shows for 6 steps and hides for the next 6.
		if (this.widget.func_230999_j_() && (container.getTime() / 6) % 2 == 0)
			text = text + "_";
		// Leading characters are dropped until the text fits 2 pixels in from each side, 70 - 4 =
		// 66 pixels. The isEmpty test ends the loop even if no character fits.
		while (!text.isEmpty() && font.func_78256_a(text) > this.getWidth() - 4)
			text = text.substring(1);
		// Foreground drawing is relative to the screen's corner, so the screen offset is
		// subtracted. The text is inset 2 pixels.
		font.func_238421_b_(stack, text, x + 2 - container.getScreenX(), y + 2 - container.getScreenY(), new Color(255, 128, 0).getRGB());
	}

	@Override
	public int getHeight() {
		// An 11-pixel field holds one line of text with 2 pixels above.
		return 11;
	}

	@Override
	public int getWidth() {
		return 70;
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		return ModHelper.wrap(IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.spell.name"), Style.field_240709_b_.func_240721_b_(TextFormatting.WHITE)));
	}
}
