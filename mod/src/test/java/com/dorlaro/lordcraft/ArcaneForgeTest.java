/*
 * Drives a whole client-and-server game through Launcher to check the arcane forge: it is built
 * from a crystal under a ringed lava block, its slots are filled through the opened container or
 * straight on the tile entity, and the world is ticked until outputs appear. A fire pool made by
 * firePool feeds each forge, and its stored energy, read with ModHelper.getEnergyStorage, shows
 * what each forging costs. All tests share one world started once in start, so each builds at its
 * own x coordinate and joins its own player.
 */
package com.dorlaro.lordcraft;

import static com.dorlaro.lordcraft.MachinePlay.click;
import static com.dorlaro.lordcraft.MachinePlay.firePool;
import static com.dorlaro.lordcraft.MachinePlay.tome;
import static com.dorlaro.lordcraft.MachinePlay.unlock;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Block.EBlocks;
import com.dorlaro.lordcraft.Block.TileEntity.advArcaneForgeGUIContainer;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneForgeContainer;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneForgeGUIContainer;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneForgeTE;
import com.dorlaro.lordcraft.Item.EItems;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

class ArcaneForgeTest {
	@TempDir
	static File run;
	/**
	 * Server world of the game started in start; put, forge and the tests all read and write it.
	 */
	static WorldServer world;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
		world = Launcher.getServerWorld();
	}

	/**
	 * Sets the block's default state on each given neighbour of centre and leaves centre itself as
	 * it is.
	 */
	static void put(BlockPos centre, Block block, EnumFacing... sides) {
		for (EnumFacing side : sides) {
			world.func_175656_a(centre.func_177972_a(side), block.func_176223_P());
		}
	}

	/**
	 * Reads the tile entity at pos and casts it, so this fails with a cast error if no forge
	 * stands there.
	 */
	static arcaneForgeTE forge(BlockPos pos) {
		return (arcaneForgeTE) world.func_175625_s(pos);
	}

	@Test
	void forgeFormedFromCrystalSmeltsAndForgesOnPoolEnergy() {
		EntityPlayerMP player = Launcher.joinPlayer("Smith");
		unlock(player, EResearch.BASICS, EResearch.ROBES, EResearch.INGOTS);
		BlockPos crystal = new BlockPos(0, 64, 0), lava = crystal.func_177981_b(1);
		world.func_175656_a(crystal, EBlocks.CRYSTAL_BASIC.getBlock().func_176223_P());
		world.func_175656_a(lava, Blocks.field_150353_l.func_176223_P());
		put(lava, Blocks.field_150339_S, EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.EAST, EnumFacing.WEST);
		// An empty-hand click on the crystal forms the forge because the lava above it is ringed
		// on all four sides: the crystal becomes the forge, and the lava and, as checked, its
		// north neighbour are cleared.
		click(player, null, crystal);
		assertSame(EBlocks.ARCANE_FORGE.getBlock(), world.func_180495_p(crystal).func_177230_c());
		assertSame(Blocks.field_150350_a, world.func_180495_p(lava).func_177230_c());
		assertSame(Blocks.field_150350_a, world.func_180495_p(lava.func_177978_c()).func_177230_c());

		// One crystal holds 1000, as the second test shows, so this pool starts with 4000 and the
		// 2500 left after one forging shows a cost of 1500.
		ItemStack pool = firePool(player, new BlockPos(5, 64, 0), 4);
		// A second click, now on the formed forge, opens its container on the server and its
		// screen on the client.
		click(player, null, crystal);
		Container open = player.field_71070_bA;
		assertInstanceOf(arcaneForgeContainer.class, open);
		assertInstanceOf(arcaneForgeGUIContainer.class, Minecraft.func_71410_x().field_71462_r);
		// Slot 0 takes the pool, 1 and 2 the forging inputs, 4 the shards to smelt and 6 the tome;
		// 3 and 5 are the forging and smelting outputs.
		open.func_75139_a(0).func_75215_d(pool);
		open.func_75139_a(1).func_75215_d(new ItemStack(Items.field_151042_j, 2));
		open.func_75139_a(2).func_75215_d(new ItemStack(Items.field_151043_k));
		open.func_75139_a(4).func_75215_d(new ItemStack(EItems.SHARD_IRON.getItem(), 2));
		open.func_75139_a(6).func_75215_d(tome(player));

		// Forging takes 22 ticks: after 21 the output slot is still empty, and after one more the
		// magic ingot is there with one of each input spent.
		Launcher.tick(21);
		assertNull(forge(crystal).func_70301_a(3));
		Launcher.tick(1);
		arcaneForgeTE te = forge(crystal);
		assertSame(EItems.MAGIC_INGOT.getItem(), te.func_70301_a(3).func_77973_b());
		assertEquals(1, te.func_70301_a(1).field_77994_a);
		assertNull(te.func_70301_a(2));
		assertEquals(2500, ModHelper.getEnergyStorage(world, pool));

		// Gold is used up: no more forging, while the shards smelt 660 ticks each.
		Launcher.tick(660 - 23);
		// After 22 + 637 = 659 ticks, one short of the 660-tick smelt, slot 5 is still empty.
		assertNull(te.func_70301_a(5));
		Launcher.tick(1);
		// One shard smelts into three of the slot-1 item and takes slot 4 from two to one; slot 3
		// still holds a single ingot, and the unchanged 2500 shows smelting draws nothing from the
		// pool.
		assertEquals(3, te.func_70301_a(5).field_77994_a);
		assertSame(Items.field_151042_j, te.func_70301_a(5).func_77973_b());
		assertEquals(1, te.func_70301_a(4).field_77994_a);
		assertEquals(1, te.func_70301_a(3).field_77994_a);
		assertEquals(2500, ModHelper.getEnergyStorage(world, pool));
	}

	@Test
	void forgingWaitsForEnergyAndTheTomeOwnersResearch() {
		EntityPlayerMP player = Launcher.joinPlayer("Novice");
		unlock(player, EResearch.BASICS);
		BlockPos pos = new BlockPos(20, 64, 0), battery = new BlockPos(25, 64, 0);
		// The forge block is set straight, with no crystal, and filled on its tile entity without
		// opening its container.
		world.func_175656_a(pos, EBlocks.ARCANE_FORGE.getBlock().func_176223_P());
		ItemStack pool = firePool(player, battery, 1);
		arcaneForgeTE te = forge(pos);
		te.func_70299_a(0, pool);
		te.func_70299_a(1, new ItemStack(Items.field_151043_k));
		te.func_70299_a(2, new ItemStack(Items.field_151042_j));
		te.func_70299_a(6, tome(player));

		Launcher.tick(30); // 1000 of the 1500 fire costs
		assertNull(te.func_70301_a(3));
		// Two more crystals bring the pool to 3000, enough for a forging, yet with only BASICS
		// unlocked nothing is forged and the 3000 stays untouched.
		MachinePlay.drop(battery, new ItemStack(EItems.CRYSTAL_FIRE.getItem(), 2));
		Launcher.tick(30); // energy enough, research missing
		assertNull(te.func_70301_a(3));
		assertEquals(3000, ModHelper.getEnergyStorage(world, pool));

		unlock(player, EResearch.ROBES, EResearch.INGOTS);
		Launcher.tick(22); // inputs in swapped order
		assertSame(EItems.MAGIC_INGOT.getItem(), te.func_70301_a(3).func_77973_b());
		assertNull(te.func_70301_a(1));
		assertNull(te.func_70301_a(2));
		// One forging took 1500 of the 3000.
		assertEquals(1500, ModHelper.getEnergyStorage(world, pool));
	}

	@Test
	void forgeOnCrystalRingedByInfusedMetalBecomesFasterAdvancedForge() {
		EntityPlayerMP player = Launcher.joinPlayer("Master");
		unlock(player, EResearch.BASICS, EResearch.ROBES, EResearch.INGOTS);
		BlockPos crystal = new BlockPos(40, 64, 0), old = crystal.func_177981_b(1);
		world.func_175656_a(crystal, EBlocks.CRYSTAL_BASIC.getBlock().func_176223_P());
		world.func_175656_a(old, EBlocks.ARCANE_FORGE.getBlock().func_176223_P());
		forge(old).func_70299_a(1, new ItemStack(Items.field_151042_j));
		forge(old).func_70299_a(2, new ItemStack(Items.field_151043_k));
		forge(old).func_70299_a(6, tome(player));
		// Metal rings the old forge on three sides; the west side stays open until the next step.
		put(old, EBlocks.METAL.getBlock(), EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.EAST);
		click(player, null, crystal); // three blocks of metal are not enough
		assertSame(EBlocks.CRYSTAL_BASIC.getBlock(), world.func_180495_p(crystal).func_177230_c());

		put(old, EBlocks.METAL.getBlock(), EnumFacing.WEST);
		// With metal on all four sides the click makes the crystal an advanced forge and clears
		// the old forge and, as checked, its west neighbour.
		click(player, null, crystal);
		assertSame(EBlocks.ADV_ARCANE_FORGE.getBlock(), world.func_180495_p(crystal).func_177230_c());
		assertSame(Blocks.field_150350_a, world.func_180495_p(old).func_177230_c());
		assertSame(Blocks.field_150350_a, world.func_180495_p(old.func_177976_e()).func_177230_c());

		ItemStack pool = firePool(player, new BlockPos(45, 64, 0), 2);
		click(player, null, crystal);
		assertInstanceOf(advArcaneForgeGUIContainer.class, Minecraft.func_71410_x().field_71462_r);
		// Only the pool is added here: the two inputs and the tome set on the old forge carry over
		// into the advanced forge, which forges without anything else being put in.
		player.field_71070_bA.func_75139_a(0).func_75215_d(pool);
		Launcher.tick(10);
		assertNull(forge(crystal).func_70301_a(3));
		Launcher.tick(1); // half the 22 ticks of the plain forge
		assertSame(EItems.MAGIC_INGOT.getItem(), forge(crystal).func_70301_a(3).func_77973_b());
		// Two crystals' 2000, less the same 1500 per forging, leaves 500.
		assertEquals(500, ModHelper.getEnergyStorage(world, pool));
	}
}
