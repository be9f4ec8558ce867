/*
 * Drives the Lordic altar in a client-side test launch: it places the altar for a player, feeds it
 * items by click, ticks the world, then reads item entities, chat lines and entity lists to check
 * the results. Before launch, a data pack is written to the temporary run folder that puts the
 * earth shard into the lordcraft gen/stone item tag, which the growth test relies on. Each test
 * joins its own player and uses its own altar position.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Blocks.Altar.AltarTE;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.UI.Elements.Dialogue.DialogueContainer;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.EObjective;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.ObjectivesSavedData;
import com.dorlaro.lordcraft.Util.Entities.WanderingSpirit;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Voidwalker.VoidWalker;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Voidwalker.VoidWalkerClone;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** The Lordic altar keeps an item, grows tagged items for its researched owner, and summons the Void Walker. */
class AltarTest {
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		// Written before the launch, so the pack is already in the run folder when the game
		// starts.
		MachinePlay.dataPack(run, "lordcraft/tags/items/gen/stone.json", "{'values':['lordcraft:shard_earth']}");
		Launcher.start(Side.CLIENT, run);
	}

	/** The altar placed at pos by the player, as its block item does. */
	static AltarTE altar(EntityPlayerMP p, BlockPos pos) {
		World world = Launcher.getServerWorld();
		// The block state is set first, then the block's placement callback runs with the player
		// as placer and a stack of the altar item.
		world.func_175656_a(pos, ModBlocks.LORDIC_ALTAR.func_176223_P());
		ModBlocks.LORDIC_ALTAR.func_180633_a(world, pos, ModBlocks.LORDIC_ALTAR.func_176223_P(), p, new ItemStack(ModBlocks.LORDIC_ALTAR));
		return (AltarTE) world.func_175625_s(pos);
	}

	static List<ItemStack> dropped(Item item) {
		// Counts item entities, not items: each entry is one dropped stack of the given item,
		// taken from every loaded entity in the world.
		return Casting.world().field_72996_f.stream().filter(e -> e instanceof EntityItem).map(e -> ((EntityItem) e).func_92059_d())
				.filter(s -> s.func_77973_b() == item).collect(Collectors.toList());
	}

	@Test
	void theAltarKeepsAnItemGrowsItForTheOwnerGivesItBackAndDropsItWhenBroken() {
		EntityPlayerMP p = Launcher.joinPlayer("Keeper");
		DataStorageHelper.unlockResearch(p, EResearch.STONE_GENERATION);
		BlockPos pos = new BlockPos(40, 64, 40);
		AltarTE te = altar(p, pos);
		ItemStack held = new ItemStack(ModItems.SHARD_EARTH, 3);
		MachinePlay.click(p, held, pos);
		// One shard moves from the held stack into the altar, leaving 2.
		assertEquals(2, held.func_190916_E());
		assertSame(ModItems.SHARD_EARTH, te.stack.func_77973_b());

		Launcher.tick(21 + 12 * 20 - 3); // the 13th 20-tick cycle grows one
		assertEquals(0, dropped(ModItems.SHARD_EARTH).size());
		// Tick 259 is the first with a dropped shard, so the growth timing is pinned to the exact
		// tick.
		Launcher.tick(1);
		assertEquals(1, dropped(ModItems.SHARD_EARTH).size());

		// Sneaking with an empty hand takes the kept item back out, and it lands as a second shard
		// item entity.
		Casting.sneak(p, true);
		MachinePlay.click(p, null, pos);
		Casting.sneak(p, false);
		assertTrue(te.stack.func_190926_b());
		assertEquals(2, dropped(ModItems.SHARD_EARTH).size());

		MachinePlay.click(p, new ItemStack(ModItems.ORB_BASIC), pos);
		// Replacing the altar with air, with no player break, is enough to drop its kept orb.
		Casting.world().func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
		assertEquals(1, dropped(ModItems.ORB_BASIC).size());
	}

	@Test
	void theBookAndThePureOrbSummonTheVoidWalkerInAClearArenaForTheResearched() {
		EntityPlayerMP p = Launcher.joinPlayer("Summoner");
		BlockPos pos = new BlockPos(80, 64, 80);
		altar(p, pos);
		// The book goes in first, as in the boss test; the pure orb then fails with a chat line
		// while the research is missing.
		MachinePlay.click(p, new ItemStack(ModItems.BOOK), pos);
		ItemStack orb = new ItemStack(ModItems.ORB_PURE);
		MachinePlay.click(p, orb, pos);
		assertEquals("lordcraft.research.missing", last(p));

		DataStorageHelper.unlockResearch(p, EResearch.LORDIC_ALTAR);
		// A single stone block at offset 12, 12, -12 from the altar refuses the summon; clearing
		// it lets the next click go through.
		Casting.world().func_175656_a(pos.func_177982_a(12, 12, -12), Blocks.field_150348_b.func_176223_P());
		MachinePlay.click(p, orb, pos);
		assertEquals("lordcraft.altar_space", last(p));
		assertEquals(0, walkers());

		Casting.world().func_175656_a(pos.func_177982_a(12, 12, -12), Blocks.field_150350_a.func_176223_P());
		MachinePlay.click(p, orb, pos);
		assertEquals(1, walkers());
		// The successful summon uses up the clicked orb stack.
		assertTrue(orb.func_190926_b());
	}

	/** The target player, in the arena with 1000 health, strikes for 150 (the /attribute command's values). */
	@Test
	void theVoidWalkerShootsItsTargetSplitsIntoClonesAndFallsPhaseByPhaseToPlayerHits() {
		EntityPlayerMP p = Launcher.joinPlayer("Challenger");
		DataStorageHelper.unlockResearch(p, EResearch.LORDIC_ALTAR);
		BlockPos pos = new BlockPos(160, 64, 160);
		AltarTE te = altar(p, pos);
		// The player stands 10.5 blocks along x from the altar position.
		p.func_70107_b(170.5, 64, 160.5);
		p.func_110148_a(Attributes.field_233818_a_).func_111128_a(1000);
		p.func_70606_j(1000);
		p.func_110148_a(Attributes.field_233823_f_).func_111128_a(150);
		MachinePlay.click(p, new ItemStack(ModItems.BOOK), pos);
		MachinePlay.click(p, new ItemStack(ModItems.ORB_PURE), pos);
		// Picks the walker tied to this altar's position, since walkers from other tests may share
		// the world.
		VoidWalker w = (VoidWalker) Casting.world().field_72996_f.stream().filter(e -> e instanceof VoidWalker && ((VoidWalker) e).altar.equals(pos)).findFirst().get();
		// Waits at most 40 ticks and stops on the first tick the player's health falls below 1000.
		for (int i = 0; i < 40 && p.func_110143_aJ() == 1000; i++)
			Launcher.tick(1);
		assertTrue(p.func_110143_aJ() < 1000, "shot");

		p.func_70652_k(w);
		// One 150-point strike puts the walker at 400 health and in phase 1.
		assertEquals(400, w.func_110143_aJ());
		assertEquals(1, w.getPhase());
		Launcher.tick(22);
		// 22 ticks later the walker has split into 19 clones; killing one leaves 18 linked
		// entities.
		List<Entity> clones = Casting.world().field_72996_f.stream().filter(e -> e instanceof VoidWalkerClone).toList();
		assertEquals(19, clones.size());
		p.func_70652_k(clones.get(0));
		assertFalse(clones.get(0).func_70089_S());
		assertEquals(18, w.linkedEntities.size());

		boolean vex = false, clouded = false; // phase 2 summons vexes, phase 3 clouds the player in slowness and wither
		// Runs at most 100 ticks, striking on each tick where the walker's func_190530_aW is
		// false; with |= a vex, or both effects, seen on any tick counts.
		for (int i = 0; i < 100 && w.func_70089_S(); i++) {
			if (!w.func_190530_aW())
				p.func_70652_k(w);
			Launcher.tick(1);
			vex |= Casting.world().field_72996_f.stream().anyMatch(e -> e instanceof VexEntity);
			clouded |= p.func_70644_a(Effects.field_76421_d) && p.func_70644_a(Effects.field_82731_v);
		}
		assertTrue(vex && clouded, "vex " + vex + ", clouded " + clouded);
		assertFalse(w.func_70089_S());
		// The first dropped magmite stack holds all 32.
		assertEquals(32, dropped(ModItems.VOID_MAGMITE).get(0).func_190916_E());
		assertFalse(te.bossActive);
		// After the kill, this player's void magmite objective counter reads 1.
		assertEquals(1, ObjectivesSavedData.get(p).data.get(p).objectives.get(EObjective.VOID_MAGMITE.ordinal()));

		DataStorageHelper.unlockResearch(p, EResearch.ASCENSION); // an ascension spirit, clicked, opens the dialogue
		// The altar block is swapped for an ascension matrix; after the click a WanderingSpirit is
		// looked up in the world.
		Casting.world().func_175656_a(pos, ModBlocks.ASCENSION_MATRIX.func_176223_P());
		MachinePlay.click(p, null, pos);
		// The client's hit result is pointed at the spirit before func_147121_ag runs, so that use
		// acts on the spirit.
		Minecraft.func_71410_x().field_71476_x = new RayTraceResult(Casting.world().field_72996_f.stream().filter(e -> e instanceof WanderingSpirit).findFirst().get());
		Minecraft.func_71410_x().func_147121_ag();
		assertTrue(p.field_71070_bA instanceof DialogueContainer);
	}

	static String last(EntityPlayerMP p) {
		// Text of the newest chat line; the player must have received at least one.
		return p.receivedChat.get(p.receivedChat.size() - 1).func_150261_e();
	}

	static long walkers() {
		// Counts every VoidWalker in the world, whatever altar it belongs to.
		return Casting.world().field_72996_f.stream().filter(e -> e instanceof VoidWalker).count();
	}
}
