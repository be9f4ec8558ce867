/*
 * Tests of the mana battery, driven by player clicks and dropped items in one shared client-side
 * game. A siphon used on the battery attunes it to an element and sets its capacity. A pendant of
 * the same element then links to it, and dropped crystals of that element are absorbed as energy.
 * lastChat reads the newest line of the client's chat, which is where the linked pendant reports.
 */
package com.dorlaro.lordcraft;

import static com.dorlaro.lordcraft.MachinePlay.click;
import static com.dorlaro.lordcraft.MachinePlay.drop;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Block.EBlocks;
import com.dorlaro.lordcraft.Block.TileEntity.manaStorageTE;
import com.dorlaro.lordcraft.Item.EItems;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

class ManaBatteryTest {
	/**
	 * Static, so JUnit fills it once and every test shares the run folder and its game.
	 */
	@TempDir
	static File run;
	static WorldServer world;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
		// The server world, taken only after the launcher has started.
		world = Launcher.getServerWorld();
	}

	static ItemStack stack(EItems item, int count) {
		return new ItemStack(item.getItem(), count);
	}

	static String lastChat() {
		return Minecraft.func_71410_x().field_71456_v.func_146158_b().getChatLines().get(0).func_151461_a().func_150260_c();
	}

	@Test
	void siphonAttunesDroppedCrystalsChargeAndLinkedPoolReportsEnergy() {
		EntityPlayerMP player = Launcher.joinPlayer("Keeper");
		// The battery is placed by clicking the top face of the stone at ground, so it lands one
		// block higher, at pos.
		BlockPos ground = new BlockPos(0, 63, 0), pos = ground.func_177981_b(1);
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		Launcher.tick(1);
		click(player, new ItemStack(EBlocks.MANA_BATTERY.getBlock()), ground);
		manaStorageTE te = (manaStorageTE) world.func_175625_s(pos);

		click(player, stack(EItems.WATER_SIPHON, 1), pos);
		// The single siphon is used up, leaving the main hand empty.
		assertNull(player.func_184586_b(EnumHand.MAIN_HAND));
		assertEquals("water", te.getAttunement());
		assertEquals(50000, te.getMaxEnergy());
		ItemStack pool = stack(EItems.PENDANT_WATER, 1);
		click(player, pool, pos);
		// The pendant's tag stores the battery's position; y is 64, one above the ground.
		assertEquals(64, pool.func_77978_p().func_74762_e("y"));

		EntityItem water = drop(pos, stack(EItems.CRYSTAL_WATER, 3));
		EntityItem fire = drop(pos, stack(EItems.CRYSTAL_FIRE, 1));
		EntityItem complex = drop(pos, stack(EItems.COMPLEX_CRYSTAL_WATER, 1));
		Launcher.tick(5);
		// Only the three water crystals count, 1000 each for 3000; the fire crystal and the
		// complex water crystal stay in the world.
		assertEquals(3000, te.getEnergy());
		assertTrue(water.field_70128_L);
		assertFalse(fire.field_70128_L);
		assertFalse(complex.field_70128_L);

		click(player, pool, null);
		assertEquals("Energy: 3000 / 50000", lastChat());
	}

	@Test
	void batteryTakesOnlyItsElementAndOnlyOnceActivated() {
		EntityPlayerMP player = Launcher.joinPlayer("Tinker");
		// Set straight into the world with no siphon, so the battery starts unattuned.
		BlockPos pos = new BlockPos(20, 64, 0);
		world.func_175656_a(pos, EBlocks.MANA_BATTERY.getBlock().func_176223_P());
		manaStorageTE te = (manaStorageTE) world.func_175625_s(pos);
		EntityItem crystal = drop(pos, stack(EItems.CRYSTAL_FIRE, 1));
		Launcher.tick(5);
		assertFalse(crystal.field_70128_L); // no siphon yet
		ItemStack pool = stack(EItems.PENDANT_FIRE, 1);
		click(player, pool, pos);
		// A pendant used on an unattuned battery gets no tag.
		assertFalse(pool.func_77942_o());

		click(player, stack(EItems.FIRE_SIPHON, 1), pos);
		// Once the battery is fire-attuned, a water siphon is refused and stays in the hand.
		click(player, stack(EItems.WATER_SIPHON, 1), pos);
		assertSame(EItems.WATER_SIPHON.getItem(), player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b());
		click(player, stack(EItems.FIRE_SIPHON, 2), pos);
		// One siphon is taken from the stack of two; after this second fire siphon the maximum is
		// 100000 and 1000 energy is stored.
		assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).field_77994_a);
		assertEquals("fire", te.getAttunement());
		assertEquals(100000, te.getMaxEnergy());
		assertEquals(1000, te.getEnergy());

		ItemStack waterPool = stack(EItems.PENDANT_WATER, 1);
		click(player, waterPool, pos);
		// A water pendant does not link to a fire battery.
		assertFalse(waterPool.func_77942_o());
		click(player, pool, pos);
		// With the linked block removed, using the pendant reports that the battery is missing.
		world.func_175698_g(pos);
		click(player, pool, null);
		assertEquals("Battery Missing", lastChat());
	}
}
