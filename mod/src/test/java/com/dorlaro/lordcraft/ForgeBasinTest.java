/*
 * Writes two recipes into a data pack in the run directory, starts the game, and then uses them
 * through their machines. A forge placed by a player fuses the fire and water shards only after
 * that player unlocks LORDIC_ALTAR, with inputs moved slot by slot on the forge's screen. An
 * arcane basin filled with water accepts the reagents only in recipe order, then turns a held
 * collector into the result. Both tests rely on the MachinePlay and Casting helpers for clicks and
 * held stacks.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Blocks.Basin.BasinTE;
import com.dorlaro.lordcraft.Blocks.Forge.ForgeScreen;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** The arcane forge fuses its fusion recipes (filled through its screen), the basin brews its basin recipes. */
class ForgeBasinTest {
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		// Both recipes are written before Launcher.start so the game loads them, and both require
		// LORDIC_ALTAR. The fusion recipe turns a fire and a water shard into a basic orb. The
		// basin recipe uses 40 fluid, takes earth then air, and uses a basic shard as collector to
		// make two earth orbs.
		MachinePlay.dataPack(run,
				"lordcraft/recipes/fusion.json", "{'type':'lordcraft:ritual','research':'LORDIC_ALTAR','ritual':'fusion',"
						+ "'reagents':[{'item':'lordcraft:shard_fire'},{'item':'lordcraft:shard_water'}],'result':{'item':'lordcraft:orb_basic'}}",
				"lordcraft/recipes/brew.json", "{'type':'lordcraft:basin','research':'LORDIC_ALTAR','amount':40,"
						+ "'reagents':[{'item':'lordcraft:shard_earth'},{'item':'lordcraft:shard_air'}],'colors':[1],"
						+ "'collector':{'item':'lordcraft:shard_basic'},'result':{'item':'lordcraft:orb_earth','count':2}}");
		Launcher.start(Side.CLIENT, run);
	}

	@Test
	void theForgeFusesItsInputsOnlyOnceThePlacerHasTheResearch() {
		EntityPlayerMP p = Launcher.joinPlayer("Smith");
		World world = Launcher.getServerWorld();
		BlockPos pos = new BlockPos(3, 0, 3); // near the player, who stands at the origin
		world.func_175656_a(pos, ModBlocks.FORGE.func_176223_P());
		ModBlocks.FORGE.func_180633_a(world, pos, ModBlocks.FORGE.func_176223_P(), p, new ItemStack(ModBlocks.FORGE)); // as its block item does
		MachinePlay.click(p, null, pos);
		assertInstanceOf(ForgeScreen.class, Minecraft.func_71410_x().field_71462_r);
		Container c = (Container) p.field_71070_bA;
		Casting.hold(p, 0, new ItemStack(ModItems.SHARD_FIRE, 2)); // from the hotbar (slot 37) into the inputs, on the client's screen
		MachinePlay.clickSlot(37);
		MachinePlay.clickSlot(0);
		Casting.hold(p, 0, new ItemStack(ModItems.SHARD_WATER));
		MachinePlay.clickSlot(37);
		MachinePlay.clickSlot(4);
		// 150 ticks with both inputs in place but no research leave output slot 9 empty.
		Launcher.tick(150);
		assertTrue(c.func_75139_a(9).func_75211_c().func_190926_b());

		DataStorageHelper.unlockResearch(p, EResearch.LORDIC_ALTAR);
		// After the unlock, the result appears on the 100th tick and not the 99th.
		Launcher.tick(99);
		assertTrue(c.func_75139_a(9).func_75211_c().func_190926_b());
		Launcher.tick(1);
		assertSame(ModItems.ORB_BASIC, c.func_75139_a(9).func_75211_c().func_77973_b());
		// Fusing took one fire shard from slot 0 (2 to 1) and the single water shard from slot 4.
		assertEquals(1, c.func_75139_a(0).func_75211_c().func_190916_E());
		assertTrue(c.func_75139_a(4).func_75211_c().func_190926_b());
	}

	@Test
	void theBasinBrewsFromWaterAndReagentsInOrderIntoTheCollector() {
		EntityPlayerMP p = Launcher.joinPlayer("Brewer");
		DataStorageHelper.unlockResearch(p, EResearch.LORDIC_ALTAR);
		BlockPos pos = new BlockPos(6, 64, 3);
		Launcher.getServerWorld().func_175656_a(pos, ModBlocks.ARCANE_BASIN.func_176223_P());
		BasinTE basin = (BasinTE) Launcher.getServerWorld().func_175625_s(pos);
		// Pouring the held water into the basin swaps the held item, which the next line checks.
		MachinePlay.click(p, new ItemStack(Items.field_151131_as), pos);
		assertSame(Items.field_151133_ar, p.func_184614_ca().func_77973_b());
		MachinePlay.click(p, new ItemStack(ModItems.SHARD_AIR), pos); // not the first reagent: stays out
		MachinePlay.click(p, new ItemStack(ModItems.SHARD_EARTH), pos);
		MachinePlay.click(p, new ItemStack(ModItems.SHARD_AIR), pos);
		// Air first is refused because earth is the recipe's first reagent; earth then air leaves
		// two stacks in the basin.
		assertEquals(2, basin.stacks.size());

		ItemStack collectors = new ItemStack(ModItems.SHARD_BASIC, 2);
		MachinePlay.click(p, collectors, pos);
		// One of the two collectors is used; the basin's fluid height is 24 afterwards, and a
		// stack of two earth orbs is in the player's inventory.
		assertEquals(24, basin.fluidHeight);
		assertEquals(1, collectors.func_190916_E());
		assertTrue(Arrays.stream(p.field_71071_by.field_70462_a).anyMatch(s -> s != null && s.func_77973_b() == ModItems.ORB_EARTH && s.func_190916_E() == 2));
		MachinePlay.click(p, collectors, pos); // too little water left for another
		// The count stays at 1, so the second click made nothing.
		assertEquals(1, collectors.func_190916_E());
	}
}
