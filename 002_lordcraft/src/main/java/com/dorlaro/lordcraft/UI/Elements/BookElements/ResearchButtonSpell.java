/*
 * Research node that draws a spell icon from a spell icon sheet over the usual state frame. Unlike
 * the focus variant it takes a constellation element, so its visibility follows the selected
 * constellation like any other node.
 */
package com.dorlaro.lordcraft.UI.Elements.BookElements;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.ESpell;
import com.dorlaro.lordcraft.Spells.Spell;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class ResearchButtonSpell extends ResearchButton {

	private ESpell spell;
	
	public ResearchButtonSpell(BookScreen container, int x, int y, int element, EResearch research, ESpell spell) {
		super(container, x, y, element, research);
		this.spell = spell;
	}
	
	@Override
	public void drawFront(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		// Binds the spell icon sheet. The spell's indexX and indexY pick a 16×16 cell, so (1, 0)
		// draws from u=16, v=0.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("lordcraft", "textures/gui/spell_icons.png"));
		Spell spell = this.spell.getSpell();
		container.getGui().func_238474_b_(stack, x + 5, y + 5, 16 * spell.indexX, 16 * spell.indexY, 16, 16);
	}

}
