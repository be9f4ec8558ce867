/*
 * Shows one of three clickable constellation icons on the realms research tab of BookScreen. index
 * picks its texture, colours and fixed position from parallel static arrays. draw paints a tinted
 * base and a star overlay, plus a larger halo while hovered, all nudged toward the mouse for a
 * parallax effect and faded during transition2. A click hands the index to setFocusedElement2
 * unless a transition is running, and canDraw hides the icon once selection has finished or when
 * it is the selected one.
 */
package com.dorlaro.lordcraft.UI.Elements;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
import com.dorlaro.lordcraft.Research.EResearchTab;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.dorlaro.lordcraft.Util.Helpers.RenderCore;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.ResourceLocation;

public class RealmsConstellation extends StandardElement implements IClickable {

	private int index;
	
	/**
	 * These arrays and positions are read in parallel by index and each holds 3 entries; an index
	 * outside 0..2 throws in the constructor.
	 */
	public static ResourceLocation[] constellations = { 
			new ResourceLocation("lordcraft", "textures/gui/constellation/realms/nature.png"),
			new ResourceLocation("lordcraft", "textures/gui/constellation/realms/shard.png"),
			new ResourceLocation("lordcraft", "textures/gui/constellation/realms/progress.png"), };
	
	public static ResourceLocation[] constellations_stars = { 
			new ResourceLocation("lordcraft", "textures/gui/constellation/realms/nature_stars.png"),
			new ResourceLocation("lordcraft", "textures/gui/constellation/realms/shard_stars.png"),
			new ResourceLocation("lordcraft", "textures/gui/constellation/realms/progress_stars.png"), };
	
	public static float[][] constellation_colors = new float[][] {
		Constellation.lGreen,
		Constellation.callistoleanDark,
		ColorHelper.rgbTo3f(ColorHelper.SWEET_YELLOW_DARK),
	};
	public static float[][] constellation_star_colors = new float[][] {
		Constellation.lGreenStar,
		Constellation.callistolean,
		ColorHelper.rgbTo3f(ColorHelper.SWEET_YELLOW),
	};
	
	public static int[][] positions = {
		{48,48},
		{160,48},
		{104,160},
	};
	
	public RealmsConstellation(BookScreen container, int index) {
		super(container, positions[index][0], positions[index][1]);
		this.index = index;
	}

	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		BookScreen screen = ((BookScreen) container);
		
		float alpha = 1;
		// Fades from 1 to 0 as transitionTime2 grows; with transitionTime 20 and transitionTime2
		// 5, alpha is 0.75.
		if (screen.transition2)
			alpha = (screen.transitionTime - screen.transitionTime2) / (float)screen.transitionTime;
		
		// The mouse position relative to the screen is scaled by 0.018, so 100 pixels of mouse
		// travel moves the icon 1.8 pixels.
		int shiftX = mouseX - container.getScreenX();
		int shiftY = mouseY - container.getScreenY();
		
		float[] color = constellation_colors[index];
		float[] star_color = constellation_star_colors[index];
		
		if (!screen.transition2 && hovering(mouseX, mouseY)) {
			RenderCore.color4f(star_color[0], star_color[1], star_color[2], alpha);
			Minecraft.func_71410_x().
				func_110434_K().func_110577_a(constellations[index]);
			
			// The 64-pixel halo starts 8 pixels up and left, centring it on the 48-pixel icon.
			container.drawScaledRect(x + shiftX*0.018 - 8, y + shiftY*0.018 - 8, 64d, 64d);
		}
		
		RenderCore.color4f(color[0], color[1], color[2], alpha);
		Minecraft.func_71410_x().
			func_110434_K().func_110577_a(constellations[index]);
		container.drawScaledRect(x + shiftX*0.018, y + shiftY*0.018, 48d, 48d);

		RenderCore.color4f(star_color[0], star_color[1], star_color[2], alpha);
		Minecraft.func_71410_x().
			func_110434_K().func_110577_a(constellations_stars[index]);
		
		container.drawScaledRect(x + shiftX*0.018, y + shiftY*0.018, 48d, 48d);
		
		// Resets the tint so later elements are not drawn in this constellation's colour.
		RenderCore.color4f(1, 1, 1, 1);
		
		return -1;
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		BookScreen screen = ((BookScreen) container);
		if (!screen.transition2)
			screen.setFocusedElement2(index);
	}
	
	@Override
	public int getHeight() {
		return 48;
	}
	
	@Override
	public int getWidth() {
		return 48;
	}
	
	@Override
	public List<IReorderingProcessor> getTooltip() {
		// Returns a new empty list, so hovering shows no tooltip lines.
		return new ArrayList<>();
	}

	@Override
	public boolean canDraw() {
		BookScreen screen = ((BookScreen) container);
		// Visible only in research mode on the REALMS tab, before the second selection is
		// finished, and not for the constellation already selected.
		return super.canDraw() && screen.getMode() == EBookMode.RESEARCH && !screen.finishedSelectingElement2 && screen.selectedConstellation2 != index && screen.res_tab == EResearchTab.REALMS;
	}
	
}
