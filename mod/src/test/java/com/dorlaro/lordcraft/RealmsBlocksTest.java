/*
 * Exercises the Lord Realms blocks in a client started with its integrated server: blocks are
 * placed straight into the server world through Casting.world(), and a joined player acts on them
 * through MachinePlay.click. Blocks not reached through ModBlocks are looked up by registry name
 * under the "lordcraft" namespace. Random ticks are driven by calling each block's own random-tick
 * method in a loop with a seeded Random, so growth and spreading repeat the same way on every run.
 * Results are read back from block states, the player's chat and the item entities lying in the
 * world, all of which the tests share.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Entities.WanderingSpirit;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;

/** The Lord Realms' blocks, used, random-ticked and worked with tools. */
class RealmsBlocksTest {
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		// Started once for the whole class, with its run directory in the JUnit temporary folder.
		Launcher.start(Side.CLIENT, run);
	}

	static Block block(String name) {
		return (Block) ForgeRegistry.forType(Block.class).getValue(new ResourceLocation("lordcraft", name));
	}

	static String lastMessage(EntityPlayerMP p) {
		// The text of the newest chat line the player received; with no chat yet, get(-1) throws.
		return p.receivedChat.get(p.receivedChat.size() - 1).func_150260_c();
	}

	@Test
	void ascensionMatrixSummonsASpiritForTheResearched() {
		EntityPlayerMP p = Launcher.joinPlayer("Ascendant");
		BlockPos pos = new BlockPos(p.field_70165_t, p.field_70163_u + 1, p.field_70161_v + 2);
		Casting.world().func_175656_a(pos, block("ascension_matrixb").func_176223_P());
		MachinePlay.click(p, null, pos);
		// Without ASCENSION the matrix only answers with the missing-research message.
		assertEquals("lordcraft.research.missing", lastMessage(p));
		DataStorageHelper.unlockResearch(p, EResearch.ASCENSION);
		MachinePlay.click(p, null, pos);
		// Once the research is unlocked, the same click leaves exactly one spirit in the world.
		assertEquals(1, Casting.world().field_72996_f.stream().filter(e -> e instanceof WanderingSpirit).count());
	}

	/** The world's random ticks of the block at pos (what ServerWorld gives it now and then), until it is done. */
	static void randomTicks(BlockPos pos, Random random, int n, BooleanSupplier done) {
		// done is checked before every tick, so at most n ticks run and none runs once it is true.
		for (int i = 0; i < n && !done.getAsBoolean(); i++) {
			// The state is read again each time because a tick may replace the block, and the next
			// tick then goes to the new block.
			BlockState state = Casting.world().func_180495_p(pos);
			state.func_177230_c().func_225542_b_(state, Casting.world(), pos, random);
		}
	}

	@Test
	void buddingCrystalGrowsItsBudToAClusterAndLordicGrassDiesUnderStoneButSpreadsInLight() {
		// Seed 17 fixes the sequence, so the growth below takes the same number of ticks on every
		// run.
		Random random = new Random(17);
		BlockPos crystal = new BlockPos(20, 5, 20), up = crystal.func_177984_a();
		// A 3x2x3 stone box from one below to level with the crystal; the crystal then replaces
		// its centre block, leaving the space above it open.
		Casting.fill(crystal.func_177982_a(-1, -1, -1), crystal.func_177982_a(1, 0, 1), Blocks.field_150348_b);
		Casting.world().func_175656_a(crystal, block("lordic_crystal_budding_basicb").func_176223_P());
		List<Block> stages = new ArrayList<>();
		randomTicks(crystal, random, 5000, () -> {
			Block b = Casting.world().func_180495_p(up).func_177230_c();
			// A block is recorded only when it differs from the last recorded one, and air is
			// skipped, so the list reads each growth stage once. For example, ticks seeing air,
			// small, small, medium give [small, medium].
			if (b != Blocks.field_150350_a && (stages.isEmpty() || stages.get(stages.size() - 1) != b)) stages.add(b);
			return b == ModBlocks.CRYSTAL_CLUSTER_BASIC;
		});
		assertEquals(List.of(ModBlocks.BUD_SMALL_BASIC, ModBlocks.BUD_MEDIUM_BASIC, ModBlocks.BUD_LARGE_BASIC, ModBlocks.CRYSTAL_CLUSTER_BASIC), stages);
		// A full-grown cluster gives the comparator's top reading of 15.
		assertEquals(15, ModBlocks.CRYSTAL_CLUSTER_BASIC.func_180641_l(Casting.world().func_180495_p(up), Casting.world(), up)); // what a comparator reads

		BlockPos covered = new BlockPos(30, 5, 20), lit = new BlockPos(33, 5, 20), dirt = lit.func_177982_a(1, 0, 0);
		Casting.world().func_175656_a(covered, block("grass_blockb").func_176223_P());
		Casting.world().func_175656_a(covered.func_177984_a(), Blocks.field_150348_b.func_176223_P());
		// A single tick is enough for grass under stone to turn to the mod's dirt.
		randomTicks(covered, random, 1, () -> false);
		assertSame(ModBlocks.DIRT, Casting.world().func_180495_p(covered).func_177230_c());
		Casting.world().func_175656_a(lit, block("grass_blockb").func_176223_P());
		Casting.world().func_175656_a(dirt, ModBlocks.DIRT.func_176223_P());
		// Up to 200 ticks for the lit grass to spread to the dirt one block east.
		randomTicks(lit, random, 200, () -> Casting.world().func_180495_p(dirt).func_177230_c() != ModBlocks.DIRT);
		assertSame(block("grass_blockb"), Casting.world().func_180495_p(dirt).func_177230_c());
	}

	/** How many items of the block lie in the world. */
	static long dropped(Block block) {
		// Counts item entities whose stack holds the block's item form.
		return Casting.world().field_72996_f.stream().filter(e -> e instanceof EntityItem i && i.func_92059_d().func_77973_b() == block.func_199767_j()).count();
	}

	@Test
	void aSaplingPlantedOnLordicGrassGrowsIntoItsTreeUnderBoneMealAndFoliageDropsItself() {
		EntityPlayerMP p = Launcher.joinPlayer("Forester");
		BlockPos soil = new BlockPos(50, 5, 20), sapling = soil.func_177984_a(), stone = soil.func_177982_a(6, 0, 0), meadow = soil.func_177982_a(12, 0, 0);
		Casting.world().func_175656_a(soil, ModBlocks.GRASS_BLOCK.func_176223_P());
		Casting.world().func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
		MachinePlay.click(p, new ItemStack(ModBlocks.STARBARK_SAPLING), stone);
		// The sapling is refused on stone: the space above it stays air.
		assertTrue(Casting.world().func_175623_d(stone.func_177984_a()));
		MachinePlay.click(p, new ItemStack(ModBlocks.STARBARK_SAPLING), soil);
		ItemStack meal = new ItemStack(Items.field_196106_bc, 64);
		// Bone meal is applied until the sapling is replaced, at most 64 times.
		for (int i = 0; i < 64 && Casting.world().func_180495_p(sapling).func_177230_c() == ModBlocks.STARBARK_SAPLING; i++) MachinePlay.click(p, meal, sapling);
		int top = 0;
		while (Casting.world().func_180495_p(sapling.func_177981_b(top)).func_177230_c() == ModBlocks.LOG_STARBARK) top++;
		assertTrue(top >= 4, "trunk: " + top);
		assertSame(ModBlocks.STARBARK_LEAVES, Casting.world().func_180495_p(sapling.func_177981_b(top)).func_177230_c());

		// A 5x5 patch of lordic grass centred on the meadow block, for bone meal to grow plants
		// on.
		Casting.fill(meadow.func_177982_a(-2, 0, -2), meadow.func_177982_a(2, 0, 2), ModBlocks.GRASS_BLOCK);
		MachinePlay.click(p, meal, meadow);
		assertTrue(Casting.fill(meadow.func_177982_a(-2, 1, -2), meadow.func_177982_a(2, 1, 2), null) > 1);

		BlockPos bush = meadow.func_177982_a(0, 1, 3), rose = bush.func_177982_a(2, 0, 0);
		Casting.world().func_175656_a(bush, ModBlocks.LORDIC_ROSE_BUSH.func_176223_P());
		MachinePlay.click(p, meal, bush);
		// Bone meal on the rose bush drops one more bush as an item.
		assertEquals(1, dropped(ModBlocks.LORDIC_ROSE_BUSH));
		Casting.world().func_175656_a(rose, ModBlocks.CALLISTOLEAN_ROSE.func_176223_P());
		// Broken by the player's interaction manager, the rose drops itself.
		p.field_71134_c.func_180237_b(rose);
		assertEquals(1, dropped(ModBlocks.CALLISTOLEAN_ROSE));
	}

	@Test
	void lordicGrassAndLogsTurnUnderTheToolsTheyAreUsedWith() {
		EntityPlayerMP p = Launcher.joinPlayer("Gardener");
		BlockPos log = new BlockPos(40, 5, 20), path = log.func_177982_a(2, 0, 0), field = log.func_177982_a(4, 0, 0);
		Casting.world().func_175656_a(log, ModBlocks.LOG_STARBARK.func_176223_P());
		Casting.world().func_175656_a(path, ModBlocks.GRASS_BLOCK.func_176223_P());
		Casting.world().func_175656_a(field, ModBlocks.GRASS_BLOCK.func_176223_P());
		// Axe, shovel and hoe each turn their own block: log to stripped log, grass to path, grass
		// to farmland.
		MachinePlay.click(p, new ItemStack(ModItems.AXE_BASIC), log);
		MachinePlay.click(p, new ItemStack(ModItems.SHOVEL_BASIC), path);
		MachinePlay.click(p, new ItemStack(ModItems.HOE_BASIC), field);
		assertSame(ModBlocks.STRIPPED_LOG_STARBARK, Casting.world().func_180495_p(log).func_177230_c());
		assertSame(ModBlocks.GRASS_PATH, Casting.world().func_180495_p(path).func_177230_c());
		assertSame(ModBlocks.LORDIC_FARMLAND, Casting.world().func_180495_p(field).func_177230_c());

		// the plain magmite axe and shovel: once each, a point of wear each
		BlockPos moonwood = log.func_177982_a(0, 0, 2), podzol = path.func_177982_a(0, 0, 2);
		Casting.world().func_175656_a(moonwood, ModBlocks.LOG_MOONWOOD.func_176223_P());
		Casting.world().func_175656_a(podzol, ModBlocks.PODZOL.func_176223_P());
		MachinePlay.click(p, new ItemStack(ModItems.AXE_MAGMITE), moonwood);
		assertSame(ModBlocks.STRIPPED_LOG_MOONWOOD, Casting.world().func_180495_p(moonwood).func_177230_c());
		// Damage is read from the stack in the player's main hand after the click.
		assertEquals(1, p.func_184614_ca().func_77960_j());
		MachinePlay.click(p, new ItemStack(ModItems.SHOVEL_MAGMITE), podzol);
		assertSame(ModBlocks.GRASS_PATH, Casting.world().func_180495_p(podzol).func_177230_c());
		assertEquals(1, p.func_184614_ca().func_77960_j());
	}
}
