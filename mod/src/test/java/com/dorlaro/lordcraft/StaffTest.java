/*
 * Client tests of elemental staffs named by element, claw tier and core. Each test joins a player
 * with given research at its own x offset, places mana batteries of named elements and clicks with
 * the staffs. A plain click throws a projectile. Sneaking on a block places water, fire or a lamp,
 * or digs a square, and sneaking in the air pushes or applies effects. Alternate mode toggles
 * rain, pulls, changes the time or digs a cube. Each check compares the thrown list and the
 * battery energy with fixed numbers.
 */
package com.dorlaro.lordcraft;

import static com.dorlaro.lordcraft.Casting.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Block.EBlocks;
import com.dorlaro.lordcraft.Block.TileEntity.manaStorageTE;
import com.dorlaro.lordcraft.Research.EResearch;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

class StaffTest {
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
	}

	@Test
	void rightClickThrowsTheClawTiersProjectileAndChargesTheCostLessTheRobeDiscount() {
		EntityPlayerMP p = join("Caster", 0, EResearch.BASICS, EResearch.WATER);
		manaStorageTE te = battery(p, new BlockPos(3, 10, -3), "water", 10000);
		// Hood and robe are both water pieces, each worth 10 % off a water cast.
		p.field_71071_by.field_70460_b[3] = item("mage_hood_water");
		p.field_71071_by.field_70460_b[2] = item("mage_robe_water");
		hold(p, 0, item("staff_water_2_1"));

		click(null, null);

		assertEquals(List.of("IceProj2"), thrown(p));
		// claw 2, core 1: 500 + 200, less 2 x 10 %
		assertEquals(10000 - 560, te.getEnergy());
	}

	@Test
	void nothingIsCastWithoutTheResearchOrEnoughEnergy() {
		// Only BASICS is unlocked, so the fire staff cannot be used until FIRE is added.
		EntityPlayerMP p = join("Novice", 100, EResearch.BASICS);
		manaStorageTE te = battery(p, new BlockPos(103, 10, -3), "fire", 10000);
		hold(p, 0, item("staff_fire_1_1"));
		click(null, null);
		assertEquals(List.of(), thrown(p));
		assertEquals(10000, te.getEnergy());

		EResearch.unlockResearch(EResearch.FIRE, p);
		// 499 is one short of the claw-1 fire staff's 500, while 500 exactly is enough and leaves
		// 0.
		te.setEnergy(499);
		click(null, null);
		assertEquals(List.of(), thrown(p));
		assertEquals(499, te.getEnergy());

		te.setEnergy(500);
		click(null, null);
		assertEquals(List.of("FireProj1"), thrown(p));
		assertEquals(0, te.getEnergy());
	}

	@Test
	void sneakingOnABlockPlacesWaterFireAndLampsAndDigsASquareForTheirOwnCostOnly() {
		EntityPlayerMP p = join("Builder", 200, EResearch.BASICS, EResearch.WATER, EResearch.EARTH, EResearch.FIRE, EResearch.LIGHT);
		manaStorageTE water = battery(p, new BlockPos(203, 10, -3), "water", 10000);
		manaStorageTE earth = battery(p, new BlockPos(204, 10, -3), "earth", 10000);
		manaStorageTE fire = battery(p, new BlockPos(205, 10, -3), "fire", 10000);
		// A row of five stone blocks at height 9, whose tops at height 10 take the water, fire and
		// lamp.
		fill(new BlockPos(198, 9, 3), new BlockPos(202, 9, 3), Blocks.field_150348_b);
		// A 3x3 wall at z = 6 over x 199–201 and heights 9–11, whose centre (200, 10, 6) is
		// clicked on its north face.
		fill(new BlockPos(199, 9, 6), new BlockPos(201, 11, 6), Blocks.field_150348_b);
		// One corner of the wall is obsidian, above the claw-2 harvest level.
		world().func_175656_a(new BlockPos(201, 11, 6), Blocks.field_150343_Z.func_176223_P());
		sneak(p, true);

		hold(p, 0, item("staff_water_2_1"));
		click(new BlockPos(198, 9, 3), EnumFacing.UP);
		hold(p, 0, item("staff_fire_2_1"));
		click(new BlockPos(200, 9, 3), EnumFacing.UP);
		hold(p, 0, item("staff_light_2_1"));
		click(new BlockPos(202, 9, 3), EnumFacing.UP);
		hold(p, 0, item("staff_earth_2_1"));
		click(new BlockPos(200, 10, 6), EnumFacing.NORTH);

		assertEquals(Blocks.field_150355_j, world().func_180495_p(new BlockPos(198, 10, 3)).func_177230_c());
		assertEquals(Blocks.field_150480_ab, world().func_180495_p(new BlockPos(200, 10, 3)).func_177230_c());
		assertEquals(EBlocks.RUNIC_LAMP.getBlock(), world().func_180495_p(new BlockPos(202, 10, 3)).func_177230_c());
		// claw 2 digs up to harvest level 2: the obsidian corner stays
		assertEquals(1, fill(new BlockPos(199, 9, 6), new BlockPos(201, 11, 6), null));
		assertEquals(Blocks.field_150343_Z, world().func_180495_p(new BlockPos(201, 11, 6)).func_177230_c());
		assertEquals(List.of(), thrown(p));
		assertEquals(10000 - 100, water.getEnergy());
		assertEquals(10000 - 500, fire.getEnergy());
		assertEquals(10000 - 8000, earth.getEnergy());

		// where the player may not edit (adventure mode), the earth staff digs nothing and costs nothing
		fill(new BlockPos(199, 9, 6), new BlockPos(201, 11, 6), Blocks.field_150348_b);
		// Brings the earth battery back to 10000, the value asserted after the refused dig.
		earth.moveEnergy(8000, false);
		p.field_71075_bZ.field_75099_e = false;
		click(new BlockPos(200, 10, 6), EnumFacing.NORTH);
		// All 9 blocks of the refilled wall remain.
		assertEquals(9, fill(new BlockPos(199, 9, 6), new BlockPos(201, 11, 6), null));
		assertEquals(10000, earth.getEnergy());
	}

	@Test
	void sneakingAirStaffPushesAndDarkStaffGivesTheCasterItsEffects() {
		EntityPlayerMP p = join("Mystic", 300, EResearch.BASICS, EResearch.AIR, EResearch.DARKNESS);
		manaStorageTE air = battery(p, new BlockPos(303, 10, -3), "air", 10000);
		manaStorageTE dark = battery(p, new BlockPos(304, 10, -3), "dark", 10000);
		sneak(p, true);

		hold(p, 0, item("staff_air_2_1"));
		click(null, null);
		hold(p, 0, item("staff_dark_2_1"));
		click(null, null);

		assertEquals(List.of("PushProj2"), thrown(p));
		assertEquals(10000 - 1000, air.getEnergy());
		assertNotNull(p.func_70660_b(Potion.func_188412_a(16)));
		assertEquals(3, p.func_70660_b(Potion.func_188412_a(8)).func_76458_c());
		assertEquals(10000 - 1000, dark.getEnergy());
	}

	@Test
	void alternateModeBringsRainPullsSetsTheTimeAndDigsACube() {
		EntityPlayerMP p = join("Archmage", 400, EResearch.BASICS, EResearch.WATER, EResearch.EARTH, EResearch.AIR, EResearch.LIGHT);
		battery(p, new BlockPos(403, 10, -3), "water", 10000);
		manaStorageTE earth = battery(p, new BlockPos(404, 10, -3), "earth", 20000);
		battery(p, new BlockPos(405, 10, -3), "air", 10000);
		battery(p, new BlockPos(406, 10, -3), "light", 10000);
		fill(new BlockPos(399, 6, 4), new BlockPos(401, 8, 6), Blocks.field_150348_b);
		// Rain is read first and then checked for having flipped, whatever the starting weather.
		boolean raining = world().func_72912_H().func_76059_o();
		// The time is set to 14000 before the light staff acts, so its change shows in the check
		// after the casts.
		world().func_72877_b(14000L);
		alternate(true);

		hold(p, 0, item("staff_water_3_1"));
		click(null, null);
		hold(p, 0, item("staff_air_3_1"));
		click(null, null);
		hold(p, 0, item("staff_light_3_1"));
		click(null, null);
		hold(p, 0, item("staff_earth_3_1"));
		// In alternate mode the earth staff digs the 27-block cube from its top centre for 16000.
		click(new BlockPos(400, 8, 5), EnumFacing.UP);
		alternate(false);

		assertEquals(!raining, world().func_72912_H().func_76059_o());
		assertEquals(List.of("PullProj3"), thrown(p));
		assertTrue(world().func_72935_r());
		assertEquals(0, fill(new BlockPos(399, 6, 4), new BlockPos(401, 8, 6), null));
		assertEquals(20000 - 16000, earth.getEnergy());
	}
}
