package com.dorlaro.lordcraft;

import static com.dorlaro.lordcraft.Casting.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Items.SpellCasting.RuneItem;
import com.dorlaro.lordcraft.Items.SpellCasting.SpellCrystal;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.ESpell;
import com.dorlaro.lordcraft.Spells.ESpellFocus;
import com.dorlaro.lordcraft.Spells.SpellContainer;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaSavedData;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** The 1.16 casting tools: a spell crystal's spell, loaded by a right-click, cast through its focus for its mana. */
class SpellCastingTest {
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
	}

	static ItemStack crystal(ESpellFocus focus, ESpell spell) {
		return SpellCrystal.getCrystalWithSpell(new SpellContainer("Test", focus, spell, 1, false, false, false, false, 1));
	}

	static int mana(EntityPlayerMP p) {
		return ManaSavedData.get(p).data.get(p).mana;
	}

	/** A player standing at (x, 10, z), looking along +z. */
	static EntityPlayerMP stand(String name, int x, int z) {
		EntityPlayerMP t = Launcher.joinPlayer(name);
		t.func_70107_b(x + 0.5, 10, z + 0.5);
		return t;
	}

	@Test
	void staffLoadsTheCrystalThenItsProjectileFliesAndBurnsWhatItHitsForTheSpellsAndFocussCost() {
		EntityPlayerMP target = stand("Target", 0, 6);
		EntityPlayerMP p = join("Caster", 0);
		DataStorageHelper.unlockResearch(p, EResearch.FIRE_SPELL_COMBAT, EResearch.FOCUS_PROJECTILE);
		p.field_71071_by.field_70462_a[5] = crystal(ESpellFocus.PROJECTILE, ESpell.FLAME);
		hold(p, 0, new ItemStack(ModItems.FIRE_STAFF_3_1));

		click(null, null);
		assertTrue(p.field_71071_by.field_70462_a[5] == null || p.field_71071_by.field_70462_a[5].func_190926_b());
		assertEquals(10000, mana(p));
		click(null, null);
		Launcher.tick(10);

		// flame 300 + projectile 500
		assertEquals(10000 - 800, mana(p));
		assertTrue(target.func_70027_ad());
		assertTrue(target.func_110143_aJ() < 20);
	}

	@Test
	void coneBurnsWhoStandsInFrontAndNobodyBehind() {
		EntityPlayerMP front = stand("Front", 100, 4);
		EntityPlayerMP behind = stand("Behind", 100, -4);
		EntityPlayerMP p = join("Pyro", 100);
		DataStorageHelper.unlockResearch(p, EResearch.FIRE_SPELL_COMBAT, EResearch.FOCUS_CONE);
		p.field_71071_by.field_70462_a[5] = crystal(ESpellFocus.CONE, ESpell.FLAME);
		hold(p, 0, new ItemStack(ModItems.FIRE_STAFF_3_1));

		click(null, null);
		click(null, null);

		assertTrue(front.func_70027_ad());
		assertFalse(behind.func_70027_ad());
		assertEquals(10000 - 1800, mana(p));
	}

	@Test
	void runeSwitchesItsSlotsAndChannelsHealWhileUseIsHeld() {
		EntityPlayerMP hurt = stand("Hurt", 200, 5);
		hurt.func_70606_j(10);
		EntityPlayerMP p = join("Healer", 200);
		DataStorageHelper.unlockResearch(p, EResearch.WATER_SPELL_UTIL, EResearch.FIRE_SPELL_COMBAT, EResearch.FOCUS_CHANNELING, EResearch.FOCUS_PROJECTILE);
		p.field_71071_by.field_70462_a[5] = crystal(ESpellFocus.PROJECTILE, ESpell.FLAME);
		p.field_71071_by.field_70462_a[6] = crystal(ESpellFocus.CHANNELING, ESpell.HEAL);
		hold(p, 0, new ItemStack(ModItems.RUNESTONE));

		click(null, null);
		NetworkHelper.dataToServer("rn", Hand.MAIN_HAND.ordinal());
		click(null, null);
		ItemStack rune = p.func_184614_ca();
		assertEquals(ESpell.FLAME, RuneItem.getSpell(rune, 0).spell);
		assertEquals(ESpell.HEAL, RuneItem.getSpell(rune, 1).spell);

		click(null, null);
		Launcher.tick(4);
		p.func_184602_cy();

		assertTrue(hurt.func_110143_aJ() > 10);
		assertEquals(10000 - 2 * 1200, mana(p));
	}

	@Test
	void arcaneBowShootsASpellArrowThatCastsTheCrystalsSpellOnWhatItHits() {
		EntityPlayerMP target = stand("Mark", 400, 8);
		EntityPlayerMP p = join("Archer", 400);
		DataStorageHelper.unlockResearch(p, EResearch.FIRE_SPELL_COMBAT);
		p.field_71071_by.field_70462_a[5] = crystal(ESpellFocus.PROJECTILE, ESpell.FLAME);
		p.field_71071_by.field_70462_a[6] = new ItemStack(Items.field_151032_g, 2);
		hold(p, 0, new ItemStack(ModItems.ARCANE_BOW));

		click(null, null);
		click(null, null);
		Launcher.tick(20);
		p.func_184602_cy();
		Launcher.tick(10);

		assertEquals(1, p.field_71071_by.field_70462_a[6].field_77994_a);
		assertTrue(target.func_70027_ad());
		// the arrow focus costs nothing: flame 300
		assertEquals(10000 - 300, mana(p));
	}

	@Test
	void nothingIsCastWithoutTheFocussResearchEnoughManaOrARodForTheCost() {
		EntityPlayerMP p = join("Novice", 300);
		DataStorageHelper.unlockResearch(p, EResearch.FIRE_SPELL_COMBAT);
		p.field_71071_by.field_70462_a[5] = crystal(ESpellFocus.PROJECTILE, ESpell.FLAME);
		hold(p, 0, new ItemStack(ModItems.WAND_2_1));
		click(null, null);
		ItemStack wand = p.func_184614_ca();

		click(null, null);
		assertEquals(10000, mana(p));
		DataStorageHelper.unlockResearch(p, EResearch.FOCUS_PROJECTILE);
		ManaSavedData.get(p).data.get(p).mana = 799;
		click(null, null);
		assertEquals(799, mana(p));

		// a rod of the first level casts no more than 700
		ManaSavedData.get(p).data.get(p).mana = 800;
		hold(p, 0, new ItemStack(ModItems.WAND_1_1));
		p.func_184614_ca().func_77982_d(wand.func_77978_p());
		click(null, null);
		assertEquals(800, mana(p));
		hold(p, 0, wand);
		click(null, null);
		assertEquals(0, mana(p));
	}
}
