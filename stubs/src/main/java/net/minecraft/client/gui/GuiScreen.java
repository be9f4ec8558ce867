// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;

/**
 * The 1.10 screen, a Screen under its old name (see Screen): opening it (func_231158_b_) sets the 1.16 size too,
 * then runs the 1.10 func_146280_a (sets mc, size, font, then initGui); closing it runs onGuiClosed.
 * Clicks are tested against the button list; drawing does nothing.
 */
public class GuiScreen extends Screen {
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected List<GuiButton> field_146292_n = new ArrayList<>();
	public FontRenderer field_146289_q;

	@Override
	public void func_231158_b_(Minecraft mc, int width, int height) {
		super.func_231158_b_(mc, width, height);
		func_146280_a(mc, width, height);
	}

	@Override
	public void func_231164_f_() {
		func_146281_b();
	}

	// setWorldAndResolution
	public void func_146280_a(Minecraft mc, int width, int height) {
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		func_73866_w_();
	}

	// initGui
	public void func_73866_w_() {
	}

	// drawScreen
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (GuiButton button : this.field_146292_n) {
			button.func_146112_a(this.field_146297_k, mouseX, mouseY);
		}
	}

	// mouseClicked: a left click on a button calls actionPerformed.
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (mouseButton == 0) {
			for (GuiButton button : new ArrayList<>(this.field_146292_n)) {
				if (button.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
					func_146284_a(button);
				}
			}
		}
	}

	// actionPerformed
	protected void func_146284_a(GuiButton button) throws IOException {
	}

	// onGuiClosed
	public void func_146281_b() {
	}

	// doesGuiPauseGame
	public boolean func_73868_f() {
		return true;
	}

	// Forge: drawHoveringText
	public void drawHoveringText(List<String> textLines, int x, int y) {
		drawHoveringText(textLines, x, y, this.field_146289_q);
	}

	protected void drawHoveringText(List<String> textLines, int x, int y, FontRenderer font) {
	}

}
