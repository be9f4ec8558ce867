/*
 * Draws a HUD widget with three parts that can each be shown or hidden: a round primal-charge
 * gauge, a horizontal mana bar with an optional number strip, and a row of pips with a partly
 * filled charging pip. loadValues stores the numbers to show and works out the pip layout again
 * only when the pip maximum changes. draw paints the empty frames first, then the fills, then the
 * element constellation icon. The palette ordinal picks a 64-pixel-tall band of the sprite sheet.
 * Two separate glow channels fade out through Runnables registered with the container, and draw2
 * writes the mana number as text.
 */
package com.dorlaro.lordcraft.UI.Elements;

import com.dorlaro.lordcraft.UI.HUD.ModHud;
import com.dorlaro.lordcraft.UI.IGui;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.Helpers.RenderCore;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.Style;

public class NewManaBar extends GuiElement {

	/**
	 * Starts at -1 so the first loadValues call with any real maximum differs from it and computes
	 * size, pipToRender and pipOff.
	 */
	private int maxPips = -1;
	private int primalCharge = 0;
	private int pips;
	private int chargeMana;
	/**
	 * Pip style: 0 is wide pips, 1 is narrow pips, and 2 packs two small pips into each slot, with
	 * even indices in the upper-left and odd indices in the lower-right.
	 */
	private int size;
	/**
	 * Number of pip slots drawn; with size 2 each slot holds two pips.
	 */
	private int pipToRender;
	/**
	 * Horizontal spacing between pip slots, in pixels.
	 */
	private int pipOff;
	private int mana;
	private int maxMana;
	
	/**
	 * glow is the index of the single pip that flashes, and glow2 is how many pips from the left
	 * flash; -1 turns each one off.
	 */
	private int glow = -1;
	private int glow2 = -1;
	/**
	 * Counts procGlow calls since the flash started; the overlay alpha is 1 - cGlow/animTime, and
	 * cStart is the container time when the flash began.
	 */
	private int cGlow = 0;
	private int cStart = 0;
	private int cGlow2 = 0;
	private int cStart2 = 0;
	/**
	 * Flash length in units of container.getTime().
	 */
	private static final int animTime = 40;
	private Runnable animation = null;
	private Runnable animation2 = null;
	
	public NewManaBar(IGui container, int x, int y) {
		super(container, x, y);
	}

	/**
	 * Example: maxPips 6 gives size 0, 6 slots and spacing 15; maxPips 10 gives size 1, 10 slots
	 * and spacing 9; maxPips 15 gives size 2, 15/2=7 slots plus 1 for the odd pip, so 8 slots at
	 * spacing 9.
	 */
	public void loadValues(int mana, int maxMana, int maxPips, int pips, int chargeMana, int primalCharge) {
		if (maxPips != this.maxPips) {
			this.maxPips = maxPips;
			this.pipToRender = maxPips;
			size = 0;
			pipOff = 15;
			if (maxPips > 8) {
				size++;
				if (maxPips > 13) {
					size++;
					pipToRender /= 2;
					if (maxPips % 2 != 0) pipToRender++;
				}
				pipOff = 9;
			}
		}
		this.pips = pips;
		this.chargeMana = chargeMana;
		this.primalCharge = primalCharge;
		this.mana = mana;
		this.maxMana = maxMana;
	}
	
	/**
	 * Tints the layers drawn after it with the user's HUD colour; draw calls it again after each
	 * glow so later layers do not keep the glow's white fading alpha.
	 */
	public void setHudColour() {
		RenderCore.color4f(ClientData.lordicData.hudR, ClientData.lordicData.hudG, ClientData.lordicData.hudB, ClientData.lordicData.hudA);
	}
	
	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		super.draw(stack, currentSheet, mouseX, mouseY);
		// Index 0 is pips, 1 is the mana bar, 2 is the primal gauge and 3 is the number strip
		// under the mana bar, which draw2 also checks.
		boolean pipsDraw = ClientData.lordicData.hud_visibility[0];
		boolean manaDraw = ClientData.lordicData.hud_visibility[1];
		boolean primalDraw = ClientData.lordicData.hud_visibility[2];
		int hudColour = ClientData.lordicData.hud_color;
		int offset = 0;
		int renderOffset = 0;
		// Every texture v coordinate below adds this offset, so each palette reads its own
		// 64-pixel band.
		renderOffset += 64 * ((ModHud) container).palette.ordinal();
		
		setHudColour();
		if (primalDraw){
			// Moves the mana bar and pips right so they clear the 26-pixel gauge; it stays 0 when
			// the gauge is hidden.
			offset = 23;
			this.container.getGui().func_238474_b_(stack, getX(), getY(), 217, renderOffset, 26, 26);
			if (ClientData.lordicData.primal)
				this.container.getGui().func_238474_b_(stack, getX() + 2, getY() + 2, 198, renderOffset + 26, 22, 22);
		}
		
		if (manaDraw) {
			this.container.getGui().func_238474_b_(stack, getX() + offset, getY() + 13, 0, renderOffset + 4, 123, 10);
			if (ClientData.lordicData.hud_visibility[3]) {
				// The 8-pixel cap left of the number strip is drawn only when the gauge is shown
				// and the strip is moved right.
				if (offset > 0)
					this.container.getGui().func_238474_b_(stack, getX() + offset - 8, getY() + 23, 94, renderOffset + 14, 8, 11);
				this.container.getGui().func_238474_b_(stack, getX() + offset, getY() + 23, 0, renderOffset + 14, 94, 11);
				this.container.getGui().func_238474_b_(stack, getX() + offset + 94, getY() + 23, 102, renderOffset + 14, 8, 11);
			}
		}
		
		// First pass: empty pip frames, plus the single-pip glow faded by cGlow.
		if (pipsDraw) {
			int yVal = getY() + 3;
			switch (size) {
				case 0: {
					for (int i = 0; i < pipToRender; i++) {
						int xVal = getX() + offset + (i * pipOff);
						this.container.getGui().func_238474_b_(stack, xVal, yVal, 123, renderOffset + 4, 18, 10);
					}
					if (glow != -1) {
						RenderCore.color4f(1, 1, 1, 1-((float)this.cGlow / animTime));
						this.container.getGui().func_238474_b_(stack, getX() + offset + 1 + pipOff * glow, yVal + 1, 141, renderOffset + 4, 16, 8);
						setHudColour();
					}
					break;
				}
				case 1: {
					for (int i = 0; i < pipToRender; i++) {
						int xVal = getX() + offset + (i * pipOff);
						this.container.getGui().func_238474_b_(stack, xVal, yVal, 173, renderOffset + 4, 12, 10);
					}
					if (glow != -1) {
						RenderCore.color4f(1, 1, 1, 1-((float)this.cGlow / animTime));
						this.container.getGui().func_238474_b_(stack, getX() + offset + 1 + pipOff * glow, yVal + 1, 185, renderOffset + 4, 10, 8);
						setHudColour();
					}
					break;
				}
				case 2: {
					for (int i = 0; i < pipToRender; i++) {
						int xVal = getX() + offset + (i * pipOff);
						this.container.getGui().func_238474_b_(stack, xVal, yVal, 205, renderOffset + 4, 12, 10);
					}
					if (glow != -1) {
						// glow/2 picks the slot and the parity picks the upper or lower spot; for
						// example glow 5 lands in slot 2 at x + 18 + 5 and y + 4.
						boolean even = glow % 2 == 0;
						int xUse = getX() + offset + pipOff * (glow / 2);
						int yUse = yVal;
						if (even) {
							xUse += 3;
							yUse += 2;
						} else {
							xUse += 5;
							yUse += 4;
						}
						RenderCore.color4f(1, 1, 1, 1-((float)this.cGlow / animTime));
						this.container.getGui().func_238474_b_(stack, xUse, yUse, 209, renderOffset, 4, 4);
						setHudColour();
					}
					break;
				}
			}
		}
		
		// Swings between 0.8 and 1.0 as |sin(time/60)|, so the gauge and mana fills pulse gently.
		float pulse = (float)Math.abs(Math.sin(container.getTime() / 60.0f)) * 0.2f + 0.8f;
		float[] color = Constellation.getConstellationColour(hudColour);
		float[] color2 = Constellation.getConstellationStarColour(hudColour);
		
		RenderCore.color4f(color[0], color[1], color[2], ClientData.lordicData.hudA * pulse);
		// Primal charge is scaled out of 1000 onto 20 pixels and grows upward: 500 gives 10, drawn
		// 10 pixels down with its texture v moved by the same amount.
		int value = (int)Math.floor(20.0d * ((double)primalCharge / 1000.0d));
		if (primalDraw)
			this.container.getGui().func_238474_b_(stack, getX() + 3, getY() + 3 + 20 - value, 220, renderOffset + 46 - value, 20, value);
		// The maxMana guard avoids division by zero; for example 30 of 120 mana gives floor(115 ×
		// 0.25) = 28 pixels.
		if (maxMana > 0)
			value = (int)Math.floor(115.0d * ((double)mana / (double)maxMana));
		else value = 0;
		if (manaDraw)
			this.container.getGui().func_238474_b_(stack, getX() + offset + 4, getY() + 16, 0, renderOffset, value, 4);

		// Second pass: filled pips, then the charging pip, then the glow2 flash over the first
		// glow2 pips.
		if (pipsDraw) {
			int yVal = getY() + 3;
			int xVal = getX() + offset;
			switch (size) {
				case 0: {
					for (int i = 0; i < pips; i++) {
						int currentX = xVal + (i * pipOff);
						this.container.getGui().func_238474_b_(stack, currentX + 4, yVal + 3, 123, renderOffset, 10, 4);
					}
					// The next pip fills in proportion to chargeMana out of 1000; in size 0 the
					// full width is 10, so 450 gives 4 pixels.
					if (pips < maxPips) {
						this.container.getGui().func_238474_b_(stack, xVal + 4 + (pips * pipOff), yVal + 3, 133, renderOffset, MathHelper.func_76128_c(10.0d * chargeMana / 1000.0d), 4);
					}
					if (glow2 != -1) {
						RenderCore.color4f(1, 1, 1, 1-((float)this.cGlow2 / animTime));
						for (int i = 0; i < glow2; i++) {
							this.container.getGui().func_238474_b_(stack, xVal + 1 + i * pipOff, yVal + 1, 157, renderOffset + 4, 16, 8);
						}
						// Restores opaque white rather than the HUD colour, and the remaining
						// layers set their own colour.
						RenderCore.color4f(1,1,1,1);
					}
					break;
				}
				case 1: {
					for (int i = 0; i < pips; i++) {
						int currentX = xVal + (i * pipOff);
						this.container.getGui().func_238474_b_(stack, currentX + 4, yVal + 3, 173, renderOffset, 4, 4);
					}
					if (pips < maxPips) {
						this.container.getGui().func_238474_b_(stack, xVal + 4 + (pips * pipOff), yVal + 3, 177, renderOffset, MathHelper.func_76128_c(4.0d * chargeMana / 1000.0d), 4);
					}
					if (glow2 != -1) {
						RenderCore.color4f(1, 1, 1, 1-((float)this.cGlow2 / animTime));
						for (int i = 0; i < glow2; i++) {
							this.container.getGui().func_238474_b_(stack, xVal + 1 + i * pipOff, yVal + 1, 195, renderOffset + 4, 10, 8);
						}
						RenderCore.color4f(1,1,1,1);
					}
					break;
				}
				case 2: {
					for (int i = 0; i < pips; i++) {
						// Pip i goes into slot i/2, with even i drawn in the upper spot and odd i
						// in the lower one.
						boolean even = (i % 2 == 0);
						int currentX = xVal + (i / 2) * pipOff;
						int yUse = yVal;
						if (even) {
							currentX += 4;
							yUse += 3;
							this.container.getGui().func_238474_b_(stack, currentX, yUse, 205, renderOffset, 2, 2);
						} else {
							currentX += 6;
							yUse += 5;
							this.container.getGui().func_238474_b_(stack, currentX, yUse, 205, renderOffset + 2, 2, 2);
						}
					}
					if (pips < maxPips) {
						// The parity of the filled count decides whether the charging pip takes
						// the upper or lower spot of slot pips/2.
						boolean even = (pips % 2 == 0);
						if (even) {
							this.container.getGui().func_238474_b_(stack, xVal + 4 + (pips/2) * pipOff, yVal + 3, 207, renderOffset, MathHelper.func_76128_c(2.0d * chargeMana / 1000.0d), 2);
						} else {
							this.container.getGui().func_238474_b_(stack, xVal + 6 + (pips/2) * pipOff, yVal + 5, 207, renderOffset + 2, MathHelper.func_76128_c(2.0d * chargeMana / 1000.0d), 2);
						}
					}
					if (glow2 != -1) {
						RenderCore.color4f(1, 1, 1, 1-((float)this.cGlow2 / animTime));
						for (int i = 0; i < glow2; i++) {
							boolean even = (i % 2 == 0);
							if (even) {
								this.container.getGui().func_238474_b_(stack, xVal + 3 + (i/2) * pipOff, yVal + 2, 213, renderOffset, 4, 4);
							} else {
								this.container.getGui().func_238474_b_(stack, xVal + 5 + (i/2) * pipOff, yVal + 4, 213, renderOffset, 4, 4);
							}
						}
						RenderCore.color4f(1,1,1,1);
					}
						
					break;
				}
			}
		}
		GlStateManager.func_227740_m_();
		GlStateManager.func_227702_d_(color2[0], color2[1], color2[2], ClientData.lordicData.hudA);
		// The icon appears only with the gauge visible and a primary element chosen;
		// primaryElement indexes Constellation.constellations.
		if (primalDraw && ClientData.lordicData.primaryElement != -1) {
			Minecraft.func_71410_x().
					func_110434_K().func_110577_a(Constellation.constellations[ClientData.lordicData.primaryElement]);
			this.container.drawScaledRect(getX() + 3, getY() + 3, 20d, 20d);
			
			this.container.drawScaledRect(getX() + 3, getY() + 3, 20d, 20d);
		}
		
		
		return -1;
	}

	
	/**
	 * Draws the live ClientData.manaData.mana value instead of the cached mana field, at the same
	 * offset draw uses.
	 */
	public void draw2(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		boolean manaDraw = ClientData.lordicData.hud_visibility[1];
		int offset = 0;
		if (ClientData.lordicData.hud_visibility[2]) {
			offset = 23;
		}
		if (manaDraw && ClientData.lordicData.hud_visibility[3]) {
			int hudColour = ClientData.lordicData.hud_color;

			float[] colors = Constellation.getConstellationColour(hudColour);
			// The colour built from three floats is fully opaque, so the hudA check below is what
			// hides the text when the HUD alpha is 0.
			int color = new Color(colors[0], colors[1], colors[2]).getRGB();
			
			if (ClientData.lordicData.hudA != 0)
				Minecraft.func_71410_x().field_71466_p.func_238422_b_(stack, IReorderingProcessor.func_242239_a(ClientData.manaData.mana + "", Style.field_240709_b_), getX() + offset + 2, getY() + 25, color);
		}
	}
	
	@Override
	public int setupSpriteSheet() {
		Minecraft.func_71410_x().field_71446_o.func_110577_a(ModHud.hudLocation);
		return -1;
	}

	/**
	 * A call while a flash is running restarts it from zero and replaces its Runnable.
	 */
	public void setGlowing(int pip) {
		this.glow = pip;
		commenceGlowAnim();
	}
	
	public void setGlowing2(int pip) {
		this.glow2 = pip;
		commenceGlowAnim2();
	}
	
	public void commenceGlowAnim() {
		cGlow = 0;
		cStart = container.getTime();
		setAnimation(this::procGlow);
	}
	
	/**
	 * Runs once per container animation step; when more than animTime time units have passed it
	 * clears glow, so draw stops the overlay, and it unregisters itself.
	 */
	public void procGlow() {
		if (cStart + animTime < container.getTime()) {
			glow = -1;
			cancelAnimation();
		} else {
			cGlow++;
		}
	}
	
	/**
	 * Cancels the previous Runnable first, so at most one first-channel glow is registered with
	 * the container.
	 */
	public void setAnimation(Runnable animation) {
		cancelAnimation();
		this.animation = animation;
		container.addAnimation(this.animation);
	}
	
	public void cancelAnimation() {
		container.cancelAnimation(animation);
		animation = null;
	}
	
	/**
	 * Second glow channel; it mirrors the first but has its own counter, start time and Runnable,
	 * so both can run at once.
	 */
	public void commenceGlowAnim2() {
		cGlow2 = 0;
		cStart2 = container.getTime();
		setAnimation2(this::procGlow2);
	}
	
	public void procGlow2() {
		if (cStart2 + animTime < container.getTime()) {
			glow2 = -1;
			cancelAnimation2();
		} else {
			cGlow2++;
		}
	}
	
	public void setAnimation2(Runnable animation) {
		cancelAnimation2();
		this.animation2 = animation;
		container.addAnimation(this.animation2);
	}
	
	public void cancelAnimation2() {
		container.cancelAnimation(animation2);
		animation2 = null;
	}
	
	@Override
	public int getX() {
        // Adds the user's HUD offset on top of the base position; every part of draw and draw2
        // positions itself through this.
        return super.getX() + ClientData.lordicData.hudOffsetX;
    }

	@Override
	public int getY() {
		// A flipped HUD is moved down by 36 pixels on top of the user's vertical offset.
		if (ClientData.lordicData.hudFlipped)
			return super.getY() + ClientData.lordicData.hudOffsetY + 36;
        return super.getY() + ClientData.lordicData.hudOffsetY;
    }
}
