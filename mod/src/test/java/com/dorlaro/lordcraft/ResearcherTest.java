package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Block.EBlocks;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneResearcherGUIContainer;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneResearcherTE;
import com.dorlaro.lordcraft.Item.EItems;
import com.dorlaro.lordcraft.Research.EResearch;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** Spelling an offered research's code word with tiles and clicking its button unlocks it for the tome's owner. */
class ResearcherTest {
	@TempDir
	static File run;
	static Minecraft mc;

	// container slots: 0 tome, 1-9 research tiles, 10-36 player inventory 9-35, 37-45 hotbar
	static final int HOTBAR0 = 37, INV9 = 10;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
		mc = Minecraft.func_71410_x();
	}

	/**
	 * A player joins with a tome (right-clicked in the air, so theirs, with BASICS) and the tiles in
	 * inventory 9..; the researcher is placed beside them on the server and right-clicked on the client, the tome
	 * and the tiles are clicked into its slots and the screen is drawn once.
	 */
	static EntityPlayerMP research(EBlocks block, BlockPos pos, String name, ItemStack... tiles) {
		EntityPlayerMP p = Launcher.joinPlayer(name);
		p.field_71071_by.field_70462_a[0] = new ItemStack(EItems.ARCANE_TOME.getItem());
		for (int i = 0; i < tiles.length; i++) p.field_71071_by.field_70462_a[9 + i] = tiles[i];
		Launcher.getServerWorld().func_175656_a(pos, block.getBlock().func_176223_P());
		Launcher.tick(1);
		mc.field_71476_x = null;
		mc.func_147121_ag();
		mc.func_147108_a(null);
		mc.field_71476_x = new RayTraceResult(new Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), EnumFacing.UP, pos);
		mc.func_147121_ag();
		click(HOTBAR0);
		click(0);
		for (int i = 0; i < tiles.length; i++) {
			click(INV9 + i);
			click(1 + i);
		}
		mc.field_71462_r.func_73863_a(0, 0, 0F);
		return p;
	}

	static void click(int slot) {
		mc.field_71442_b.func_187098_a(mc.field_71439_g.field_71070_bA.field_75152_c, slot, 0, ClickType.PICKUP, mc.field_71439_g);
	}

	/** Clicks the first research button (the first offered research in EResearch order). */
	static void clickFirstResearch() throws IOException {
		arcaneResearcherGUIContainer screen = (arcaneResearcherGUIContainer) mc.field_71462_r;
		screen.func_73864_a((screen.field_146294_l - 176) / 2 + 30, (screen.field_146295_m - 166) / 2 + 4, 0);
	}

	static ItemStack[] word(EItems... letters) {
		ItemStack[] stacks = new ItemStack[letters.length];
		for (int i = 0; i < letters.length; i++) stacks[i] = new ItemStack(letters[i].getItem());
		return stacks;
	}

	@Test
	void spellingTheCodeWordAndClickingItsButtonUnlocksTheResearch() throws IOException {
		BlockPos pos = new BlockPos(2, 0, 2);
		EntityPlayerMP p = research(EBlocks.ARCANE_RESEARCHER, pos, "Sage", word(EItems.TILE_A, EItems.TILE_Q, EItems.TILE_U, EItems.TILE_A));
		arcaneResearcherTE client = (arcaneResearcherTE) mc.field_71441_e.func_175625_s(pos);
		assertEquals(EResearch.WATER, client.currentResearches.get(0));
		assertEquals("Aqua", EResearch.WATER.getCodeWord());

		clickFirstResearch();
		assertTrue(EResearch.hasResearch(EResearch.WATER, p));
		assertTrue(((arcaneResearcherTE) Launcher.getServerWorld().func_175625_s(pos)).currentResearches.contains(EResearch.WATER_TOOLS));
	}

	@Test
	void aWrongWordGainsNothing() throws IOException {
		EntityPlayerMP p = research(EBlocks.ARCANE_RESEARCHER, new BlockPos(-2, 0, 2), "Dunce", word(EItems.TILE_A, EItems.TILE_Q, EItems.TILE_U, EItems.TILE_E));
		clickFirstResearch();
		assertFalse(EResearch.hasResearch(EResearch.WATER, p));
	}

	@Test
	void advancedResearcherTakesOnlyAdvancedTilesAndReadsTheirLetters() throws IOException {
		BlockPos pos = new BlockPos(2, 0, -2);
		ItemStack[] aqua = new ItemStack[5];
		int[] letters = { 1, 17, 21, 1 };
		for (int i = 0; i < 4; i++) aqua[i] = new ItemStack(EItems.ADV_TILE.getItem(), 1, letters[i]);
		aqua[4] = new ItemStack(EItems.TILE_A.getItem()); // a basic tile: refused, it stays on the cursor
		EntityPlayerMP p = research(EBlocks.ADV_ARCANE_RESEARCHER, pos, "Archmage", aqua);
		assertNull(((arcaneResearcherTE) Launcher.getServerWorld().func_175625_s(pos)).func_70301_a(5));
		assertEquals(EItems.TILE_A.getItem(), p.field_71071_by.func_70445_o().func_77973_b());

		clickFirstResearch();
		assertTrue(EResearch.hasResearch(EResearch.WATER, p));
	}
}
