/*
 * Runs a client game and checks worn armour by its effect on the server player: attributes and
 * health as pieces go on and off, the mana a staff spends with robes worn, and a glider flight
 * into a built wall. Each change to the armour slots is followed by a tick so the game applies it
 * before the asserts.
 */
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
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.ESpell;
import com.dorlaro.lordcraft.Spells.ESpellFocus;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** The 1.16 armour, worn by a player: its attribute modifiers and mana discount come on and go off with it; the glider glides. */
class ArmourTest {
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
	}

	@Test
	void elementalLegsAddTwentyHealthAndTheirArmourWhileWorn() {
		EntityPlayerMP p = join("Knight", 0);
		// Armour index 1 holds the legs and index 3 the helmet.
		p.field_71071_by.field_70460_b[1] = new ItemStack(ModItems.ELEMENTAL_LEGS);
		p.field_71071_by.field_70460_b[3] = new ItemStack(ModItems.ELEMENTAL_HELMET);
		Launcher.tick(1);
		// A maximum of 40 is the base 20 plus the legs' 20; armour is 6 from the legs plus 3 from
		// the helmet, and the next attribute takes 3.0 from each of the two pieces.
		assertEquals(40, p.func_110138_aP(), 1e-6);
		assertEquals(6 + 3, p.func_110148_a(Attributes.field_233826_i_).func_111126_e(), 1e-6);
		assertEquals(2 * 3.0, p.func_110148_a(Attributes.field_233827_j_).func_111126_e(), 1e-6);

		// Health is raised to the full 40 so that taking off the legs shows it cut down to the new
		// maximum of 20.
		p.func_70606_j(40);
		p.field_71071_by.field_70460_b[1] = null;
		Launcher.tick(1);
		assertEquals(20, p.func_110138_aP(), 1e-6);
		assertEquals(20, p.func_110143_aJ(), 1e-6);
		assertEquals(3, p.func_110148_a(Attributes.field_233826_i_).func_111126_e(), 1e-6);
	}

	@Test
	void eachWornRobeOfTheSpellsElementTakesATenthOffItsManaCost() {
		EntityPlayerMP p = join("Mage", 100);
		DataStorageHelper.unlockResearch(p, EResearch.FIRE_SPELL_COMBAT, EResearch.FOCUS_PROJECTILE);
		p.field_71071_by.field_70462_a[5] = SpellCastingTest.crystal(ESpellFocus.PROJECTILE, ESpell.FLAME);
		hold(p, 0, new ItemStack(ModItems.FIRE_STAFF_3_1));
		click(null, null);
		click(null, null);
		// With no robe worn the two clicks spend 800 of the 10000 mana.
		assertEquals(10000 - 800, SpellCastingTest.mana(p));

		p.field_71071_by.field_70460_b[2] = new ItemStack(ModItems.MAGE_ROBE_FIRE);
		p.field_71071_by.field_70460_b[3] = new ItemStack(ModItems.MAGE_HOOD_WATER);
		Launcher.tick(1);
		click(null, null);
		// the fire robe takes 80 off, the water hood nothing
		assertEquals(10000 - 800 - 720, SpellCastingTest.mana(p));
	}

	@Test
	void theGliderGlidesUnwornAndUnhurtIntoAWallAndDown() {
		EntityPlayerMP p = join("Flyer", 30);
		// A stone floor along z 0 to 12 at y 5 and a wall at z 12 from y 6 up to 11, both at x 30.
		fill(new BlockPos(30, 5, 0), new BlockPos(30, 5, 12), Blocks.field_150348_b);
		fill(new BlockPos(30, 6, 12), new BlockPos(30, 11, 12), Blocks.field_150348_b);
		p.field_71071_by.field_70460_b[2] = new ItemStack(ModItems.GLIDER);
		Launcher.tick(1);
		// Jumping on the client with the glider in the chest slot starts the glide on the server.
		Minecraft.func_71410_x().field_71439_g.func_70637_d(true);
		Launcher.tick(1);
		assertTrue(p.func_184613_cA());
		Launcher.tick(20);
		assertTrue(p.field_70161_v > 5 && p.field_70163_u < 9.5);

		Launcher.tick(60);
		assertFalse(p.func_184613_cA());
		// The player stops against the wall at z 12 less half of their 0.6 width and stands on top
		// of the floor at y 6, at full health, with no damage on the glider.
		assertEquals(11.7, p.field_70161_v, 1e-6);
		assertEquals(6, p.field_70163_u, 1e-6);
		assertEquals(20, p.func_110143_aJ());
		assertEquals(0, p.field_71071_by.field_70460_b[2].func_77960_j());
	}
}
