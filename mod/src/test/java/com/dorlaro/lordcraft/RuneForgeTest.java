/*
 * Drives a rune forge in a running game world: it fills the forge's slots with a fire pool, a base
 * rune, complex fire crystals and a tome, advances ticks, then checks the slots and the pool's
 * stored energy. The world starts once and both tests share it, so each test uses its own player
 * name and block positions. The first test goes through the player's opened container and GUI. The
 * second writes the forge's inventory directly and tries cases that must not infuse before one
 * that does.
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
import com.dorlaro.lordcraft.Block.TileEntity.runeForgeContainer;
import com.dorlaro.lordcraft.Block.TileEntity.runeForgeGUIContainer;
import com.dorlaro.lordcraft.Block.TileEntity.runeForgeTE;
import com.dorlaro.lordcraft.Item.EItems;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

class RuneForgeTest {
	@TempDir
	static File run;
	static WorldServer world;

	@BeforeAll
	static void start() {
		// Started on the client side because the first test checks the open screen as well as the
		// container.
		Launcher.start(Side.CLIENT, run);
		world = Launcher.getServerWorld();
	}

	@Test
	void blankRuneInfusedWithFourComplexCrystals() {
		EntityPlayerMP player = Launcher.joinPlayer("Carver");
		unlock(player, EResearch.BASICS, EResearch.STAFFS, EResearch.RUNES);
		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_175656_a(pos, EBlocks.RUNE_FORGE.getBlock().func_176223_P());
		// The final assert expects 1000 left after the 3000 fire cost named in the other test, so
		// this pool must start with 4000.
		ItemStack pool = firePool(player, new BlockPos(5, 64, 0), 4);
		click(player, null, pos);
		Container open = player.field_71070_bA;
		assertInstanceOf(runeForgeContainer.class, open);
		assertInstanceOf(runeForgeGUIContainer.class, Minecraft.func_71410_x().field_71462_r);
		// Slot 0 takes the pool, 1 the base rune, 2 to 5 the crystals and 6 the tome; the second
		// test uses the same layout.
		open.func_75139_a(0).func_75215_d(pool);
		open.func_75139_a(1).func_75215_d(new ItemStack(EItems.RUNE_BLANK.getItem()));
		for (int slot = 2; slot < 6; slot++) {
			// Slot 2 gets two crystals, so one infusion can be seen to take one from each reactant
			// slot.
			open.func_75139_a(slot).func_75215_d(new ItemStack(EItems.COMPLEX_CRYSTAL_FIRE.getItem(), slot == 2 ? 2 : 1));
		}
		open.func_75139_a(6).func_75215_d(tome(player));

		runeForgeTE te = (runeForgeTE) world.func_175625_s(pos);
		// 26 ticks must not finish the infusion and one more must, which pins its length at 27
		// ticks.
		Launcher.tick(26);
		assertSame(EItems.RUNE_BLANK.getItem(), te.func_70301_a(1).func_77973_b());
		Launcher.tick(1);
		assertSame(EItems.RUNE_FIRE.getItem(), te.func_70301_a(1).func_77973_b());
		assertEquals(1, te.func_70301_a(2).field_77994_a);
		for (int slot = 3; slot < 6; slot++) {
			assertNull(te.func_70301_a(slot));
		}
		assertEquals(1000, ModHelper.getEnergyStorage(world, pool));
	}

	@Test
	void infusionNeedsTheManaAndABaseRuneOfTheRightKind() {
		EntityPlayerMP player = Launcher.joinPlayer("Apprentice");
		unlock(player, EResearch.BASICS, EResearch.STAFFS, EResearch.RUNES);
		BlockPos pos = new BlockPos(20, 64, 0), battery = new BlockPos(25, 64, 0);
		world.func_175656_a(pos, EBlocks.RUNE_FORGE.getBlock().func_176223_P());
		runeForgeTE te = (runeForgeTE) world.func_175625_s(pos);
		ItemStack pool = firePool(player, battery, 2);
		// Slots are set directly on the tile entity, with no player container open.
		te.func_70299_a(0, pool);
		te.func_70299_a(1, new ItemStack(EItems.RUNE_BLANK.getItem()));
		for (int slot = 2; slot < 6; slot++) {
			te.func_70299_a(slot, new ItemStack(EItems.COMPLEX_CRYSTAL_FIRE.getItem()));
		}
		te.func_70299_a(6, tome(player));
		Launcher.tick(40); // 2000 of the 3000 fire costs
		assertSame(EItems.RUNE_BLANK.getItem(), te.func_70301_a(1).func_77973_b());

		// Two more fire crystals raise the pool from 2000 to the 4000 asserted below, enough for
		// the 3000 cost.
		MachinePlay.drop(battery, new ItemStack(EItems.CRYSTAL_FIRE.getItem(), 2));
		te.func_70299_a(1, new ItemStack(EItems.RUNE_CORRUPT.getItem()));
		Launcher.tick(40); // a fire rune is not made from a corrupt rune
		assertSame(EItems.RUNE_CORRUPT.getItem(), te.func_70301_a(1).func_77973_b());
		// The energy is unchanged, so a rejected recipe draws no mana.
		assertEquals(4000, ModHelper.getEnergyStorage(world, pool));

		te.func_70299_a(1, new ItemStack(EItems.RUNE_BLANK.getItem()));
		te.func_70299_a(5, new ItemStack(EItems.COMPLEX_CRYSTAL_WATER.getItem()));
		Launcher.tick(40); // mixed reactants are no recipe
		assertSame(EItems.RUNE_BLANK.getItem(), te.func_70301_a(1).func_77973_b());
		assertEquals(4000, ModHelper.getEnergyStorage(world, pool));

		te.func_70299_a(1, new ItemStack(EItems.RUNE_BLANK.getItem(), 2));
		// Slot 5 goes back to fire, so that only the stack of two base runes blocks the recipe.
		te.func_70299_a(5, new ItemStack(EItems.COMPLEX_CRYSTAL_FIRE.getItem()));
		Launcher.tick(40); // the one result would take the place of both base runes
		assertEquals(2, te.func_70301_a(1).field_77994_a);

		te.func_70299_a(1, new ItemStack(EItems.RUNE_BLANK.getItem()));
		// With one base rune and 4000 stored, the same 27 ticks found in the first test finish the
		// rune.
		Launcher.tick(27);
		assertSame(EItems.RUNE_FIRE.getItem(), te.func_70301_a(1).func_77973_b());
	}
}
