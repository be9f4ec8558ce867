package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Item.EItems;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Utils.guiBookContainer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** Right-clicking the arcane tome grants BASICS, makes the tome the user's and opens the guide. */
class TomeTest {
	@TempDir
	static File run;
	static Minecraft mc;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
		mc = Minecraft.func_71410_x();
	}

	/** The player holds the stack in hotbar slot 0 and right-clicks in the air on the client. */
	static void rightClick(EntityPlayerMP p, ItemStack held) {
		p.field_71071_by.field_70462_a[0] = held;
		p.field_71071_by.field_70461_c = 0;
		Launcher.tick(1);
		mc.field_71476_x = null;
		mc.func_147121_ag();
	}

	/** Draws a frame (the guide places its links there), then clicks at the point relative to the book's corner. */
	static void click(guiBookContainer book, int dx, int dy) throws Exception {
		book.func_73863_a(0, 0, 0F);
		// The book is 256 square and centred: on a screen 854 wide its left edge is (854 - 256) /
		// 2 = 299.
		int x = (book.field_146294_l - 256) / 2, y = (book.field_146295_m - 256) / 2;
		book.func_73864_a(x + dx, y + dy, 0);
	}

	@Test
	void rightClickGrantsBasicsWritesOwnerAndOpensTheGuideWhosePagesSwitch() throws Exception {
		EntityPlayerMP p = Launcher.joinPlayer("Reader");
		assertFalse(EResearch.hasResearch(EResearch.BASICS, p));
		// The Reader starts without BASICS, so the grant checked below comes from the tome.
		rightClick(p, new ItemStack(EItems.ARCANE_TOME.getItem()));

		assertTrue(EResearch.hasResearch(EResearch.BASICS, p));
		assertEquals(p.func_110124_au().toString(), p.field_71071_by.field_70462_a[0].func_77978_p().func_74779_i("owner"));
		assertSame(p.field_71069_bz, p.field_71070_bA, "no container on the server");
		guiBookContainer book = (guiBookContainer) mc.field_71462_r;
		assertEquals(1, book.ID);

		click(book, 10, 30); // "Mana System"
		assertEquals(2, book.page);
		click(book, 10, 30); // not a link on a section page
		assertEquals(2, book.page);
		click(book, 230, 242); // "Back"
		assertEquals(0, book.page);
		click(book, 10, 50); // "Staffs" is hidden without STAFFS
		assertEquals(0, book.page);
		EResearch.unlockResearch(EResearch.STAFFS, p);
		// No reopening: the click draws a frame first, and that frame now lays out the Staffs
		// link.
		click(book, 10, 50);
		assertEquals(3, book.page);
	}

	@Test
	void aLaterUserKeepsTheFirstOwnerButStillGainsBasics() {
		EntityPlayerMP first = Launcher.joinPlayer("First");
		rightClick(first, new ItemStack(EItems.ARCANE_TOME.getItem()));
		ItemStack tome = first.field_71071_by.field_70462_a[0];
		// Taken from the first player, so only the second holds this stack.
		first.field_71071_by.field_70462_a[0] = null;

		EntityPlayerMP second = Launcher.joinPlayer("Second");
		rightClick(second, tome);
		assertTrue(EResearch.hasResearch(EResearch.BASICS, second));
		// The owner stays the first player's id; a later user only gains BASICS.
		assertEquals(first.func_110124_au().toString(), second.field_71071_by.field_70462_a[0].func_77978_p().func_74779_i("owner"));
	}
}
