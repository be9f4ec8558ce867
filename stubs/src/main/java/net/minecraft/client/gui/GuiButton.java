// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
	public int field_146120_f = 200;
	public int field_146121_g = 20;
	public int field_146128_h;
	public int field_146129_i;
	public String field_146126_j;
	public int field_146127_k;
	public boolean field_146124_l = true;
	public boolean field_146125_m = true;
	protected boolean field_146123_n;

	public GuiButton(int buttonId, int x, int y, String buttonText) {
		this(buttonId, x, y, 200, 20, buttonText);
	}

	public GuiButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
		this.field_146127_k = buttonId;
		this.field_146128_h = x;
		this.field_146129_i = y;
		this.field_146120_f = widthIn;
		this.field_146121_g = heightIn;
		this.field_146126_j = buttonText;
	}

	// drawButton: only updates the hovered flag; nothing is drawn.
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
		if (this.field_146125_m) {
			this.field_146123_n = isInside(mouseX, mouseY);
		}
	}

	// mousePressed: true when the button is enabled, visible and under the mouse.
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		return this.field_146124_l && this.field_146125_m && isInside(mouseX, mouseY);
	}

	private boolean isInside(int mouseX, int mouseY) {
		return mouseX >= this.field_146128_h && mouseY >= this.field_146129_i
				&& mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
	}
}
