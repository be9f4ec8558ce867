/*
 * Plays the arcane tables on a client with its integrated server: a table is set in the world, the
 * client's right click opens it through the game, and items are moved by clicks on the server-side
 * container. Each crafting test lays a recipe into grid slots 1 to 9, puts a tome into slot 10 and
 * reads output slot 0, whose result depends on the research of the player who owns that tome. The
 * helpers build on one another: place puts a stack on the cursor and clicks, layGrid places a
 * whole grid, and assertGridEmpty checks that taking the result used the grid up. A last test
 * checks that the player's own 2x2 grid refuses Lord recipes but still crafts ordinary ones.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Block.EBlocks;
import com.dorlaro.lordcraft.Block.TileEntity.advancedArcaneTableContainer;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneTableContainer;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneTableGUIContainer;
import com.dorlaro.lordcraft.Item.EItems;
import com.dorlaro.lordcraft.Research.EResearch;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** The arcane tables open through GuiHandler and craft Lord recipes gated by the tome owner's research. */
class ArcaneTableTest {
	/**
	 * JUnit fills this before start runs, and the single game started there keeps its files in it
	 * for every test.
	 */
	@TempDir
	static File run;
	static Minecraft mc;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
		mc = Minecraft.func_71410_x();
	}

	/** Joins a player who right-clicks a tome in the air, as the game's right click does: it becomes theirs. */
	static EntityPlayerMP joinWithOwnTome(String name) {
		EntityPlayerMP p = Launcher.joinPlayer(name);
		// The tome goes into hotbar slot 0 and that slot is selected, so the client's use acts on
		// it.
		p.field_71071_by.field_70462_a[0] = new ItemStack(EItems.ARCANE_TOME.getItem());
		p.field_71071_by.field_70461_c = 0;
		// A tick lets the client see the newly held stack before it clicks.
		Launcher.tick(1);
		// With no hit result the right click goes into the air rather than at a block or entity.
		mc.field_71476_x = null;
		mc.func_147121_ag();
		// Closes any screen left open, so the next table opens on a client with nothing else
		// shown.
		mc.func_147108_a(null);
		return p;
	}

	/** Places the block on the server, then the client player right-clicks it; returns the server's open container. */
	static Container openTable(EBlocks block, BlockPos pos, EntityPlayerMP p) {
		Launcher.getServerWorld().func_175656_a(pos, block.getBlock().func_176223_P());
		// A tick first, so the client knows the block before it clicks it.
		Launcher.tick(1);
		// The hit lies on the block's top face at its centre, so the client's click targets the
		// table at pos.
		mc.field_71476_x = new RayTraceResult(new Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), EnumFacing.UP, pos);
		mc.func_147121_ag();
		return p.field_71070_bA;
	}

	/** Puts the stack on the cursor and left-clicks the slot with it. */
	static void place(Container c, int slot, ItemStack stack, EntityPlayer p) {
		p.field_71071_by.func_70437_b(stack);
		c.func_184996_a(slot, 0, ClickType.PICKUP, p);
	}

	static void layGrid(Container c, EntityPlayer p, Item... grid) {
		for (int i = 0; i < grid.length; i++) {
			// Grid index i goes to slot 1 + i, so index 0 is the top-left slot 1; null entries
			// leave their slot untouched.
			if (grid[i] != null) place(c, 1 + i, new ItemStack(grid[i]), p);
		}
	}

	static void assertGridEmpty(Container c) {
		for (int i = 1; i <= 9; i++) assertNull(c.func_75139_a(i).func_75211_c(), "grid slot " + i);
	}

	@Test
	void basicTableOpensAndCraftsShapedLordRecipeWithTomeResearch() {
		EntityPlayerMP p = joinWithOwnTome("Crafter");
		Container c = openTable(EBlocks.ARCANE_TABLE, new BlockPos(10, 64, 10), p);
		assertEquals(arcaneTableContainer.class, c.getClass());
		arcaneTableGUIContainer screen = (arcaneTableGUIContainer) mc.field_71462_r;
		// Screen ID 0 marks the basic table, while the advanced table's screen shows 4.
		assertEquals(0, screen.ID);
		// Draws one frame so the screen's rendering runs once.
		screen.func_73863_a(0, 0, 0F);

		// the tome from the hotbar (container slot 38) into the book slot 10
		c.func_184996_a(38, 0, ClickType.PICKUP, p);
		c.func_184996_a(10, 0, ClickType.PICKUP, p);
		// s goes in the corners, k on the edges and g in the middle, as layGrid lays them row by
		// row.
		Item s = Items.field_151042_j, k = EItems.CRYSTAL_BASIC.getItem(), g = Item.func_150898_a(Blocks.field_150359_w);
		layGrid(c, p, s, k, s, k, g, k, s, k, s);
		// The result shows as soon as the grid and the owned tome are in place, before anything is
		// taken.
		assertEquals(EItems.PENDANT_BASIC.getItem(), c.func_75139_a(0).func_75211_c().func_77973_b());

		// Taking the result with an empty cursor moves it onto the cursor and uses one item from
		// each grid slot, while the tome stays in slot 10.
		c.func_184996_a(0, 0, ClickType.PICKUP, p);
		assertEquals(EItems.PENDANT_BASIC.getItem(), p.field_71071_by.func_70445_o().func_77973_b());
		assertGridEmpty(c);
		assertNull(c.func_75139_a(0).func_75211_c());
		assertEquals(EItems.ARCANE_TOME.getItem(), c.func_75139_a(10).func_75211_c().func_77973_b());

		// a shift-click on the client's screen takes the tome back into the player's inventory
		mc.field_71442_b.func_187098_a(mc.field_71439_g.field_71070_bA.field_75152_c, 10, 0, ClickType.QUICK_MOVE, mc.field_71439_g);
		assertNull(c.func_75139_a(10).func_75211_c());
		assertGridEmpty(c);
		// The shift-click lands the tome at inventory index 8, the last hotbar slot.
		assertEquals(EItems.ARCANE_TOME.getItem(), p.field_71071_by.field_70462_a[8].func_77973_b());
	}

	@Test
	void advancedTableShowsShapelessResultOnlyOnceTheOwnerHoldsTheResearch() {
		EntityPlayerMP p = joinWithOwnTome("Adept");
		Container c = openTable(EBlocks.ADV_ARCANE_TABLE, new BlockPos(20, 64, 10), p);
		assertEquals(advancedArcaneTableContainer.class, c.getClass());
		assertEquals(4, ((arcaneTableGUIContainer) mc.field_71462_r).ID);

		// the hotbar follows the 27 storage slots: container slot 11 + 27 + 27 = 65
		c.func_184996_a(65, 0, ClickType.PICKUP, p);
		c.func_184996_a(10, 0, ClickType.PICKUP, p);
		// The pendant goes to grid slot 2 and the water crystal to slot 5, for a shapeless recipe.
		layGrid(c, p, null, EItems.PENDANT_BASIC.getItem(), null, null, EItems.CRYSTAL_WATER.getItem());
		// No result yet, because the owner has not researched WATER.
		assertNull(c.func_75139_a(0).func_75211_c());

		EResearch.unlockResearch(EResearch.WATER, p);
		c.func_184996_a(10, 0, ClickType.PICKUP, p); // the tome out and back in: the output is looked at again
		c.func_184996_a(10, 0, ClickType.PICKUP, p);
		assertEquals(EItems.PENDANT_WATER.getItem(), c.func_75139_a(0).func_75211_c().func_77973_b());
		c.func_184996_a(0, 0, ClickType.PICKUP, p);
		assertEquals(EItems.PENDANT_WATER.getItem(), p.field_71071_by.func_70445_o().func_77973_b());
		assertGridEmpty(c);
	}

	@Test
	void theResultFollowsTheTomeOwnersResearchNotTheUsers() {
		EntityPlayerMP owner = joinWithOwnTome("Owner");
		// A copy of the owner's tome, made before the novice opens the table; as the later result
		// shows, the ownership travels with the copied stack.
		ItemStack ownersTome = owner.field_71071_by.field_70462_a[0].func_77946_l();
		EntityPlayerMP p = Launcher.joinPlayer("Novice");
		Container c = openTable(EBlocks.ARCANE_TABLE, new BlockPos(30, 64, 10), p);
		Item s = Items.field_151042_j, k = EItems.CRYSTAL_BASIC.getItem(), g = Item.func_150898_a(Blocks.field_150359_w);
		layGrid(c, p, s, k, s, k, g, k, s, k, s);
		assertNull(c.func_75139_a(0).func_75211_c(), "no tome");

		place(c, 10, new ItemStack(EItems.ARCANE_TOME.getItem()), p);
		assertNull(c.func_75139_a(0).func_75211_c(), "tome with no owner");
		// Lifts the ownerless tome back onto the cursor; the next line empties the cursor so that
		// the owner's copy can be placed.
		c.func_184996_a(10, 0, ClickType.PICKUP, p);
		p.field_71071_by.func_70437_b(null);

		place(c, 10, ownersTome, p);
		assertEquals(EItems.PENDANT_BASIC.getItem(), c.func_75139_a(0).func_75211_c().func_77973_b());
		// The novice still lacks BASICS, so the result came from the owner's research alone.
		assertFalse(EResearch.hasResearch(EResearch.BASICS, p));
	}

	@Test
	void lordRecipesGiveNothingInTheVanillaGrid() {
		EntityPlayerMP p = joinWithOwnTome("Plain");
		EResearch.unlockResearch(EResearch.WATER, p);
		// The player's own inventory container, where slots 1 to 4 are the 2x2 crafting grid and
		// slot 0 its result.
		Container inv = p.field_71069_bz;
		place(inv, 1, new ItemStack(EItems.PENDANT_BASIC.getItem()), p);
		place(inv, 2, new ItemStack(EItems.CRYSTAL_WATER.getItem()), p);
		// The pendant and water crystal make a water pendant on the advanced table, but here they
		// give nothing, even though WATER is researched.
		assertNull(inv.func_75139_a(0).func_75211_c());

		// the same grid still crafts ordinary recipes: book, redstone, glowstone dust, blaze powder give a tome
		for (int i = 1; i <= 2; i++) {
			// Clearing the cursor first throws away what the last pickup lifted, so each click
			// takes its grid item onto an empty cursor.
			p.field_71071_by.func_70437_b(null);
			inv.func_184996_a(i, 0, ClickType.PICKUP, p);
		}
		place(inv, 1, new ItemStack(Items.field_151122_aG), p);
		place(inv, 2, new ItemStack(Items.field_151137_ax), p);
		place(inv, 3, new ItemStack(Items.field_151114_aO), p);
		place(inv, 4, new ItemStack(Items.field_151065_br), p);
		assertSame(EItems.ARCANE_TOME.getItem(), inv.func_75139_a(0).func_75211_c().func_77973_b());
	}
}
