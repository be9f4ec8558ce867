/*
 * Client tests of three super artifacts, each charged with the wheel while the alternate key is
 * held and each paying pips from the player's mana data, which is set to 10 at the start.
 * Earth-dark digs a tunnel from a clicked face, water-light puts an effect on its holder, and
 * fire-air sets a nearby player alight once a shield is used. The pip count is checked after each
 * use.
 */
package com.dorlaro.lordcraft;

import static com.dorlaro.lordcraft.Casting.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Items.Artifacts.SuperArtifactItem;
import com.dorlaro.lordcraft.Items.SpellCasting.RuneItem;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaData;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaSavedData;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShieldItem;
import net.minecraft.potion.Effects;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** The super artifacts: charged by the client's wheel with the alternate key held, they act for charge + 1 pips. */
class SuperArtifactTest {
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
	}

	/**
	 * Sets both the pip maximum and the current pips to the given value and returns the live
	 * entry, so later uses can be read from it.
	 */
	static ManaData pips(EntityPlayerMP p, int pips) {
		ManaData data = ManaSavedData.get(p).data.get(p);
		data.maxPips = data.pips = pips;
		return data;
	}

	@Test
	void chargedEarthDarkDigsDeeperWaterLightRegeneratesAndFireAirBlastsWhenTheShieldGoesUp() {
		EntityPlayerMP other = Launcher.joinPlayer("Other");
		other.func_70107_b(0.5, 10, 4.5);
		EntityPlayerMP p = join("Charger", 0);
		ManaData data = pips(p, 10);
		// Stone 3 wide, 3 high and 11 deep, from z 10 to z 20.
		fill(new BlockPos(-1, 9, 10), new BlockPos(1, 11, 20), Blocks.field_150348_b);

		p.func_184611_a(Hand.OFF_HAND, new ItemStack(ModItems.RUNESTONE));
		hold(p, 0, new ItemStack(ModItems.ARTIFACT_EARTH_DARK));
		// the wheel with the key held: up three times (past the most, 3), down once; the main hand first, the rune stays
		assertTrue(wheel(1));
		wheel(1);
		wheel(1);
		wheel(1);
		wheel(-1);
		assertEquals(2, SuperArtifactItem.getCharges(p.func_184614_ca()));
		assertEquals(0, RuneItem.getIndex(p.func_184592_cb()));
		p.func_184611_a(Hand.OFF_HAND, ItemStack.field_190927_a);
		click(new BlockPos(0, 10, 10), EnumFacing.NORTH);
		// charge 2: 3 pips, 8 deep
		assertEquals(0, fill(new BlockPos(-1, 9, 10), new BlockPos(1, 11, 17), null));
		// Row z = 18 keeps all 9 of its blocks, so the tunnel covers z 10 to 17, and pips fall
		// from 10 to 7.
		assertEquals(9, fill(new BlockPos(-1, 9, 18), new BlockPos(1, 11, 18), null));
		assertEquals(7, data.pips);

		hold(p, 1, new ItemStack(ModItems.ARTIFACT_WATER_LIGHT));
		wheel(1);
		hold(p, 0, ItemStack.field_190927_a);
		Launcher.tick(1);
		assertTrue(p.func_70644_a(Effects.field_76428_l));
		assertEquals(6, data.pips);

		p.field_71071_by.field_70462_a[2] = new ItemStack(ModItems.ARTIFACT_FIRE_AIR);
		// A shield is held in slot 3 while the fire-air artifact sits in slot 2, and Other stands
		// four blocks ahead.
		hold(p, 3, new ItemStack(new ShieldItem(new Item.Properties())));
		click(null, null);
		Launcher.tick(1);
		assertTrue(other.func_70027_ad());
		assertEquals(5, data.pips);
	}
}
