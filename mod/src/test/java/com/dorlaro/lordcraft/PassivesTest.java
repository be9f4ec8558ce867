/*
 * Switches passives on and off through the messages the book sends to the server ("pb" to toggle,
 * "brf" to force a research), and taps client keys between server ticks. It then checks
 * attributes, motion, drops, air, durability and gliding. join sets maxPips as the pool that
 * switched-on passives spend, and sets each listed passive to state 1. The tests read 2 for an
 * active passive and 0 for one never shown. Every test shares one client launch started in start,
 * and most tests set up their own player through join.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaData;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;

import net.minecraft.client.GameSettings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumHand;
import net.minecraft.item.crafting.AbstractCookingRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** Passives switched on and off from the book ("pb") and the abilities the client asks for. */
class PassivesTest {
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
	}

	/** A player with that many pips to spend, and these passives revealed in the book. */
	static EntityPlayerMP join(String name, int pips, EPassive... revealed) {
		EntityPlayerMP p = Launcher.joinPlayer(name);
		p.func_70107_b(0.5, 10, 0.5);
		ManaSavedData.get(p).data.get(p).maxPips = pips;
		PassiveData data = PassiveSavedData.get(p).data.get(p);
		for (EPassive passive : revealed) {
			data.setState(passive, 1);
		}
		return p;
	}

	static void toggle(EPassive passive) {
		// The same "pb" message with the passive's ordinal turns a passive on when it is off and
		// off when it is on.
		NetworkHelper.dataToServer("pb", passive.ordinal());
	}

	@Test
	void theBookSwitchesPassivesForTheirPipsAndTheirModifiersComeBackAfterRespawn() {
		EntityPlayerMP p = join("Reader", 3, EPassive.POWER_FIST, EPassive.DASH, EPassive.DOUBLE_DASH, EPassive.UNDYING);
		PassiveData data = PassiveSavedData.get(p).data.get(p);
		ManaData mana = ManaSavedData.get(p).data.get(p);
		double fist = p.func_110148_a(Attributes.field_233823_f_).func_111126_e();

		// Starting with 3 pips: DOUBLE_DASH is refused before DASH is on, and POWER_FIST, DASH and
		// DOUBLE_DASH together use up all 3. UNDYING is then refused and stays at state 1.
		toggle(EPassive.DOUBLE_DASH); // needs DASH: refused
		toggle(EPassive.POWER_FIST);
		toggle(EPassive.DASH);
		toggle(EPassive.DOUBLE_DASH);
		toggle(EPassive.UNDYING); // costs 3 pips, none are left: refused
		assertEquals("1 2 2 2 0", data.getState(EPassive.UNDYING) + " " + data.getState(EPassive.POWER_FIST) + " " + data.getState(EPassive.DASH)
				+ " " + data.getState(EPassive.DOUBLE_DASH) + " " + mana.maxPips);
		// POWER_FIST adds 4 to the attribute read into fist.
		assertEquals(fist + 4, p.func_110148_a(Attributes.field_233823_f_).func_111126_e());

		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(p, false));
		// After a PlayerRespawnEvent, the +4 is still there.
		assertEquals(fist + 4, p.func_110148_a(Attributes.field_233823_f_).func_111126_e());

		toggle(EPassive.DASH); // DOUBLE_DASH goes off with it
		toggle(EPassive.POWER_FIST);
		// All three passives are back at state 1 and all 3 pips are returned, so the pips are
		// refunded as passives go off.
		assertEquals("1 1 1 3", data.getState(EPassive.POWER_FIST) + " " + data.getState(EPassive.DASH) + " " + data.getState(EPassive.DOUBLE_DASH) + " " + mana.maxPips);
		assertEquals(fist, p.func_110148_a(Attributes.field_233823_f_).func_111126_e());
	}

	/** The client's key goes down for a tick and up for a tick, as a player taps it. */
	static void tap(KeyBinding key) {
		// Each press and each release gets a tick of its own, so the key is seen down and then up.
		// A tap therefore takes 2 ticks.
		key.setPressed(true);
		Launcher.tick(1);
		key.setPressed(false);
		Launcher.tick(1);
	}

	@Test
	void completedResearchRevealsItsPassivesAndLeavesAnActiveOneOn() {
		EntityPlayerMP p = join("Diver", 3, EPassive.UNDYING);
		toggle(EPassive.UNDYING);
		// Nine INSCRIPTION_TILE are exactly enough for both forced researches: 5 + 4 = 9.
		p.field_71071_by.field_70462_a[5] = new ItemStack(ModItems.INSCRIPTION_TILE, 9);
		// the book's force button, for WATER_PASSIVE_V (5 tiles) and REALMS_INFUSION_DARK (4)
		NetworkHelper.dataToServer("brf", EResearch.WATER_PASSIVE_V.ordinal());
		NetworkHelper.dataToServer("brf", EResearch.REALMS_INFUSION_DARK.ordinal());
		// The states are read from ClientData, so they show what was synced to the client. UNDYING
		// stays active at 2, UNDYING_II, BREATH_REGEN_II and DARK_DEFENCE are revealed at 1, and
		// the other three passives stay at 0.
		PassiveData data = ClientData.passiveData;
		assertEquals("2 1 1 1 0 0 0", data.getState(EPassive.UNDYING) + " " + data.getState(EPassive.UNDYING_II) + " " + data.getState(EPassive.BREATH_REGEN_II)
				+ " " + data.getState(EPassive.DARK_DEFENCE) + " " + data.getState(EPassive.FROST_TOUCH) + " " + data.getState(EPassive.STAND_GROUND)
				+ " " + data.getState(EPassive.AIR_DEFENCE));
		assertEquals(1, PassiveSavedData.get(p).data.get(p).getState(EPassive.DARK_DEFENCE));
	}

	@Test
	void aMovementKeyTappedTwiceQuicklyDashesThatWayAndJumpInTheAirJumpsAgainOncePerCountWhileThePassivesAreActive() {
		EntityPlayerMP p = join("Jumper", 2, EPassive.DASH, EPassive.DOUBLE_JUMP);
		p.func_70107_b(0.5, 12.5, 0.5);
		GameSettings keys = Minecraft.func_71410_x().field_71474_y;

		// the passives are off: nothing
		tap(keys.field_74314_A);
		// With both passives off, a jump and two quick left taps leave the player's motion at
		// zero.
		tap(keys.field_74370_x);
		tap(keys.field_74370_x);
		assertEquals("0.0 0.0 0.0", motion(p));

		toggle(EPassive.DASH);
		toggle(EPassive.DOUBLE_JUMP);
		tap(keys.field_74314_A);
		tap(keys.field_74314_A);
		// Once DASH and DOUBLE_JUMP are on, the two jump taps leave an upward motion of 0.7.
		assertEquals("0.0 0.7 0.0", motion(p));

		p.func_213317_d(Vector3d.field_186680_a);
		tap(keys.field_74370_x);
		// With the 8 ticks added, the two left presses are 10 ticks apart instead of the usual 2,
		// which is too slow. The tap after that is only 2 ticks behind its predecessor, so it
		// forms a double tap with it.
		Launcher.tick(8);
		tap(keys.field_74370_x);
		assertEquals("0.0 0.0 0.0", motion(p)); // too slow for a double tap
		tap(keys.field_74370_x);
		// left of the look (+z) is +x
		assertEquals("0.85 0.085 0.0", motion(p));
		tap(keys.field_74351_w);
		tap(keys.field_74351_w); // past the count of one dash
		// Two forward taps now change nothing; with maxPips 2 the player had one dash to use, and
		// it is spent.
		assertEquals("0.85 0.085 0.0", motion(p));
	}

	static String motion(EntityPlayerMP p) {
		Vector3d m = p.func_213322_ci();
		// Each component is rounded to three decimals, so tiny float errors do not break the
		// string comparisons. For example, 0.8499996 becomes 0.85.
		return Math.round(m.field_72450_a * 1000) / 1000.0 + " " + Math.round(m.field_72448_b * 1000) / 1000.0 + " " + Math.round(m.field_72449_c * 1000) / 1000.0;
	}

	@Test
	void autoSmeltSmeltsTheDropsOfABlockThePlayerBreaks() {
		EntityPlayerMP p = join("Miner", 1, EPassive.AUTO_SMELT);
		toggle(EPassive.AUTO_SMELT);
		// A smelting recipe, as a data pack would give: the Lordic iron ore (which drops itself) cooks into spell crystals.
		Casting.world().func_199532_z().addRecipe(new AbstractCookingRecipe(IRecipeType.field_222150_b, new ResourceLocation("lordcraft", "ore_smelt"),
				Ingredient.func_199804_a(ModBlocks.ORE_LORDIC_IRON), new ItemStack(ModItems.SPELL_CRYSTAL)));
		BlockPos pos = new BlockPos(4, 9, 4);
		// The ore sits at (4, 9, 4), right below the players who join at Y 10.
		Casting.world().func_175656_a(pos, ModBlocks.ORE_LORDIC_IRON.func_176223_P());

		p.field_71134_c.func_180237_b(pos);
		// Every item entity in the world is listed by count and registry path. Exactly one spell
		// crystal and no ore drop means the recipe's output replaced the drop.
		assertEquals("[1 spell_crystal]", Casting.world().field_72996_f.stream().filter(e -> e instanceof EntityItem).map(e -> ((EntityItem) e).func_92059_d())
				.map(st -> st.func_190916_E() + " " + st.func_77973_b().getRegistryName().func_110623_a()).toList().toString());
	}

	@Test
	void silkTouchMakesTheCrystalOreDropItselfInsteadOfItsCrystal() {
		EntityPlayerMP p = join("Digger", 1, EPassive.SILK_TOUCH);
		toggle(EPassive.SILK_TOUCH);
		p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151046_w));
		BlockPos pos = new BlockPos(8, 9, 8);
		Casting.world().func_175656_a(pos, ModBlocks.CRYSTAL_ORE.func_176223_P());

		p.field_71134_c.func_180237_b(pos);
		// Only item entities whose field_70165_t is above 8 are kept, which leaves out drops of
		// other tests at smaller values, such as the smelt test's. The single drop is the ore's
		// own block item, crystal_oreb.
		assertEquals("[1 crystal_oreb]", Casting.world().field_72996_f.stream().filter(e -> e instanceof EntityItem && e.field_70165_t > 8)
				.map(e -> ((EntityItem) e).func_92059_d()).map(st -> st.func_190916_E() + " " + st.func_77973_b().getRegistryName().func_110623_a()).toList().toString());
	}

	/** The attribute's value for the player. */
	static double value(EntityPlayerMP p, Attribute attribute) {
		return p.func_110148_a(attribute).func_111126_e();
	}

	@Test
	void healthBoostTiersAddMaxHealthAndGoOffTogether() {
		EntityPlayerMP p = join("Hearty", 2, EPassive.HEALTH_BOOST_I, EPassive.HEALTH_BOOST_II);
		toggle(EPassive.HEALTH_BOOST_I);
		// HEALTH_BOOST_I raises the value from 20 to 24, and II adds 4 more for 28.
		assertEquals(24, p.func_110138_aP());
		toggle(EPassive.HEALTH_BOOST_II);
		assertEquals(28, p.func_110138_aP());

		toggle(EPassive.HEALTH_BOOST_I); // II goes off with it
		assertEquals(20, p.func_110138_aP());
	}

	@Test
	void flurryTiersQuickenAttacksAndGoOffTogether() {
		EntityPlayerMP p = join("Swift", 4, EPassive.FLURRY, EPassive.FLURRY_II);
		double speed = value(p, Attributes.field_233825_h_);
		toggle(EPassive.FLURRY);
		// Each FLURRY tier adds 0.5. The 1e-9 tolerance absorbs rounding in the double sums.
		assertEquals(speed + 0.5, value(p, Attributes.field_233825_h_), 1e-9);
		toggle(EPassive.FLURRY_II);
		assertEquals(speed + 1, value(p, Attributes.field_233825_h_), 1e-9);

		toggle(EPassive.FLURRY);
		assertEquals(speed, value(p, Attributes.field_233825_h_), 1e-9);
	}

	@Test
	void blazingSpeedMakesThePlayerFaster() {
		EntityPlayerMP p = join("Runner", 3, EPassive.BLAZING_SPEED);
		double speed = value(p, Attributes.field_233821_d_);
		toggle(EPassive.BLAZING_SPEED);
		// BLAZING_SPEED multiplies the speed by 1.3, so a base of 0.1 would become 0.13. Turning
		// it off restores the base exactly.
		assertEquals(speed * 1.3, value(p, Attributes.field_233821_d_), 1e-9);

		toggle(EPassive.BLAZING_SPEED);
		assertEquals(speed, value(p, Attributes.field_233821_d_), 1e-9);
	}

	@Test
	void breathRegenRefillsTheAirUnderWaterFasterWithTheSecondTier() {
		EntityPlayerMP p = join("Diver", 4, EPassive.BREATH_REGEN, EPassive.BREATH_REGEN_II);
		Casting.world().func_175656_a(new BlockPos(-20, 10, 0), Blocks.field_150355_j.func_176223_P());
		Casting.world().func_175656_a(new BlockPos(-20, 11, 0), Blocks.field_150355_j.func_176223_P());
		// The water is two blocks high at x -20, and the player is moved into it.
		p.func_70107_b(-19.5, 10, 0.5);

		// under water the air runs out a point a tick
		Launcher.tick(200);
		// 200 ticks at one point a tick take the air from 300 to 100.
		assertEquals(100, p.func_70086_ai());
		// 40 back each second
		toggle(EPassive.BREATH_REGEN);
		Launcher.tick(100);
		// Over 100 ticks (5 seconds), 200 comes back and 100 is lost, so 100 + 200 - 100 = 200.
		assertEquals(200, p.func_70086_ai());
		// 80 back each second with both tiers
		toggle(EPassive.BREATH_REGEN_II);
		Launcher.tick(20);
		// Over 20 ticks with both tiers, 80 comes back and 20 is lost, so 200 + 60 = 260.
		assertEquals(260, p.func_70086_ai());

		toggle(EPassive.BREATH_REGEN); // II goes off with it
		Launcher.tick(20);
		// With both tiers off, the air only falls: 260 - 20 = 240.
		assertEquals(240, p.func_70086_ai());
	}

	@Test
	void mendingRepairsHeldAndWornItemsEachSecond() {
		EntityPlayerMP p = join("Smith", 2, EPassive.MENDING);
		// The third constructor argument sets the starting damage, which func_77952_i later reads:
		// 10 for the sword and 3 for the helmet.
		ItemStack sword = new ItemStack(ModItems.SWORD_FIRE, 1, 10);
		ItemStack helmet = new ItemStack(ModItems.ELEMENTAL_HELMET, 1, 3);
		p.func_184611_a(EnumHand.MAIN_HAND, sword);
		p.field_71071_by.field_70460_b[3] = helmet;
		toggle(EPassive.MENDING);
		Launcher.tick(100);
		// In 100 ticks the sword's damage drops by 5, while the helmet stops at 0 instead of going
		// below it.
		assertEquals("5 0", sword.func_77952_i() + " " + helmet.func_77952_i());

		toggle(EPassive.MENDING);
		Launcher.tick(100);
		// With MENDING off, another 100 ticks leave both values as they were.
		assertEquals("5 0", sword.func_77952_i() + " " + helmet.func_77952_i());
	}

	/** The client's player presses the jump key for a tick and lets go. */
	static void jump() {
		tap(Minecraft.func_71410_x().field_71474_y.field_74314_A);
	}

	@Test
	void flightGlidesAfterAJumpInTheAirUntilItLandsOrGoesOff() {
		EntityPlayerMP p = join("Flyer", 4, EPassive.FLIGHT);
		// A stone strip at Y 5 along x 60, from z 0 to 40, gives the glide a floor under the
		// player's path.
		Casting.fill(new BlockPos(60, 5, 0), new BlockPos(60, 5, 40), Blocks.field_150348_b);
		p.func_70107_b(60.5, 10, 0.5);
		jump(); // not active: no glide
		assertFalse(p.func_184613_cA());

		toggle(EPassive.FLIGHT);
		jump();
		assertTrue(p.func_184613_cA());
		Launcher.tick(20);
		// After 20 ticks the player is still gliding, with field_70161_v past 5 and field_70163_u
		// below 9.5, so the glide moves it forward and down.
		assertTrue(p.func_184613_cA() && p.field_70161_v > 5 && p.field_70163_u < 9.5);
		toggle(EPassive.FLIGHT);
		Launcher.tick(1);
		// Switching FLIGHT off ends the glide within one tick.
		assertFalse(p.func_184613_cA());

		toggle(EPassive.FLIGHT);
		jump();
		Launcher.tick(60);
		assertFalse(p.func_184613_cA());
		// After 60 ticks the glide has ended, with the player at 6, the top of the stone at Y 5.
		assertEquals(6, p.field_70163_u, 1e-6);
	}
}

