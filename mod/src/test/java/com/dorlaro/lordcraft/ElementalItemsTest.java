/*
 * Tests the lordcraft elemental items in a game started on the client side. Each test joins a
 * player, puts an item in hand with the statically imported Casting helpers and uses it with
 * click. It then checks world blocks, the held stack, and the player's mana and objective data.
 * Pip counts are written straight onto the ManaData that ManaSavedData returns for the player, and
 * the same object is read back to see what each item spent.
 */
package com.dorlaro.lordcraft;

import static com.dorlaro.lordcraft.Casting.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaData;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.EObjective;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.ObjectivesSavedData;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** Plates, shards, the void eye and the void crystal, right-clicked as the game does. */
class ElementalItemsTest {
	/**
	 * The field is static, so JUnit makes one directory for the whole class, and start gives it to
	 * the launcher as its run directory.
	 */
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		// Runs once before either test, so both tests join their players into the game started
		// here.
		Launcher.start(Side.CLIENT, run);
	}

	@Test
	void platesSpendAPipEachAndAreUsedUp() {
		EntityPlayerMP p = join("Plater", 0);
		ManaData data = ManaSavedData.get(p).data.get(p);
		// Three pips, one each for the water, dark and pure plates. Pips reach 0 after the pure
		// plate, so the dark plate's two clicks cost one between them.
		data.maxPips = data.pips = 3;
		world().func_175656_a(new BlockPos(0, 9, 3), Blocks.field_150348_b.func_176223_P());

		hold(p, 0, new ItemStack(ModItems.PLATE_WATER));
		// Clicking the air uses the plate, and the hand is empty afterwards because the single
		// plate is used up.
		click(null, null);
		assertTrue(p.func_70644_a(Effects.field_76428_l));
		assertTrue(p.func_184614_ca().func_190926_b());

		hold(p, 0, new ItemStack(ModItems.PLATE_DARK));
		// The first click, on top of the stone at y 9, records a spot. After moving the player far
		// off, a click in the air brings them to the block above it, y 10.
		click(new BlockPos(0, 9, 3), EnumFacing.UP);
		p.func_70107_b(40.5, 10, 40.5);
		click(null, null);
		assertEquals(new BlockPos(0, 10, 3), p.func_233580_cy_());

		hold(p, 0, new ItemStack(ModItems.PLATE_PURE));
		click(new BlockPos(0, 9, 3), EnumFacing.UP);
		// The pure plate turns the clicked stone into lordic stone and spends the last of the
		// three pips.
		assertEquals(ModBlocks.LORDIC_STONE, world().func_180495_p(new BlockPos(0, 9, 3)).func_177230_c());
		assertEquals(0, data.pips);

		hold(p, 0, new ItemStack(ModItems.PLATE_EARTH));
		click(null, null);
		// With no pips left the earth plate does nothing and stays in hand with a count of 1.
		assertEquals(1, p.func_184614_ca().field_77994_a);

		// a teleport stone takes the player only within the world it was recorded in
		data.pips = 1;
		hold(p, 0, new ItemStack(ModItems.PLATE_DARK));
		click(new BlockPos(0, 9, 3), EnumFacing.UP);
		// The anonymous ITeleporter overrides nothing, so its default methods carry the player
		// into LORD_REALMS.
		p.changeDimension(Launcher.getServer().func_71218_a(MainClass.LORD_REALMS), new ITeleporter() {
		});
		click(null, null);
		assertSame(MainClass.LORD_REALMS, p.field_70170_p.func_234923_W_());
		// The recording click and the refused teleport together spent nothing, so the single pip
		// is still there.
		assertEquals(1, data.pips);
	}

	@Test
	void aShardCountsItsElementOnceTheEyeNeedsItsResearchAndTheCrystalStoresAPip() {
		EntityPlayerMP p = join("Seeker", 100);
		hold(p, 0, new ItemStack(ModItems.SHARD_WATER));
		click(null, null);
		// Two clicks with the water shard still leave the PRIMAL_INFUSION counter at 1; the
		// counter is read from the objectives list by the enum's ordinal.
		click(null, null);
		assertTrue(DataStorageHelper.hasObjective(p, EObjective.WATER_SHARD));
		assertEquals(1, ObjectivesSavedData.get(p).data.get(p).objectives.get(EObjective.PRIMAL_INFUSION.ordinal()));

		hold(p, 0, new ItemStack(ModItems.VOID_EYE));
		// Without VOID_EYE research the eye stays in hand. Once the research is unlocked, the eye
		// is used up and an entity whose class is named WanderingSpirit appears in the world's
		// entity list.
		click(null, null);
		assertEquals(1, p.func_184614_ca().field_77994_a);
		DataStorageHelper.unlockResearch(p, EResearch.VOID_EYE);
		click(null, null);
		assertTrue(p.func_184614_ca().func_190926_b());
		assertTrue(world().field_72996_f.stream().anyMatch(e -> e.getClass().getSimpleName().equals("WanderingSpirit")));

		ManaData data = ManaSavedData.get(p).data.get(p);
		// Starts at 2 of 2. The researched crystal takes one max pip, 2 to 1, and a click while
		// sneaking gives it back, 1 to 2.
		data.maxPips = data.pips = 2;
		hold(p, 0, new ItemStack(ModItems.VOID_CRYSTAL));
		click(null, null);
		assertEquals(2, data.maxPips); // the crystal needs its research
		DataStorageHelper.unlockResearch(p, EResearch.VOID_ENERGY);
		click(null, null);
		assertEquals(1, data.maxPips);
		sneak(p, true);
		click(null, null);
		assertEquals(2, data.maxPips);
	}
}
