/*
 * Drives the rune satchel from the client: each test joins a player holding the satchel in hotbar
 * slot 0 and another item in slot 1. It right-clicks in the air to open the satchel and moves
 * stacks by clicking slots. It then checks the server's container and inventory, the client screen
 * and the satchel's NBT.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Item.EItems;
import com.dorlaro.lordcraft.Item.runeSatchel;
import com.dorlaro.lordcraft.Item.satchelContainer;
import com.dorlaro.lordcraft.Item.satchelGUIContainer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** The rune satchel on the client side: right-click opens GUI 8, Esc closes it, its NBT keeps the runes. */
class RuneSatchelTest {
	// Container slots: 0-8 rune row, 9-26 satchel, 27-53 player inventory, 54-62 hotbar.
	private static final int HOTBAR = 54;

	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
	}

	/** A player holding a satchel in hotbar slot 0 and the given item in slot 1. */
	private static EntityPlayerMP holdSatchel(String name, Item other) {
		EntityPlayerMP player = Launcher.joinPlayer(name);
		// Stacks are set straight on the server player's inventory; one tick passes before the
		// client acts on them.
		player.field_71071_by.field_70462_a[0] = new ItemStack(EItems.RUNE_SATCHEL.getItem());
		player.field_71071_by.field_70462_a[1] = new ItemStack(other);
		Launcher.tick(1);
		return player;
	}

	private static void rightClick() {
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71476_x = null;
		mc.func_147121_ag();
	}

	/** A left click on a slot of the open screen (client container, then the server's). */
	private static void click(int slot) {
		Minecraft mc = Minecraft.func_71410_x();
		// Targets the window id of the container the client player has open at the time of the
		// click.
		mc.field_71442_b.func_187098_a(mc.field_71439_g.field_71070_bA.field_75152_c, slot, 0, ClickType.PICKUP, mc.field_71439_g);
	}

	@Test
	void runesPutInStayInTheSatchelNbtAfterClosingAndItReopensWithThem() {
		EntityPlayerMP player = holdSatchel("Keeper", EItems.RUNE_FIRE.getItem());
		Minecraft mc = Minecraft.func_71410_x();
		rightClick();
		assertTrue(player.field_71070_bA instanceof satchelContainer);
		assertTrue(mc.field_71462_r instanceof satchelGUIContainer);
		mc.field_71462_r.func_73863_a(0, 0, 0.0F);

		// HOTBAR + 1 is the inventory slot 1 stack; the second click drops it into rune row slot
		// 0.
		click(HOTBAR + 1);
		click(0);
		mc.field_71439_g.func_71053_j();
		Launcher.tick(1);

		ItemStack satchel = player.field_71071_by.field_70462_a[0];
		// The satchel's Item list of compound tags (NBT type 10); entry 0 must record Slot 0 and
		// the fire rune.
		NBTTagCompound saved = satchel.func_77978_p().func_150295_c("Item", 10).func_150305_b(0);
		assertEquals(0, saved.func_74771_c("Slot"));
		assertSame(EItems.RUNE_FIRE.getItem(), ItemStack.func_77949_a(saved).func_77973_b());
		assertNull(player.field_71071_by.field_70462_a[1]);
		assertEquals(1, runeSatchel.getRuneCount(satchel));

		// Reopening must load the saved rune into slot 0 of both the server container and the
		// client screen's.
		rightClick();
		assertSame(EItems.RUNE_FIRE.getItem(), player.field_71070_bA.func_75139_a(0).func_75211_c().func_77973_b());
		assertSame(EItems.RUNE_FIRE.getItem(), ((satchelGUIContainer) mc.field_71462_r).container.func_75139_a(0).func_75211_c().func_77973_b());
	}

	@Test
	void runeRowRefusesTheFocusingCrystalAndTheOpenSatchelCannotBeTaken() {
		EntityPlayerMP player = holdSatchel("Sorter", EItems.FOCUSING_CRYSTAL.getItem());
		rightClick();
		satchelContainer open = (satchelContainer) player.field_71070_bA;

		click(HOTBAR + 1);
		click(0);
		// The rune row refuses the crystal, so it stays on the cursor until the satchel area takes
		// it at slot 9.
		assertNull(open.func_75139_a(0).func_75211_c());
		click(9);
		assertSame(EItems.FOCUSING_CRYSTAL.getItem(), open.func_75139_a(9).func_75211_c().func_77973_b());

		// Clicking the open satchel's own hotbar slot must leave the cursor empty and the satchel
		// in place.
		click(HOTBAR);
		assertNull(player.field_71071_by.func_70445_o());
		assertSame(EItems.RUNE_SATCHEL.getItem(), player.field_71071_by.field_70462_a[0].func_77973_b());
	}
}
