/*
 * Shows the Levitator settings as two sliders, each starting at the tile entity's current height
 * or force. Releasing a slider sends its value to the server as message "-0" for height or "-1"
 * for force. There, LevitatorTE clamps the value to the same 1–32 and 0–2 ranges and rebuilds its
 * lift area. Each slider tints only its own fill and restores neutral values right after drawing.
 */
package com.dorlaro.lordcraft.Blocks.Levitator;

import com.dorlaro.lordcraft.UI.Elements.Slider;
import com.dorlaro.lordcraft.UI.Screens.StandardScreen;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

/** The screen for the Levitator UI. */
public class LevitatorScreen extends StandardScreen<LevitatorContainer> {

	private static ResourceLocation background0 = new ResourceLocation("lordcraft", "textures/gui/generic.png");
	
	/**
	 * Both sliders are rebuilt in func_231160_c_, which reads the tile entity's current values
	 * each time.
	 */
	private Slider heightSlider;
	private Slider forceSlider;
	
	public LevitatorScreen(LevitatorContainer container, PlayerInventory playerInventory, ITextComponent title) {
		super(container, 176, 166);
	}

	@Override
	public void func_231160_c_() {
		super.func_231160_c_();
		
		// Height slider
		heightSlider = new Slider(this, 32, 5, "lordcraft.levitator.slider_height", 1, 32, container.te.height) {
			@Override
			public boolean mouseReleased(double mouseX, double mouseY, int button) {
				// The value is sent before the slider's own release handling runs.
				LevitatorScreen.this.setHeight();
				return super.mouseReleased(mouseX, mouseY, button);
			}
			@Override
			public void drawFill(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
				GlStateManager.func_227702_d_(0, 1, 1, 1);
				super.drawFill(stack, currentSheet, mouseX, mouseY);
				GlStateManager.func_227702_d_(1, 1, 1, 1);
			}
		};
		// Force slider
		forceSlider = new Slider(this, 32, 25, "lordcraft.levitator.slider_force", 0, 2, container.te.force) {
			@Override
			public boolean mouseReleased(double mouseX, double mouseY, int button) {
				LevitatorScreen.this.setForce();
				return super.mouseReleased(mouseX, mouseY, button);
			}
			@Override
			public void drawFill(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
				// The fill tint follows the force setting: val is half the slider value, giving
				// (1, 1, 0, 1) at force 0, (0.5, 1, 0.5, 1) at 1 and (0, 1, 1, 1) at 2.
				float val = (float)getValue() * 0.5f;
				GlStateManager.func_227702_d_(1 - val, 1, val, 1);
				super.drawFill(stack, currentSheet, mouseX, mouseY);
				// Resetting to all ones keeps the tint off anything drawn afterward.
				GlStateManager.func_227702_d_(1, 1, 1, 1);
			}
		};
	}
	
	@Override
	public void drawBack(MatrixStack stack, float partialTicks, int mouseX, int mouseY) {
		// Draw backdrop
		super.drawBack(stack, partialTicks, mouseX, mouseY);

		// Base layer
		Minecraft.func_71410_x().func_110434_K().func_110577_a(background0);
		// The generic background is drawn at the screen origin x, y across the full 176-pixel
		// width.
		this.func_238474_b_(stack, x, y, 0, 0, 176, this.field_147000_g);
	}
	
	/** Sets the height value. */
	public void setHeight() { NetworkHelper.dataToServer("-0", heightSlider.getValue()); }
	/** Sets the force value. */
	public void setForce() { NetworkHelper.dataToServer("-1", forceSlider.getValue()); }

}
