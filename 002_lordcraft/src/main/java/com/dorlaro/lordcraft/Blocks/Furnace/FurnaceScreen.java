/*
 * Draws the furnace UI: the background texture, then up to eight progress marks around the slots,
 * chosen from the progress value of the tile entity behind the container. That value is set on the
 * server tick and delivered through FurnaceTE's "-0" network message, so the screen only reads it.
 */
package com.dorlaro.lordcraft.Blocks.Furnace;

import com.dorlaro.lordcraft.UI.Screens.StandardScreen;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

/** The screen to represent the Furnace's UI. */
public class FurnaceScreen extends StandardScreen<FurnaceContainer> {

	// So we know where to look for our background
	private static ResourceLocation background0 = new ResourceLocation("lordcraft", "textures/gui/furnace.png");

	public FurnaceScreen(FurnaceContainer container, PlayerInventory playerInventory, ITextComponent title) {
		super(container, 176, 166);
	}
	
	@Override
	public void func_231160_c_() {
		super.func_231160_c_();
	}
	
	@Override
	public void drawBack(MatrixStack stack, float partialTicks, int mouseX, int mouseY) {
		// Draw backdrop
		super.drawBack(stack, partialTicks, mouseX, mouseY);

		// Base layer
		Minecraft.func_71410_x().func_110434_K().func_110577_a(background0);
		this.func_238474_b_(stack, x, y, 0, 0, 176, this.field_147000_g);

		// Progress
		int val = container.te.prog;
		GlStateManager.func_227740_m_();
		// Each mark appears after another 25 points of progress and is cut from the texture column
		// starting at x 176. For example, prog 130 passes five thresholds, so five marks are
		// drawn.
		if (val >= 25) this.func_238474_b_(stack, x+60, y+9, 176, 0, 8, 6);
		if (val >= 50) this.func_238474_b_(stack, x+80, y+17, 176, 6, 7, 6);
		if (val >= 75) this.func_238474_b_(stack, x+88, y+35, 176, 12, 6, 8);
		if (val >= 100) this.func_238474_b_(stack, x+80, y+55, 176, 20, 6, 6);
		if (val >= 125) this.func_238474_b_(stack, x+60, y+62, 176, 26, 8, 6);
		if (val >= 150) this.func_238474_b_(stack, x+41, y+55, 176, 32, 7, 7);
		if (val >= 175) this.func_238474_b_(stack, x+34, y+35, 176, 39, 6, 8);
		// The last mark shows from 200, but FurnaceTE finishes a cycle at 220, so all eight stay
		// lit for the final part of each cycle.
		if (val >= 200) this.func_238474_b_(stack, x+41, y+16, 176, 47, 7, 7);
		GlStateManager.func_227737_l_();
	}

}
