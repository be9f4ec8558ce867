package com.dorlaro.lordcraft.UI.Elements;

import com.dorlaro.lordcraft.UI.IGui;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * An element drawn from one of the mod's sprite sheets. draw binds the element's sheet before the
 * subclass draws on top of it, and returns the sheet left bound (-1 when it is a texture of the
 * element's own, such as the HUD's). Elements that bind another texture while drawing (item icons,
 * constellations) call setupSpriteSheet again before they return.
 */
public class GuiElement extends StandardElement {

	/**
	 * The sprite sheets, by index. Sheet 0 holds the book's and the screens' common parts: buttons
	 * and their hover frames, tabs, sliders, text boxes and slots.
	 */
	public static final ResourceLocation[] spriteSheets = new ResourceLocation[] {
			new ResourceLocation("lordcraft", "textures/gui/common0.png")
	};

	protected int sheetIndex;

	public GuiElement(IGui container, int x, int y) {
		// Sheet 0 by default, the only entry in spriteSheets.
		this(container, x, y, 0);
	}

	/**
	 * sheetIndex must index spriteSheets.
	 */
	public GuiElement(IGui container, int x, int y, int sheetIndex) {
		super(container, x, y);
		this.sheetIndex = sheetIndex;
	}

	/**
	 * Binds this element's sheet, whatever was bound before: the screen's background, an item icon
	 * or another element may have changed the texture since currentSheet was bound.
	 */
	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		// currentSheet is ignored, so every element costs one bind.
		return this.setupSpriteSheet();
	}

	/**
	 * Binds the sheet this element draws from and returns its index; HUD elements bind the HUD's
	 * texture instead and return -1.
	 */
	public int setupSpriteSheet() {
		Minecraft.func_71410_x().func_110434_K().func_110577_a(spriteSheets[this.sheetIndex]);
		return this.sheetIndex;
	}
}
