package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Items.Book.BookContainer;
import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Research.EResearchState;
import com.dorlaro.lordcraft.Research.EResearchTab;
import com.dorlaro.lordcraft.UI.Elements.BookElements.ResearchTab;
import com.dorlaro.lordcraft.UI.Elements.BookElements.ResearchingGrid.ResearchingGrid;
import com.dorlaro.lordcraft.UI.Elements.Dialogue.Dialogue;
import com.dorlaro.lordcraft.UI.Elements.Dialogue.DialogueContainer;
import com.dorlaro.lordcraft.UI.Elements.Dialogue.DialogueScreen;
import com.dorlaro.lordcraft.Util.Entities.WanderingSpirit;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.UI.EPalette;
import com.dorlaro.lordcraft.UI.Elements.ChargeBar;
import com.dorlaro.lordcraft.UI.Elements.NewManaBar;
import com.dorlaro.lordcraft.UI.HUD.ModHud;
import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicData;
import com.dorlaro.lordcraft.Util.Events.ClientEvents;
import net.minecraft.client.MainWindow;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.MinecraftForge;
import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicSavedData;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.Hand;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The lore book's pages and the HUD, played through the book's screen on the client with its integrated server.
 * What research and the ascension spirit's dialogue grant the book (passives, thelos, primals, the upgrade).
 */
class BookTest {
	@TempDir
	static File run;
	static Minecraft mc;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
		mc = Minecraft.func_71410_x();
	}

	/** The player right-clicks the book in the air (its use runs on the server); the client shows what the server opened. */
	static BookScreen open(EntityPlayerMP p) {
		p.field_71071_by.field_70462_a[0] = new ItemStack(ModItems.BOOK);
		p.field_71071_by.field_70461_c = 0;
		Launcher.tick(1);
		ModItems.BOOK.func_77659_a(p.field_70170_p, p, Hand.MAIN_HAND);
		assertTrue(p.field_71070_bA instanceof BookContainer);
		return (BookScreen) mc.field_71462_r;
	}

	/** A mouse click at (x, y) of the book's page. */
	static void click(BookScreen book, int x, int y, int button) {
		book.func_231044_a_(book.x + x + 1, book.y + y + 1, button);
	}

	/** n rendered frames, the mouse at the page's corner. */
	static void frames(BookScreen book, int n) {
		for (int i = 0; i < n; i++) book.func_230430_a_(new MatrixStack(), book.x, book.y, 0);
	}

	static EResearchState state(EResearch r) {
		return ClientData.researchData.getState(r);
	}

	/** The client's right-click into the air with the stack (sneaking or not). */
	static void use(EntityPlayerMP p, ItemStack stack, boolean sneaking) {
		Casting.sneak(p, sneaking);
		MachinePlay.click(p, stack, null);
		Casting.sneak(p, false);
	}

	/** The page's research button at (x, y) opens the grid, whose force button completes it for inscription tiles. */
	static void force(BookScreen book, int x, int y) {
		click(book, x, y, 0);
		assertEquals(EBookMode.RESEARCHING, book.getMode());
		click(book, 178, 222, 0);
	}

	@Test
	void bookChoosesLegacyAndElementResearchesAndOpensItsPages() {
		EntityPlayerMP p = Launcher.joinPlayer("Reader");
		// a void crystal holding a pip the player stored in it gives it back, used sneaking
		ItemStack crystal = new ItemStack(ModItems.VOID_CRYSTAL);
		CompoundNBT stored = new CompoundNBT();
		stored.func_74768_a("pips", 1);
		stored.func_74778_a("id", p.func_189512_bd());
		crystal.func_196082_o().func_218657_a("lord:vc", stored);
		DataStorageHelper.unlockResearch(p, EResearch.VOID_ENERGY);
		use(p, crystal, true);
		assertEquals(1, ClientData.manaData.maxPips);
		BookScreen book = open(p);
		assertEquals(EBookMode.LEGACY, book.getMode());

		// legacy 1 (first column, second row): the server stores it; no element yet, so the element choice follows
		click(book, 48, 104, 0);
		assertEquals(1, ClientData.lordicData.legacy);
		assertEquals(EBookMode.RESEARCH, book.getMode());
		assertEquals(EResearchTab.ELEMENTAL, book.res_tab);

		// water's constellation slides to the centre; the confirm button then chooses it
		click(book, 104, 24, 0);
		frames(book, 20);
		assertTrue(book.finishedSelectingElement);
		click(book, 115, 115, 0);
		assertEquals(0, ClientData.lordicData.primaryElement);
		assertEquals(EResearchState.COMPLETE, state(EResearch.BASICS));
		assertEquals(EResearchState.COMPLETE, state(EResearch.WATER));
		assertEquals(EResearchState.LOCKED, state(EResearch.FIRE));

		// WATER_INFUSION and WATER_PASSIVE_I forced (two tiles each): the second reveals aqua affinity
		p.field_71071_by.field_70462_a[5] = new ItemStack(ModItems.INSCRIPTION_TILE, 4);
		Launcher.tick(1);
		force(book, 115, 141);
		assertEquals(0, ClientData.passiveData.getState(EPassive.AQUA_AFFINITY));
		force(book, 141, 167);
		assertEquals(EResearchState.COMPLETE, state(EResearch.WATER_PASSIVE_I));
		assertEquals(1, ClientData.passiveData.getState(EPassive.AQUA_AFFINITY));

		// the basics tab: its research shows with the state the server gave
		ResearchTab basics = (ResearchTab) book.getElements().stream().filter(e -> e instanceof ResearchTab && e.getX() == book.x + 14).findFirst().get();
		assertTrue(basics.canDraw());
		click(book, 14, 0, 0);
		assertEquals(EResearchTab.BASICS, book.res_tab);
		assertTrue(book.resButtons.get(EResearch.BOOK_ANYWHERE).canDraw());
		assertEquals(EResearchState.NORMAL, state(EResearch.BOOK_ANYWHERE));
		assertEquals(EResearchState.REQUIRES, state(EResearch.THELOS));

		// BOOK_ANYWHERE on the grid: one mirror, tried on every tile and turned every way until the end is lit
		ResearchingGrid grid = book.researchGrid;
		for (int tries = 0; tries < 30 && !grid.solved; tries++) {
			if (tries > 0) click(book, 219, 3, 0); // no way with one mirror: back to the research page, and a new grid
			click(book, 20, 30, 0);
			assertEquals(EBookMode.RESEARCHING, book.getMode());
			for (int i = 0; i < 100 && !grid.solved; i++) {
				int tx = 38 + 18 * (i % 10), ty = 38 + 18 * (i / 10);
				click(book, tx, ty, 0);
				for (int turn = 0; turn < 4 && !grid.solved; turn++) book.func_231043_a_(book.x + tx + 1, book.y + ty + 1, 1);
				if (!grid.solved) click(book, tx, ty, 1);
			}
		}
		assertTrue(grid.solved);
		click(book, 200, 222, 0);
		assertEquals(EResearchState.COMPLETE, state(EResearch.BOOK_ANYWHERE));
		assertEquals(EBookMode.RESEARCH, book.getMode());

		// DIAMONDS forced: two inscription tiles paid
		p.field_71071_by.field_70462_a[5] = new ItemStack(ModItems.INSCRIPTION_TILE, 2);
		Launcher.tick(1);
		force(book, 20, 58);
		assertEquals(EResearchState.COMPLETE, state(EResearch.DIAMONDS));
		assertTrue(((PlayerEntity) p).field_71071_by.field_70462_a.get(5).func_190926_b());

		// abilities: the revealed aqua affinity is enabled for the crystal's pip
		click(book, 219, 3, 0);
		assertEquals(EBookMode.MAIN, book.getMode());
		click(book, 42, 3, 0);
		assertEquals(EBookMode.ABILITY, book.getMode());
		click(book, 14, 40, 0);
		assertEquals(2, ClientData.passiveData.getState(EPassive.AQUA_AFFINITY));
		assertEquals(0, ClientData.manaData.maxPips);

		// changing the legacy costs 20 levels, which the player lacks: the server keeps legacy 1
		click(book, 219, 3, 0);
		click(book, 70, 3, 0);
		click(book, 48, 158, 0);
		assertEquals(1, ClientData.lordicData.legacy);

		// search: typed into the box, the matching item's text page opens; the back button returns to the search
		click(book, 219, 3, 0);
		click(book, 98, 3, 0);
		assertEquals(EBookMode.SEARCH, book.getMode());
		int all = book.lookupOptions.size();
		click(book, 11, 3, 0);
		for (char c : "lordcraft.book".toCharArray()) book.func_231042_a_(c, 0);
		assertTrue(book.lookupOptions.size() < all);
		assertEquals(ModItems.BOOK, book.lookupOptions.get(0).func_77973_b());
		click(book, 14, 35, 0);
		assertEquals(EBookMode.TEXT, book.getMode());
		assertSame(ModItems.BOOK, book.lookupStack.func_77973_b());
		frames(book, 1);
		click(book, 219, 3, 0);
		assertEquals(EBookMode.SEARCH, book.getMode());

		// with ASCENSION the matrix summons a spirit; clicked, it speaks its lines on the dialogue screen, and the last upgrades the book
		click(book, 219, 3, 0);
		click(book, 42, 31, 0);
		assertEquals(EBookMode.MAIN, book.getMode());
		DataStorageHelper.unlockResearch(p, EResearch.ASCENSION);
		BlockPos matrix = new BlockPos(p.field_70165_t, p.field_70163_u + 1, p.field_70161_v + 2);
		Casting.world().func_175656_a(matrix, ModBlocks.ASCENSION_MATRIX.func_176223_P());
		MachinePlay.click(p, null, matrix);
		Dialogue.runDialogueCommand(false, mc.field_71439_g, Dialogue.SPIRIT, Dialogue.SPIRIT_LINES - 1); // taken only while the dialogue is open
		assertFalse(ClientData.lordicData.upgradedBook);
		WanderingSpirit spirit = Casting.world().field_72996_f.stream().filter(e -> e instanceof WanderingSpirit).map(e -> (WanderingSpirit) e).findFirst().get();
		mc.field_71476_x = new RayTraceResult(spirit);
		mc.func_147121_ag();
		DialogueScreen dialogue = (DialogueScreen) mc.field_71462_r;
		for (int line = 0; line < Dialogue.SPIRIT_LINES; line++) {
			assertEquals(line, dialogue.line);
			assertFalse(ClientData.lordicData.upgradedBook);
			dialogue.func_230430_a_(new MatrixStack(), dialogue.x, dialogue.y, 0);
			dialogue.func_231044_a_(dialogue.x + 152, dialogue.y + 142, 0);
		}
		assertTrue(ClientData.lordicData.upgradedBook);
		assertTrue(LordicSavedData.get(p).data.get(p).upgradedBook);
		assertNull(mc.field_71462_r);
		assertFalse(p.field_71070_bA instanceof DialogueContainer);
		assertFalse(spirit.func_70089_S());
		MachinePlay.click(p, null, matrix);
		assertEquals("lordcraft.ascension.no_response", AltarTest.last(p));

		// the upgraded book shows the REALMS tab and its transport page, whose teleport takes the player to the Lord Realms
		BookScreen upgraded = open(p);
		click(upgraded, 14, 3, 0);
		for (EResearchTab tab : List.of(EResearchTab.REALMS, EResearchTab.VOID))
			assertTrue(upgraded.getElements().stream().anyMatch(e -> e instanceof ResearchTab && e.getX() == upgraded.x + 14 + tab.ordinal() * 22 && e.canDraw()));
		frames(upgraded, 3); // each tab is tinted by its own colour, the selected one's stars too
		click(upgraded, 14 + 4 * 22, 3, 0);
		assertEquals(EResearchTab.REALMS, upgraded.res_tab);
		frames(upgraded, 3);
		click(upgraded, 219, 3, 0);
		click(upgraded, 42, 31, 0);
		assertEquals(EBookMode.TRANSPORT, upgraded.getMode());
		click(upgraded, 115, 115, 0);
		assertSame(MainClass.LORD_REALMS, p.field_70170_p.func_234923_W_());
		assertEquals(2 * p.field_70170_p.func_234938_ad_(), p.field_70163_u);
		assertTrue(p.func_70644_a(MainClass.ascendant_grace));
		assertEquals(EResearchState.COMPLETE, state(EResearch.REALMS_ENTRANCE));

		// PRIMAL_INFUSION is completed by using the six elements' shards; the primal page opens and switches a trait
		click(upgraded, 219, 3, 0);
		click(upgraded, 70, 31, 0);
		assertEquals(EBookMode.MAIN, upgraded.getMode());
		for (Item shard : List.of(ModItems.SHARD_WATER, ModItems.SHARD_EARTH, ModItems.SHARD_FIRE, ModItems.SHARD_AIR, ModItems.SHARD_LIGHT, ModItems.SHARD_DARK)) {
			assertFalse(ClientData.lordicData.has_primals);
			use(p, new ItemStack(shard), false);
		}
		assertEquals(EResearchState.COMPLETE, state(EResearch.PRIMAL_INFUSION));
		assertTrue(ClientData.lordicData.has_primals);
		click(upgraded, 70, 31, 0);
		assertEquals(EBookMode.PRIMAL, upgraded.getMode());
		click(upgraded, 24, 115, 0);
		assertTrue(ClientData.lordicData.primal_strength);
		click(upgraded, 206, 115, 1);
		assertEquals(EBookMode.TEXT, upgraded.getMode());
		assertEquals(1, upgraded.primalTarget);
		frames(upgraded, 1);
		click(upgraded, 219, 3, 0);
		assertEquals(EBookMode.PRIMAL, upgraded.getMode());
	}

	@Test
	void thelosLetsTheBookSwitchToAnotherElementOnceItIsResearched() {
		EntityPlayerMP p = Launcher.joinPlayer("Thelos");
		BookScreen book = open(p);
		click(book, 48, 104, 0);
		click(book, 104, 24, 0);
		frames(book, 20);
		click(book, 115, 115, 0);
		assertEquals(0, ClientData.lordicData.primaryElement);

		// ADVANCED_RESEARCH and THELOS forced on the basics tab (2 and 5 tiles)
		p.field_71071_by.field_70462_a[5] = new ItemStack(ModItems.INSCRIPTION_TILE, 8);
		Launcher.tick(1);
		click(book, 14, 0, 0);
		force(book, 115, 141);
		assertFalse(ClientData.lordicData.thelos);
		force(book, 115, 33);
		assertEquals(EResearchState.COMPLETE, state(EResearch.THELOS));
		assertTrue(ClientData.lordicData.thelos);
		assertTrue(LordicSavedData.get(p).data.get(p).thelos);

		// fire is no longer locked: focused on the elemental tab, researched for a tile, then chosen with a right click for 30 levels
		click(book, 36, 0, 0);
		assertEquals(EResearchTab.ELEMENTAL, book.res_tab);
		click(book, 173, 144, 0);
		frames(book, 20);
		assertEquals(EResearchState.NORMAL, state(EResearch.FIRE));
		force(book, 115, 115);
		assertEquals(EResearchState.COMPLETE, state(EResearch.FIRE));
		p.func_82242_a(30);
		Launcher.tick(1);
		click(book, 115, 115, 1);
		assertEquals(2, ClientData.lordicData.primaryElement);
		assertEquals(0, p.field_71068_ca);
	}

	/** A frame of the game's overlay: Forge fires the event after drawing the hotbar. */
	static ModHud overlay() {
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), new MainWindow(mc.scaledWidth, mc.scaledHeight), ElementType.HOTBAR));
		return ClientEvents.hud;
	}

	static <T> T element(ModHud hud, Class<T> type) {
		return hud.getElements().stream().filter(type::isInstance).map(type::cast).findFirst().get();
	}

	@Test
	void hudIsDrawnFromClientDataAsTheBookSetsIt() {
		EntityPlayerMP p = Launcher.joinPlayer("Hud");
		LordicSavedData lordic = LordicSavedData.get(p);
		lordic.data.get(p).legacy = 0;
		lordic.cleanupAndSync(p);
		BookScreen book = open(p);
		click(book, 14, 31, 0);
		assertEquals(EBookMode.HUD, book.getMode());

		// a charging spell shows the charge bar under the crosshair, unless the book hides it
		click(book, 126, 40, 0);
		assertFalse(ClientData.lordicData.hud_visibility[4]);
		LordCraft.proxy.addCharge(10);
		ChargeBar charge = element(overlay(), ChargeBar.class);
		assertEquals(0, charge.getX());
		click(book, 126, 40, 0);
		overlay();
		assertEquals(mc.scaledWidth / 2 - 61, charge.getX());
		assertEquals(mc.scaledHeight / 2 + 12, charge.getY());

		// colour, theme and the red channel of the tint
		click(book, 140, 68, 0);
		click(book, 168, 68, 0);
		click(book, 12 + 55, 68, 0); // the knob centred at half the track
		book.func_231048_c_(0, 0, 0);
		assertEquals(1, ClientData.lordicData.hud_color);
		assertEquals(0.5f, ClientData.lordicData.hudR);
		assertSame(EPalette.THEME_1, overlay().palette);

		// the HUD moved 40 right and 20 down and flipped; confirming stores it on the server, and the HUD follows
		click(book, 196, 68, 0);
		assertTrue(book.editingHud);
		book.func_231044_a_(5, 5, 0);
		book.func_231045_a_(45, 25, 0, 40, 20);
		book.func_231048_c_(45, 25, 0);
		book.func_231044_a_(mc.scaledWidth / 2 - 13 + 1, mc.scaledHeight - 28 + 1, 0);
		book.func_231044_a_(mc.scaledWidth / 2 + 15 + 1, mc.scaledHeight - 28 + 1, 0);
		assertFalse(book.editingHud);
		LordicData stored = lordic.data.get(p);
		assertEquals("40 20 true 1 1 0.5 true", stored.hudOffsetX + " " + stored.hudOffsetY + " " + stored.hudFlipped + " " + stored.hud_color + " " + stored.hud_theme
				+ " " + stored.hudR + " " + stored.hud_visibility[4]);
		NewManaBar bar = element(overlay(), NewManaBar.class);
		assertEquals(1 + 40, bar.getX());
		assertEquals(1 + 20 + 36, bar.getY());
	}
}
