// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.util.text.ITextComponent;

/** A rectangle on a screen that takes clicks inside it; drawing does nothing. */
public class Widget extends AbstractGui implements IGuiEventListener {
	protected final int x;
	protected final int y;
	protected final int width;
	protected final int height;
	protected boolean visible = true;

	// The title is only drawn, so it is not kept.
	public Widget(int x, int y, int width, int height, ITextComponent title) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	// render
	public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
	}

	// mouseClicked: a left click inside the visible widget is taken.
	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		// The game's Widget also checks active and calls onClick; here a hit is only reported.
		return button == 0 && func_231047_b_(mouseX, mouseY);
	}

	// isMouseOver
	@Override
	public boolean func_231047_b_(double mouseX, double mouseY) {
		return visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}
}
