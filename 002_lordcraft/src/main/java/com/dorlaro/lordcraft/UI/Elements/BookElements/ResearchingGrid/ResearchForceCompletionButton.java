package com.dorlaro.lordcraft.UI.Elements.BookElements.ResearchingGrid;

import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;
import com.dorlaro.lordcraft.Util.Helpers.RenderHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

/**
 * Completes the research without solving the grid, paid for with inscription tiles: sends "brf"
 * with the research's ordinal; the server takes the tiles (the research's difficulty, two thirds
 * of it for legacy 5, none in creative) and unlocks it. The button shows an inscription tile with
 * that count, and only sends when the player holds enough, so a refused payment does not leave the
 * grid.
 */
public class ResearchForceCompletionButton extends ResearchGridButton {

	public ResearchForceCompletionButton(ResearchingGrid grid) {
		// One button plus a 4 px gap to the left of the completion button.
		super(grid, GridTile.offsetX + ResearchingGrid.gridSize * GridTile.size - 2 * size - 4, 222);
	}

	/**
	 * The tiles the server will take, as it reckons them.
	 */
	private int getCost() {
		PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
		// A creative player pays nothing.
		if (player.func_184812_l_())
			return 0;
		int val = this.grid.getRequiredTiles();
		if (ClientData.lordicData.legacy == 5)
			val = val * 2 / 3;
		return val;
	}

	/**
	 * Sums the inscription tiles over every stack the loop reads from the player's inventory.
	 * Empty stacks are skipped.
	 */
	private int countTiles() {
		int count = 0;
		for (ItemStack stack : Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70462_a)
			if (!stack.func_190926_b() && stack.func_77973_b().equals(ModItems.INSCRIPTION_TILE))
				count += stack.func_190916_E();
		return count;
	}

	@Override
	protected void drawFace(MatrixStack stack, int mouseX, int mouseY) {
		// The number drawn with the tile is getCost(), the same value the click checks against.
		RenderHelper.renderItemIntoGui(ResearchingGrid.imbuedStack, getX() + 1, getY() + 1, this.getCost());
		this.grid.setupSpriteSheet();
	}

	@Override
	protected void click(int mouseButton) {
		BookScreen screen = (BookScreen) this.grid.container;
		// A cost of 0 always passes, so in creative the grid completes with no tiles held.
		if (screen.target != null && this.countTiles() >= this.getCost()) {
			NetworkHelper.dataToServer("brf", screen.target.ordinal());
			SoundHelper.sparkle_noise();
			screen.textPage = 0;
			screen.setMode(EBookMode.RESEARCH);
		} else
			SoundHelper.button_click();
	}
}
