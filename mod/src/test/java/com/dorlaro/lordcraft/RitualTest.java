/*
 * Runs rituals on a ritual circle on a client-side launch whose data pack adds a defusion recipe.
 * Each test joins a player, draws a circle on stone and clicks reagents onto it through
 * MachinePlay. It then ticks a counted number of stage ticks and checks the circle's ritual and
 * stacks.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Blocks.Ritual.ERitual;
import com.dorlaro.lordcraft.Blocks.Ritual.RitualTE;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.EObjective;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.ObjectivesSavedData;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** Rituals on the ritual circle start with their reagent, run their stages and finish. */
class RitualTest {
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		// Written into the run directory before Launcher.start so the recipe is loaded with the
		// data: it needs LORDIC_ALTAR and turns orb_water into four shard_water.
		MachinePlay.dataPack(run, "lordcraft/recipes/defuse.json", "{'type':'lordcraft:ritual','research':'LORDIC_ALTAR','ritual':'defusion',"
				+ "'reagents':[{'item':'lordcraft:orb_water'}],'result':{'item':'lordcraft:shard_water','count':4}}");
		Launcher.start(Side.CLIENT, run);
	}

	/** A circle drawn on stone at pos. */
	static RitualTE circle(BlockPos pos) {
		Casting.world().func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		Casting.world().func_175656_a(pos, ModBlocks.RITUAL_CIRCLE.func_176223_P());
		return (RitualTE) Casting.world().func_175625_s(pos);
	}

	@Test
	void aRecipeRitualTurnsTheLaidItemsIntoItsResult() {
		EntityPlayerMP p = Launcher.joinPlayer("Ritualist");
		// Unlocked before any click, since the recipe names this research.
		DataStorageHelper.unlockResearch(p, EResearch.LORDIC_ALTAR);
		BlockPos pos = new BlockPos(10, 64, 30);
		RitualTE te = circle(pos);
		MachinePlay.click(p, new ItemStack(ModItems.ORB_WATER), pos);
		ItemStack powder = new ItemStack(Items.field_151016_H, 2);
		MachinePlay.click(p, powder, pos);
		assertSame(ERitual.DEFUSION, te.ritual);
		// Starting the ritual uses one of the two powder items.
		assertEquals(1, powder.func_190916_E());

		// 20 + 20 + 4 * 10 + 20 + 20 = 120, less 2 is 118 ticks; the orb is still laid then, and
		// the next tick, the 119th, finishes the ritual.
		Launcher.tick(20 + 20 + 4 * 10 + 20 + 20 - 2);
		assertSame(ModItems.ORB_WATER, te.stacks.get(0).func_77973_b());
		Launcher.tick(1);
		assertNull(te.ritual);
		assertSame(ModItems.SHARD_WATER, te.stacks.get(0).func_77973_b());
		assertEquals(4, te.stacks.get(0).func_190916_E());
	}

	@Test
	void theEarthRitualNeedsItsResearchAndCountsItsObjective() {
		EntityPlayerMP p = Launcher.joinPlayer("Geomancer");
		BlockPos pos = new BlockPos(20, 64, 30);
		RitualTE te = circle(pos);
		ItemStack crystals = new ItemStack(ModBlocks.CRYSTAL_EARTH, 2);
		MachinePlay.click(p, crystals, pos);
		// Without EARTH_PASSIVE_I no ritual starts and both crystals stay in the stack.
		assertNull(te.ritual);
		assertEquals(2, crystals.func_190916_E());

		DataStorageHelper.unlockResearch(p, EResearch.EARTH_PASSIVE_I);
		MachinePlay.click(p, crystals, pos);
		assertSame(ERitual.EARTH, te.ritual);
		// 20 + 20 + 80 + 20 + 20 = 160, less 1: the ritual is over after 159 ticks, as defusion
		// was after 119.
		Launcher.tick(20 + 20 + 80 + 20 + 20 - 1);
		assertNull(te.ritual);
		assertEquals(1, ObjectivesSavedData.get(p).data.get(p).objectives.get(EObjective.EARTH_RITUAL.ordinal()));
	}
}
