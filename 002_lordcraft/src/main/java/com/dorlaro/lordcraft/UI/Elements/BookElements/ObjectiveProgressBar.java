/*
 * getObjective reads the objective from the book's target research. getProgress looks up that
 * objective's ordinal in ObjectivesData's list and clamps the value from 0 up to the objective's
 * max. draw and the tooltip both start from getObjective and show nothing when it is null. canDraw
 * checks the same, so the bar appears only where there is an objective to report.
 */
package com.dorlaro.lordcraft.UI.Elements.BookElements;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
import com.dorlaro.lordcraft.UI.Elements.GuiElement;
import com.dorlaro.lordcraft.UI.Elements.IHoverable;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.EObjective;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.TextFormatting;

/**
 * On the objective page of a research that an objective completes, a bar over the right column
 * filling with the player's progress on it (ObjectivesData, out of the objective's max); the
 * tooltip gives the numbers. It uses the sliders' track and fill.
 */
public class ObjectiveProgressBar extends GuiElement implements IHoverable {

	public ObjectiveProgressBar(BookScreen container, int x, int y) {
		super(container, x, y);
	}

	private EObjective getObjective() {
		BookScreen screen = (BookScreen) container;
		// No target research, or no instance on it, means there is no objective to show.
		if (screen.target == null || screen.target.instance == null)
			return null;
		return screen.target.instance.objective;
	}

	private int getProgress(EObjective objective) {
		int ordinal = objective.ordinal();
		List<Integer> values = ClientData.objectivesData.objectives;
		// A list too short to reach the objective's ordinal, or a null entry, counts as no
		// progress.
		if (ordinal >= values.size() || values.get(ordinal) == null)
			return 0;
		// Clamped from 0 up to max, so the fill never overruns the bar.
		return Math.max(0, Math.min(objective.max, values.get(ordinal)));
	}

	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		int val = super.draw(stack, currentSheet, mouseX, mouseY);
		EObjective objective = this.getObjective();
		if (objective == null)
			return val;

		// Multiplying before dividing keeps integer precision: 3 of 8 fills 112 * 3 / 8 = 42 px. A
		// max of 0 gives an empty bar instead of a division by zero.
		int fill = objective.max > 0 ? getWidth() * this.getProgress(objective) / objective.max : 0;
		// The 8 px track from v 76 sits 1 px lower than the 10 px fill from v 66, which centres it
		// under the fill.
		container.getGui().func_238474_b_(stack, x, y + 2, 132, 76, getWidth(), 8);
		// Cyan while in progress, green once done.
		boolean done = fill >= getWidth();
		// done holds only when progress reaches max, because progress is clamped. Blue is then
		// dropped, leaving green.
		GlStateManager.func_227702_d_(0, 1, done ? 0 : 1, 1);
		container.getGui().func_238474_b_(stack, x, y + 1, 132, 66, fill, 10);
		// Resets the tint so later drawing is not coloured.
		GlStateManager.func_227702_d_(1, 1, 1, 1);
		return val;
	}

	@Override
	public int getHeight() {
		return 12;
	}

	@Override
	public int getWidth() {
		return 112;
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		EObjective objective = this.getObjective();
		if (objective == null)
			return new ArrayList<>();
		return ModHelper.wrap(ModHelper.makeProcessor(ModHelper.concat(I18n.func_135052_a("lordcraft.objective_progress"), ": "), TextFormatting.WHITE,
				ModHelper.concat(this.getProgress(objective), " / ", objective.max), TextFormatting.AQUA));
	}

	@Override
	public boolean canDraw() {
		BookScreen screen = (BookScreen) container;
		// Shown only on the text page while it displays an objective and the research has one.
		return super.canDraw() && screen.getMode() == EBookMode.TEXT && screen.displaying_objective && this.getObjective() != null;
	}
}
