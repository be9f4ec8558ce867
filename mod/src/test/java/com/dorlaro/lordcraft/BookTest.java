package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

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
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** Issue 20: the lore book's pages and the HUD, played through the book's screen on the client with its integrated server. */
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

	@Test
	void bookChoosesLegacyAndElementResearchesAndOpensItsPages() {
		EntityPlayerMP p = Launcher.joinPlayer("Reader");
		BookScreen book = open(p);
		assertEquals(EBookMode.LEGACY, book.getMode());

		// legacy 1 (first column, second row): the server stores it; no element yet, so the element choice follows
		click(book, 48, 104, 0);
		assertEquals(1, ClientData.lordicData.legacy);
		assertEquals(EBookMode.RESEARCH, book.getMode());
		assertEquals(EResearchTab.ELEMENTAL, book.res_tab);

		// fire's constellation slides to the centre; the confirm button then chooses it
		click(book, 173, 144, 0);
		frames(book, 20);
		assertTrue(book.finishedSelectingElement);
		click(book, 115, 115, 0);
		assertEquals(2, ClientData.lordicData.primaryElement);
		assertEquals(EResearchState.COMPLETE, state(EResearch.BASICS));
		assertEquals(EResearchState.COMPLETE, state(EResearch.FIRE));
		assertEquals(EResearchState.LOCKED, state(EResearch.WATER));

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
		click(book, 20, 58, 0);
		assertEquals(EBookMode.RESEARCHING, book.getMode());
		click(book, 178, 222, 0);
		assertEquals(EResearchState.COMPLETE, state(EResearch.DIAMONDS));
		assertTrue(((PlayerEntity) p).field_71071_by.field_70462_a.get(5).func_190926_b());

		// abilities: a revealed passive is enabled for its pip
		click(book, 219, 3, 0);
		assertEquals(EBookMode.MAIN, book.getMode());
		PassiveSavedData passives = PassiveSavedData.get(p);
		passives.data.get(p).setState(EPassive.FLAME_TOUCH, 1);
		passives.cleanupAndSync(p);
		ManaSavedData mana = ManaSavedData.get(p);
		mana.data.get(p).maxPips = 3;
		mana.cleanupAndSync(p);
		click(book, 42, 3, 0);
		assertEquals(EBookMode.ABILITY, book.getMode());
		click(book, 94, 40, 0);
		assertEquals(2, ClientData.passiveData.getState(EPassive.FLAME_TOUCH));
		assertEquals(2, ClientData.manaData.maxPips);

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

		// the upgraded book's transport page takes the player to the Lord Realms; the primal page switches a trait
		LordicSavedData lordic = LordicSavedData.get(p);
		lordic.data.get(p).upgradedBook = true;
		lordic.data.get(p).has_primals = true;
		lordic.cleanupAndSync(p);
		click(book, 219, 3, 0);
		click(book, 42, 31, 0);
		assertEquals(EBookMode.TRANSPORT, book.getMode());
		click(book, 115, 115, 0);
		assertSame(MainClass.LORD_REALMS, p.field_70170_p.func_234923_W_());
		click(book, 219, 3, 0);
		click(book, 70, 31, 0);
		assertEquals(EBookMode.PRIMAL, book.getMode());
		click(book, 24, 115, 0);
		assertTrue(ClientData.lordicData.primal_strength);
		click(book, 206, 115, 1);
		assertEquals(EBookMode.TEXT, book.getMode());
		assertEquals(1, book.primalTarget);
		frames(book, 1);
		click(book, 219, 3, 0);
		assertEquals(EBookMode.PRIMAL, book.getMode());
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
