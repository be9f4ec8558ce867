package com.dorlaro.lordcraft.UI.Elements;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
import com.dorlaro.lordcraft.Research.EResearchTab;
import com.dorlaro.lordcraft.Util.EElement;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.RenderCore;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.ResourceLocation;

/**
 * One of the seven elemental constellations on the book's ELEMENTAL research tab, by element
 * number as EElement orders them: 0 water, 1 earth, 2 fire, 3 air, 4 light, 5 dark, 6 energy (the
 * pure tier, which only a thelos player can focus). Clicking one focuses it (BookScreen slides it to
 * the centre); the focused one is not drawn here. The arrays are indexed in step, by element
 * number, and also colour the player's constellation on the main page and the HUD.
 */
public class Constellation extends StandardElement implements IClickable {

	public static final int count = 7;

	public static ResourceLocation[] constellations = new ResourceLocation[count];
	public static ResourceLocation[] constellations_stars = new ResourceLocation[count];

	/**
	 * The Lordic green, callistolean violet and sweet yellow shades the realms constellations use:
	 * the figure is drawn in the darker shade, its stars in the brighter one.
	 */
	public static float[] lGreen = ColorHelper.rgbTo3f(ColorHelper.LORDIC_GREEN);
	public static float[] lGreenStar = ColorHelper.rgbTo3f(ColorHelper.LORDIC_GREEN_BRIGHT);
	public static float[] callistolean = ColorHelper.rgbTo3f(ColorHelper.CALLISTOLEAN);
	public static float[] callistoleanDark = ColorHelper.rgbTo3f(ColorHelper.interpolate(ColorHelper.CALLISTOLEAN, ColorHelper.BLACK, 1, 3));

	/**
	 * Figure colours: the six elements' constellation colours (ColorHelper.CONSTELLATION_COLORS
	 * from 1), then the pure colour for energy. Stars are drawn in the same colour halfway to white.
	 */
	public static float[][] constellation_colors = new float[count][];
	public static float[][] constellation_star_colors = new float[count][];

	/**
	 * Corner of each 48 px icon in the book: the six elements on a ring around the centre, water at
	 * the top and going clockwise, and energy in the middle.
	 */
	public static int[][] positions = {
		{104, 24},
		{173, 64},
		{173, 144},
		{104, 184},
		{35, 144},
		{35, 64},
		{104, 104},
	};

	static {
		for (int i = 0; i < count; i++) {
			// Names come from EElement's first seven constants in lower case. Their order must
			// match the element numbers, and EElement must have at least count constants.
			String name = EElement.values()[i].name().toLowerCase();
			constellations[i] = new ResourceLocation("lordcraft", ModHelper.concat("textures/gui/constellation/", name, ".png"));
			constellations_stars[i] = new ResourceLocation("lordcraft", ModHelper.concat("textures/gui/constellation/", name, "_stars.png"));

			// CONSTELLATION_COLORS is read from 1 because entry 0 is the grey the getters fall
			// back to. Energy takes ELEMENTALCOLOURS[7].
			int colour = i < 6 ? ColorHelper.CONSTELLATION_COLORS[i + 1] : ColorHelper.ELEMENTALCOLOURS[7];
			constellation_colors[i] = ColorHelper.rgbTo3f(colour);
			constellation_star_colors[i] = ColorHelper.rgbTo3f(ColorHelper.interpolate(colour, ColorHelper.WHITE, 1, 2));
		}
	}

	private int index;

	public Constellation(BookScreen container, int index) {
		// index must be 0..6, one entry of positions per element.
		super(container, positions[index][0], positions[index][1]);
		this.index = index;
	}

	/**
	 * The colour of a constellation by number, as the HUD asks it with the player's HUD colour; a
	 * number outside 0..6 (no element yet) gives the grey of "no element".
	 */
	public static float[] getConstellationColour(int index) {
		// In range, this returns the shared array, which callers must not change. The fallback is
		// a new array on each call.
		if (index >= 0 && index < count)
			return constellation_colors[index];
		return ColorHelper.rgbTo3f(ColorHelper.CONSTELLATION_COLORS[0]);
	}

	public static float[] getConstellationStarColour(int index) {
		if (index >= 0 && index < count)
			return constellation_star_colors[index];
		return ColorHelper.rgbTo3f(ColorHelper.interpolate(ColorHelper.CONSTELLATION_COLORS[0], ColorHelper.WHITE, 1, 2));
	}

	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		BookScreen screen = (BookScreen) container;

		// The others fade out while the focused one grows: full at frame 0, gone at the last frame.
		float alpha = 1;
		// E.g. with maxTransition 20 and transitionTime 5, alpha is 15 / 20 = 0.75.
		if (screen.transition)
			alpha = (screen.maxTransition - screen.transitionTime) / (float) screen.maxTransition;

		// Parallax: the icon moves by 1.8% of the mouse's offset from the book's corner.
		int shiftX = mouseX - container.getScreenX();
		int shiftY = mouseY - container.getScreenY();

		float[] color = constellation_colors[index];
		float[] star_color = constellation_star_colors[index];

		// The 64 px halo, centred behind the 48 px icon, marks the hovered one.
		if (!screen.transition && hovering(mouseX, mouseY)) {
			RenderCore.color4f(star_color[0], star_color[1], star_color[2], alpha);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(constellations[index]);
			// The halo reuses the figure texture, tinted with the star colour.
			container.drawScaledRect(x + shiftX * 0.018 - 8, y + shiftY * 0.018 - 8, 64d, 64d);
		}

		// Figure first, then the stars over it, with the same offset so the two stay aligned.
		RenderCore.color4f(color[0], color[1], color[2], alpha);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(constellations[index]);
		// The parallax shift is only drawn; x and y are not changed by it.
		container.drawScaledRect(x + shiftX * 0.018, y + shiftY * 0.018, 48d, 48d);

		RenderCore.color4f(star_color[0], star_color[1], star_color[2], alpha);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(constellations_stars[index]);
		container.drawScaledRect(x + shiftX * 0.018, y + shiftY * 0.018, 48d, 48d);

		// Resets the tint so elements drawn later are not coloured.
		RenderCore.color4f(1, 1, 1, 1);

		// -1: the constellation textures replaced the sheet, so the next element must bind its
		// own.
		return -1;
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		BookScreen screen = (BookScreen) container;
		// Clicks during a transition are ignored, so the focus cannot change mid-slide.
		if (!screen.transition)
			screen.setFocusedElement(index);
	}

	@Override
	public int getHeight() {
		return 48;
	}

	@Override
	public int getWidth() {
		return 48;
	}

	/**
	 * No tooltip: the confirm button names the element once it is focused.
	 */
	@Override
	public List<IReorderingProcessor> getTooltip() {
		return new ArrayList<>();
	}

	/**
	 * Shown on the ELEMENTAL tab of the research page while no constellation is fully focused,
	 * except the one being focused: the six elements while the player chooses a first element or is
	 * thelos, energy only for a thelos player.
	 */
	@Override
	public boolean canDraw() {
		BookScreen screen = (BookScreen) container;
		// Energy (index 6) needs thelos. The six elements need thelos or an element still to be
		// chosen.
		boolean allowed = index == 6 ? screen.isThelos() : (screen.selectingElement() || screen.isThelos());
		return super.canDraw() && allowed && screen.getMode() == EBookMode.RESEARCH && screen.res_tab == EResearchTab.ELEMENTAL
				&& !screen.finishedSelectingElement && screen.selectedConstellation != index;
	}
}
