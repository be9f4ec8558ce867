/*
 * Client tests of spell crystals cast through staffs, the runestone, the arcane bow and wands.
 * Each test joins a player at its own x offset, unlocks the research that its focus and spell
 * need, and puts a crystal in inventory slot 5. The first click with the tool loads the crystal
 * and later clicks cast it. Costs are read from the player's mana store, which starts at 10000,
 * and effects are checked on other players placed with stand a few blocks ahead along z. The
 * helpers load and shots wrap the load-then-fire steps for the focus-shape tests.
 */
package com.dorlaro.lordcraft;

import static com.dorlaro.lordcraft.Casting.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Items.SpellCasting.RuneItem;
import com.dorlaro.lordcraft.Items.SpellCasting.SpellCrystal;
import com.dorlaro.lordcraft.Proxy.ClientProxy;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.ESpell;
import com.dorlaro.lordcraft.Spells.ESpellFocus;
import com.dorlaro.lordcraft.Spells.SpellContainer;
import com.dorlaro.lordcraft.Util.ClientInit;
import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicData;
import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaSavedData;
import com.dorlaro.lordcraft.Util.Entities.SpellProjectile;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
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
		// The name and every argument after focus and spell are the same for each crystal built
		// here, so two such crystals differ only in focus and spell.
		return SpellCrystal.getCrystalWithSpell(new SpellContainer("Test", focus, spell, 1, false, false, false, false, 1));
	}

	static int mana(EntityPlayerMP p) {
		// Reads the live mana entry for the player from the saved mana data.
		return ManaSavedData.get(p).data.get(p).mana;
	}

	/** A player standing at (x, 10, z), looking along +z. */
	static EntityPlayerMP stand(String name, int x, int z) {
		EntityPlayerMP t = Launcher.joinPlayer(name);
		// Centres the player in the block column at (x, z); height 10 is the one every test here
		// uses.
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
		// The first click only loads: slot 5 ends up null or empty, and no mana is spent.
		assertTrue(p.field_71071_by.field_70462_a[5] == null || p.field_71071_by.field_70462_a[5].func_190926_b());
		assertEquals(10000, mana(p));
		// The second click casts, and the projectile needs ticks to cross the six blocks to the
		// target.
		click(null, null);
		Launcher.tick(10); // the client draws the projectile in flight each frame, by its type's renderer

		// flame 300 + projectile 500
		assertEquals(10000 - 800, mana(p));
		assertTrue(target.func_70027_ad());
		assertTrue(target.func_110143_aJ() < 20);
	}

	@Test
	void coneBurnsWhoStandsInFrontAndNobodyBehind() {
		// Front and Behind stand four blocks each way along z, and the cone reaches only the one
		// in front of the caster.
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
		// 1800 is flame 300 plus 1500 for the cone, paid once.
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

		// The first click takes the flame crystal into the rune's slot 0, the wheel moves to slot
		// 1, and the second click takes the heal crystal into it.
		click(null, null);
		assertTrue(wheel(1));
		click(null, null);
		ItemStack rune = p.func_184614_ca();
		assertEquals(ESpell.FLAME, RuneItem.getSpell(rune, 0).spell);
		assertEquals(ESpell.HEAL, RuneItem.getSpell(rune, 1).spell);
		// down to the flame and back up; the wheel without the key moves the hotbar instead
		wheel(-1);
		assertEquals(0, RuneItem.getIndex(rune));
		wheel(1);
		// A scroll event posted straight to the bus without the key is not cancelled and leaves
		// the rune's index at 1.
		assertFalse(MinecraftForge.EVENT_BUS.post(new InputEvent.MouseScrollEvent(1)));
		assertEquals(1, RuneItem.getIndex(rune));

		// Channeling: the click starts use, four ticks pass with it held, then use is released.
		click(null, null);
		Launcher.tick(4);
		p.func_184602_cy();

		assertTrue(hurt.func_110143_aJ() > 10);
		// Each 1200 is heal's 200 plus 1000 for the channeling focus, and the four held ticks
		// charge it twice.
		assertEquals(10000 - 2 * 1200, mana(p));

		// past the channel's reach of 18 blocks: nothing is cast, nor paid for
		hurt.func_70107_b(200.5, 10, 30.5);
		// The health is taken before this cast so that the comparison has its own baseline.
		float health = hurt.func_110143_aJ();
		click(null, null);
		Launcher.tick(4);
		p.func_184602_cy();
		assertEquals(health, hurt.func_110143_aJ(), 1e-4);
		assertEquals(10000 - 2 * 1200, mana(p));
	}

	@Test
	void arcaneBowShootsASpellArrowThatCastsTheCrystalsSpellOnWhatItHits() {
		EntityPlayerMP target = stand("Mark", 400, 8);
		EntityPlayerMP p = join("Archer", 400);
		DataStorageHelper.unlockResearch(p, EResearch.FIRE_SPELL_COMBAT);
		p.field_71071_by.field_70462_a[5] = crystal(ESpellFocus.PROJECTILE, ESpell.FLAME);
		// Two arrows, so one being spent shows as the count going from 2 to 1.
		p.field_71071_by.field_70462_a[6] = new ItemStack(Items.field_151032_g, 2);
		hold(p, 0, new ItemStack(ModItems.ARCANE_BOW));

		click(null, null);
		click(null, null);
		// Twenty ticks of drawing before release, then ten more for the arrow to reach the mark
		// eight blocks ahead.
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

		// Without FOCUS_PROJECTILE the cast fails and no mana is spent.
		click(null, null);
		assertEquals(10000, mana(p));
		DataStorageHelper.unlockResearch(p, EResearch.FOCUS_PROJECTILE);
		// 799 is one short of flame 300 plus projectile 500.
		ManaSavedData.get(p).data.get(p).mana = 799;
		click(null, null);
		assertEquals(799, mana(p));

		// a rod of the first level casts no more than 700
		ManaSavedData.get(p).data.get(p).mana = 800;
		hold(p, 0, new ItemStack(ModItems.WAND_1_1));
		// The loaded spell moves over as the wand's tag copied onto the level-1 rod, so only the
		// rod differs between the two casts.
		p.func_184614_ca().func_77982_d(wand.func_77978_p());
		click(null, null);
		assertEquals(800, mana(p));
		hold(p, 0, wand);
		// The level-2 wand casts the same 800 and leaves exactly 0.
		click(null, null);
		assertEquals(0, mana(p));
	}

	/** The staff in hand loads this spell crystal from slot 5. */
	static void load(EntityPlayerMP p, ItemStack crystal) {
		p.field_71071_by.field_70462_a[5] = crystal;
		hold(p, 0, new ItemStack(ModItems.FIRE_STAFF_3_1));
		click(null, null);
	}

	/** The flight directions of the spell projectiles a click in the air fires. */
	static List<Vector3d> shots() {
		// Entities present before the click are snapshotted, so only the spell projectiles that
		// this click spawns are returned.
		List<Entity> before = new ArrayList<>(world().field_72996_f);
		click(null, null);
		return world().field_72996_f.stream().filter(e -> e instanceof SpellProjectile && !before.contains(e)).map(Entity::func_213322_ci).collect(Collectors.toList());
	}

	@Test
	void trinityArcAndScatterFanTheirProjectilesInYawOrInPitchWithTheAlternateKey() {
		EntityPlayerMP p = join("Fan", 500);
		DataStorageHelper.unlockResearch(p, EResearch.FIRE_SPELL_COMBAT, EResearch.FOCUS_TRINITY, EResearch.FOCUS_ARC, EResearch.FOCUS_SCATTER);
		load(p, crystal(ESpellFocus.TRINITY, ESpell.FLAME));
		// sin 16° ≈ 0.2756: for a unit direction the outermost trinity shot, 16 degrees off the
		// line of sight, has this x component in yaw mode and this y component in pitch mode.
		double side = Math.sin(Math.toRadians(16));

		List<Vector3d> yaw = shots();
		assertEquals(3, yaw.size());
		assertEquals(side, yaw.stream().mapToDouble(v -> v.field_72450_a).max().getAsDouble(), 1e-4);
		// The alternate key is pressed and one tick lets the client register it before firing, and
		// it is released the same way afterwards.
		ClientProxy.control.setPressed(true);
		Launcher.tick(1);
		List<Vector3d> pitch = shots();
		ClientProxy.control.setPressed(false);
		Launcher.tick(1);
		assertEquals(side, pitch.stream().mapToDouble(v -> v.field_72448_b).max().getAsDouble(), 1e-4);

		// Per click, trinity costs 1300 (twice makes 2600), arc 1800 and scatter 2300, for 6700 in
		// all.
		load(p, crystal(ESpellFocus.ARC, ESpell.FLAME));
		assertEquals(11, shots().size());
		load(p, crystal(ESpellFocus.SCATTER, ESpell.FLAME));
		assertEquals(49, shots().size());
		// four flames of 300, trinity 1000 twice, arc 1500, scatter 2000
		assertEquals(10000 - 2600 - 1800 - 2300, mana(p));
	}

	@Test
	void areaHealsWhoStandsWithinFourBlocksSelfHealsTheCasterAndTouchBurnsTheBlockOrPlayerClicked() {
		EntityPlayerMP near = stand("Near", 600, 3);
		EntityPlayerMP far = stand("Far", 600, 7);
		EntityPlayerMP p = join("Medic", 600);
		// All three start at 10 health, so a heal shows as a rise from 10.
		for (EntityPlayerMP e : new EntityPlayerMP[] { near, far, p }) {
			e.func_70606_j(10);
		}
		DataStorageHelper.unlockResearch(p, EResearch.WATER_SPELL_UTIL, EResearch.FIRE_SPELL_COMBAT, EResearch.FOCUS_AOE);
		load(p, crystal(ESpellFocus.AOE, ESpell.HEAL));
		click(null, null);
		// Near, 3 blocks away, rises by 4 to 14. Far, at 7, is outside the area and stays at 10,
		// and the caster is not healed by the area focus.
		assertEquals(14, near.func_110143_aJ(), 1e-4);
		assertEquals(10, far.func_110143_aJ(), 1e-4);
		assertEquals(10, p.func_110143_aJ(), 1e-4);

		load(p, crystal(ESpellFocus.SELF, ESpell.HEAL));
		click(null, null);
		assertEquals(14, p.func_110143_aJ(), 1e-4);

		load(p, crystal(ESpellFocus.TOUCH, ESpell.FLAME));
		click(null, null);
		BlockPos floor = new BlockPos(600, 9, 1);
		world().func_175656_a(floor, Blocks.field_150348_b.func_176223_P());
		click(floor, EnumFacing.UP);
		// The fire appears on the block above the clicked face.
		assertEquals(Blocks.field_150480_ab, world().func_180495_p(floor.func_177984_a()).func_177230_c());
		// Sets the client's hit result to Near and fires the use action, so the touch reaches a
		// player.
		Minecraft.func_71410_x().field_71476_x = new RayTraceResult(near);
		Minecraft.func_71410_x().func_147121_ag();
		assertTrue(near.func_70027_ad());
		// heal 200 + area 1500, heal 200, flame 300 on the block and the player, nothing in the air
		assertEquals(10000 - 1700 - 200 - 600, mana(p));
	}

	@Test
	void chargingRaisesThePotencyTheCascadeLeapsToTheNextTargetAndTheVoidSelectorBlinksOntoTheWall() {
		EntityPlayerMP first = stand("First", 700, 5);
		EntityPlayerMP second = stand("Second", 703, 5);
		first.func_70606_j(10);
		second.func_70606_j(10);
		EntityPlayerMP p = join("Charger", 700);
		DataStorageHelper.unlockResearch(p, EResearch.WATER_SPELL_UTIL, EResearch.DARK_SPELL_UTIL, EResearch.FOCUS_PROJECTILE, EResearch.FOCUS_CASCADE);
		// This crystal differs from crystal()'s by one flag set to true, and it is the one that
		// charges while use is held.
		load(p, SpellCrystal.getCrystalWithSpell(new SpellContainer("C", ESpellFocus.PROJECTILE, ESpell.HEAL, 1, false, true, false, false, 1)));
		click(null, null);
		// Sixty held ticks give a charge of 30, one step per two ticks, and the twenty ticks
		// further down give 10 the same way.
		Launcher.tick(60);
		assertEquals(30, ClientInit.charge);
		p.func_184602_cy();
		assertEquals(0, ClientInit.charge);
		Launcher.tick(10);
		// potency 1 + 50 / 50: 8 health
		assertEquals(18, first.func_110143_aJ(), 1e-4);
		// another slot taken while charging lets the charge go
		click(null, null);
		Launcher.tick(20);
		assertEquals(10, ClientInit.charge);
		hold(p, 1, new ItemStack(Items.field_151032_g));
		assertEquals(0, ClientInit.charge);

		// First is set back to 10, and Second, three blocks along x, was missed by the earlier
		// projectile and is still at 10, so the cascade's +4 is visible on both.
		first.func_70606_j(10);
		load(p, crystal(ESpellFocus.CASCADE, ESpell.HEAL));
		click(null, null);
		Launcher.tick(20);
		assertEquals(14, first.func_110143_aJ(), 1e-4);
		assertEquals(14, second.func_110143_aJ(), 1e-4);

		// A stone block at (700, 11, 20), whose top is at height 12.
		world().func_175656_a(new BlockPos(700, 11, 20), Blocks.field_150348_b.func_176223_P());
		load(p, crystal(ESpellFocus.VOID_SELECTION, ESpell.BLINK));
		click(null, null);
		// Before the lordic values are set, the blink leaves the caster at height 10. After them
		// it places the caster centred on top of the stone.
		assertEquals(10, p.func_226278_cu_(), 1e-4);
		LordicData lordic = LordicSavedData.get(p).data.get(p);
		lordic.legacy = 5;
		lordic.legacyLevel = 2;
		click(null, null);
		assertEquals(new Vector3d(700.5, 12, 20.5), p.func_213303_ch());
	}
}
