/*
 * Client tests of rune casting, run against one client launched into a shared temporary directory.
 * Each test joins a player, places mana batteries of named elements near it and holds runes
 * through the Casting helpers. It then clicks in the air or on a block and compares the thrown
 * projectile names and each battery's energy with fixed numbers. Players and batteries sit 100
 * blocks apart along x per test (0, 100, 200), which keeps one test's blocks and batteries away
 * from another's. The focusing-crystal test also reads the client chat to follow which satchel
 * rune is linked.
 */
package com.dorlaro.lordcraft;

import static com.dorlaro.lordcraft.Casting.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Block.TileEntity.manaStorageTE;
import com.dorlaro.lordcraft.Item.satchelInventory;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

class RuneTest {
	/**
	 * JUnit fills this static field once, before start runs, and every test in the class shares
	 * it.
	 */
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		// A single client launch serves all three tests, so world and player data carry over
		// between them unless the positions keep them apart.
		Launcher.start(Side.CLIENT, run);
	}

	@Test
	void runesThrowTheirProjectileAndChargeTheFullestBatteryTheirAttunementMayUse() {
		EntityPlayerMP p = join("Runecaster", 0);
		manaStorageTE water = battery(p, new BlockPos(3, 10, -3), "water", 10000);
		manaStorageTE earth = battery(p, new BlockPos(4, 10, -3), "earth", 20000);
		manaStorageTE dark = battery(p, new BlockPos(5, 10, -3), "dark", 30000);
		// The earth boots matter for the nature rune: it draws on the earth battery, the fullest
		// in its range, and pays the reduced 900 asserted below.
		p.field_71071_by.field_70460_b[0] = item("mage_boots_earth");

		// Each rune is held in slot 0 and cast by a click on nothing, in this order, and the
		// thrown list keeps that order.
		for (String rune : new String[] {"rune_water", "rune_nature", "rune_lightning"}) {
			hold(p, 0, item(rune));
			click(null, null);
		}

		assertEquals(List.of("IceProj4", "NatureProj", "LightningProj"), thrown(p));
		// The water rune draws only from the water battery, though earth and dark hold more.
		assertEquals(10000 - 500, water.getEnergy());
		// nature takes the fullest of water to air, less that element's robe discount
		assertEquals(20000 - 900, earth.getEnergy());
		// lightning takes the fullest of all six
		assertEquals(30000 - 2000, dark.getEnergy());
	}

	@Test
	void sneakingAirRunePushesAndEarthRuneDigsACubeFromTheClickedBlock() {
		EntityPlayerMP p = join("Delver", 100);
		manaStorageTE air = battery(p, new BlockPos(103, 10, -3), "air", 10000);
		manaStorageTE earth = battery(p, new BlockPos(104, 10, -3), "earth", 20000);
		// A 3x3x3 stone cube from (99, 6, 4) to (101, 8, 6), centred on (100, 7, 5).
		fill(new BlockPos(99, 6, 4), new BlockPos(101, 8, 6), Blocks.field_150348_b);
		sneak(p, true);

		hold(p, 0, item("rune_air"));
		click(null, null);
		hold(p, 0, item("rune_earth"));
		// The clicked block is the centre of the cube's top layer, and the whole 27-block cube is
		// dug from it for 10000 earth energy.
		click(new BlockPos(100, 8, 5), EnumFacing.UP);

		assertEquals(List.of("PushProj3"), thrown(p));
		assertEquals(10000 - 500, air.getEnergy());
		// With null as the block, fill serves here as a count of the blocks left in the box.
		assertEquals(0, fill(new BlockPos(99, 6, 4), new BlockPos(101, 8, 6), null));
		assertEquals(20000 - 10000, earth.getEnergy());
	}

	@Test
	void focusingCrystalCastsTheLinkedRuneOfTheSatchelAndMovesToTheNextInAlternateMode() {
		EntityPlayerMP p = join("Focuser", 200);
		manaStorageTE fire = battery(p, new BlockPos(203, 10, -3), "fire", 10000);
		manaStorageTE water = battery(p, new BlockPos(204, 10, -3), "water", 10000);
		ItemStack satchel = item("rune_satchel");
		// The satchel's inventory is written into its own NBT tag, fire first and then water,
		// before the satchel goes into slot 4.
		satchel.func_77982_d(new satchelInventory(satchel, new ItemStack[] {item("rune_fire"), item("rune_water")}).writeToNBT(new NBTTagCompound()));
		p.field_71071_by.field_70462_a[4] = satchel;
		hold(p, 0, item("crystal_focus"));

		click(null, null);
		assertEquals(List.of("FireProj4"), thrown(p));
		assertEquals(10000 - 500, fire.getEnergy());

		// In alternate mode the click moves the link to the next rune and reports it in chat
		// instead of casting.
		alternate(true);
		click(null, null);
		assertEquals(List.of("Linked Rune: Water"), chat());
		alternate(false);
		click(null, null);
		assertEquals(List.of("FireProj4", "IceProj4"), thrown(p));
		assertEquals(10000 - 500, water.getEnergy());

		// on a block too, one click moves one rune
		world().func_175656_a(new BlockPos(200, 9, 3), Blocks.field_150348_b.func_176223_P());
		alternate(true);
		// With two runes, the next one after water wraps back to fire.
		click(new BlockPos(200, 9, 3), EnumFacing.UP);
		alternate(false);
		assertEquals(List.of("Linked Rune: Fire"), chat());
		assertEquals(List.of("FireProj4", "IceProj4"), thrown(p));

		// sneaking, it still only moves: the linked fire rune places no lava
		alternate(true);
		sneak(p, true);
		click(new BlockPos(200, 9, 3), EnumFacing.UP);
		sneak(p, false);
		alternate(false);
		assertEquals(List.of("Linked Rune: Water"), chat());
		// The block above the clicked one is still empty, so the linked fire rune placed nothing.
		assertTrue(world().func_175623_d(new BlockPos(200, 10, 3)));
	}

	/**
	 * Maps each line of the client chat GUI to its plain text, in the list's order.
	 */
	private static List<String> chat() {
		return Minecraft.func_71410_x().field_71456_v.func_146158_b().getChatLines().stream()
				.map(l -> l.func_151461_a().func_150260_c()).collect(Collectors.toList());
	}
}
