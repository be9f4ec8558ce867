/*
 * Research node that draws a spell-focus icon in place of the research's item icon. It uses the
 * constructor without an element, so element stays -1 and the inherited canDraw shows the node
 * only while the screen's selectedConstellation is -1.
 */
package com.dorlaro.lordcraft.UI.Elements.BookElements;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.ESpellFocus;
import com.dorlaro.lordcraft.Spells.SpellFocus;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class ResearchButtonFocus extends ResearchButton {

	private ESpellFocus focus;
	
	public ResearchButtonFocus(BookScreen container, int x, int y, EResearch research, ESpellFocus focus) {
		super(container, x, y, research);
		this.focus = focus;
	}
	
	@Override
	public void drawFront(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		// Binds the focus icon sheet before drawing. For example, indexX 2 and indexY 1 select the
		// 16×16 cell at u=32, v=16.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("lordcraft", "textures/gui/focus_icons.png"));
		SpellFocus focus = this.focus.getFocus();
		container.getGui().func_238474_b_(stack, x + 5, y + 5, 16 * focus.indexX, 16 * focus.indexY, 16, 16);
	}

}
