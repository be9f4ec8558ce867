/*
 * Draws the rune forge screen: the 176 by 166 background from rune_forge.png centred in the
 * window, and a progress bar whose width in pixels equals the forge's procTime, cut from the
 * texture area just right of the background.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class runeForgeGUIContainer extends GuiContainer
{
	public runeForgeContainer container = null;
	public int ID = 0;

	public runeForgeGUIContainer(int ID, runeForgeContainer container)
	{
		super(container);
		this.container = container;
		this.ID = ID;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// Halving the spare space centres the panel; a 400-wide window gives x = (400 - 176) / 2 =
		// 112.
		int x = (field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;

		field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/rune_forge.png"));

		func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);

		// progress bar
		this.func_73729_b(x + 74, y + 19, this.field_146999_f, 0, this.container.te.procTime, 38);
	}
}
