// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.client.config;

import net.minecraft.client.gui.GuiButton;

public class GuiButtonExt extends GuiButton {
	public GuiButtonExt(int id, int xPos, int yPos, String displayString) {
		super(id, xPos, yPos, displayString);
	}

	public GuiButtonExt(int id, int xPos, int yPos, int width, int height, String displayString) {
		super(id, xPos, yPos, width, height, displayString);
	}
}
