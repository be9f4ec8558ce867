/*
 * Tests of the mod's mobs in one client-side game. start lays an 81 by 81 stone floor at y 63.
 * Each test joins a player at its own part of the floor, hatches mobs with hatch and interacts
 * through rightClick, which aims the client at the entity and sends a use action. Behaviour over
 * time is checked by ticking in capped loops until the expected event shows, so a test passes as
 * soon as the event happens and fails only when the cap runs out.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;
import java.util.function.IntSupplier;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;
import com.dorlaro.lordcraft.Util.Entities.EFollowerState;
import com.dorlaro.lordcraft.Util.Entities.PrometheanShot;
import com.dorlaro.lordcraft.Util.Entities.PrometheanShotDark;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Penguin.LordicPenguin;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Air.PrometheanAir;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Dark.PrometheanDark;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Earth.PrometheanEarth;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Rabbit.LordicRabbit;
import com.dorlaro.lordcraft.Util.Entities.Lordic.Sheep.LordicSheep;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effects;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** The 1.16 mobs, hatched from their spawn eggs on a stone floor and played with over ticks. */
class MobsTest {
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
		// The floor spans -40 to 40 on x and z at y 63, the layer every hatch clicks on.
		Casting.fill(new BlockPos(-40, 63, -40), new BlockPos(40, 63, 40), Blocks.field_150348_b);
	}

	/** The player hatches the egg on the floor at (x, 63, z); the mob that came out of it. */
	static Entity hatch(EntityPlayerMP p, net.minecraft.item.Item egg, int x, int z) {
		MachinePlay.click(p, new ItemStack(egg), new BlockPos(x, 63, z));
		// A mob counts as hatched here when its centre is within 1 block of (x + 0.5, z + 0.5) on
		// both axes; exactly one must match, so tests keep their hatch spots apart.
		List<Entity> here = Casting.world().field_72996_f.stream().filter(e -> e instanceof MobEntity && Math.abs(e.func_226277_ct_() - (x + 0.5)) < 1 && Math.abs(e.func_226281_cx_() - (z + 0.5)) < 1).toList();
		assertEquals(1, here.size());
		// After the single egg is used, the hand may be null or an empty stack.
		assertTrue(p.func_184614_ca() == null || p.func_184614_ca().func_190926_b(), "the egg is used up");
		return here.get(0);
	}

	static void rightClick(EntityPlayerMP p, ItemStack held, Entity target) {
		MachinePlay.hold(p, held);
		Minecraft mc = Minecraft.func_71410_x();
		// Sets the client's hit result to the entity before the use call, so the right-click goes
		// to that mob; the tick lets the server handle it.
		mc.field_71476_x = new RayTraceResult(target);
		mc.func_147121_ag();
		Launcher.tick(1);
	}

	@Test
	void penguinTakesAFlowersColourIsTamedAndFollowsAndDropsItsFeather() {
		EntityPlayerMP p = Launcher.joinPlayer("Keeper");
		p.func_70107_b(0.5, 64, 0.5);
		LordicPenguin penguin = (LordicPenguin) hatch(p, ModItems.EGG_LORDIC_PENGUIN, 3, 3);
		assertEquals(10.0F, penguin.func_110138_aP());

		// Of the two roses one is consumed; it sets colour 1 and gives the effect.
		rightClick(p, new ItemStack(ModBlocks.CALLISTOLEAN_ROSE.func_199767_j(), 2), penguin);
		assertEquals(1, penguin.getColor());
		assertTrue(penguin.func_70644_a(Effects.field_188423_x));
		assertEquals(1, p.func_184614_ca().func_190916_E());

		// The second item tames the penguin to this player and sets it to FOLLOWING.
		rightClick(p, new ItemStack(Items.field_196087_aX), penguin);
		assertEquals(p.func_110124_au(), penguin.getOwnerID());
		assertEquals(EFollowerState.FOLLOWING, penguin.getState());
		// The owner is moved 30 blocks away; within 40 ticks the penguin must be nearer than 16
		// blocks, a squared distance under 256.
		p.func_70107_b(30.5, 64, 0.5);
		Launcher.tick(40);
		assertTrue(penguin.func_70068_e(p) < 16 * 16, "follows its owner: " + penguin.func_70068_e(p));

		// With eggTime at 1, the next tick drops a feather.
		penguin.eggTime = 1;
		Launcher.tick(1);
		assertTrue(Casting.world().field_72996_f.stream().anyMatch(e -> e instanceof ItemEntity i && i.func_92059_d().func_77973_b() == ModItems.CALLISTOLEAN_FEATHER));
	}

	@Test
	void prometheansAttackAndShootAPlayer() {
		EntityPlayerMP p = Launcher.joinPlayer("Prey");
		p.func_70107_b(-20.5, 64, -20.5);
		// 100 health (as /attribute sets it), so a blow of the earth one (20) can't kill him before the dark one shoots
		p.func_110148_a(Attributes.field_233818_a_).func_111128_a(100);
		p.func_70606_j(100);
		PrometheanEarth earth = (PrometheanEarth) hatch(p, ModItems.EGG_PROMETHEAN_EARTH, -24, -20);
		PrometheanDark dark = (PrometheanDark) hatch(p, ModItems.EGG_PROMETHEAN_DARK, -20, -30);
		assertEquals(40.0F, earth.func_110138_aP());
		assertEquals(20.0F, dark.func_110138_aP());
		float health = p.func_110143_aJ();
		boolean shot = false;
		// The loop stops early once a dark shot has existed on some tick and the player's health
		// has fallen; otherwise it gives up after 200 ticks.
		for (int i = 0; i < 200 && !(shot && p.func_110143_aJ() < health); i++) {
			Launcher.tick(1);
			shot |= Casting.world().field_72996_f.stream().anyMatch(e -> e instanceof PrometheanShotDark);
		}
		assertTrue(shot);
		assertTrue(p.func_110143_aJ() < health, "hit: " + p.func_110143_aJ());
	}

	@Test
	void airPrometheanSwoopsAndShootsAtThePlayerNotTheDefendedOneAndBurnsByDay() {
		// Time 18000 is night, so the air Promethean does not burn while it fights.
		Casting.world().func_72877_b(18000L);
		EntityPlayerMP guarded = Launcher.joinPlayer("Guarded");
		// The guarded player gets AIR_DEFENCE state 2 and stands on a three-block pillar, higher
		// than the other player.
		PassiveSavedData.get(guarded).data.get(guarded).setState(EPassive.AIR_DEFENCE, 2);
		Casting.fill(new BlockPos(-26, 64, 30), new BlockPos(-26, 66, 30), Blocks.field_150348_b);
		guarded.func_70107_b(-25.5, 67, 30.5); // higher: picked first if it were not defended
		EntityPlayerMP p = Launcher.joinPlayer("Sky");
		p.func_70107_b(-30.5, 64, 25.5);
		PrometheanAir air = (PrometheanAir) hatch(p, ModItems.EGG_PROMETHEAN_AIR, -30, 30);
		assertEquals(10.0F, air.func_110138_aP());
		float health = p.func_110143_aJ();
		boolean shot = false;
		for (int i = 0; i < 400 && !(shot && p.func_110143_aJ() < health); i++) {
			Launcher.tick(1);
			// A shot counts only if this air Promethean fired it; on every tick its target must
			// not be the guarded player.
			shot |= Casting.world().field_72996_f.stream().anyMatch(e -> e instanceof PrometheanShot s && s.func_234616_v_() == air);
			assertTrue(air.func_70638_az() != guarded);
		}
		assertTrue(shot);
		assertTrue(p.func_110143_aJ() < health, "hit: " + p.func_110143_aJ());
		assertFalse(air.func_70027_ad());
		// Time 1000 is day; one tick later the mob must be burning.
		Casting.world().func_72877_b(1000L);
		Launcher.tick(1);
		assertTrue(air.func_70027_ad());
	}

	@Test
	void sheepShearedDropsWoolOfItsColourAndGrowsItBackGrazingLordicGrassToDirt() {
		EntityPlayerMP p = Launcher.joinPlayer("Shepherd");
		p.func_70107_b(25.5, 64, -25.5);
		LordicSheep sheep = (LordicSheep) hatch(p, ModItems.EGG_LORDIC_SHEEP, 25, -30);
		ItemStack shears = new ItemStack(Items.field_151097_aZ);
		rightClick(p, shears, sheep);
		assertFalse(sheep.hasWool());
		// One shearing costs the shears 1 damage.
		assertEquals(1, shears.func_77960_j());
		// Sums every dropped wool item of the sheep's colour, so a second shearing that drops
		// nothing leaves the total unchanged.
		IntSupplier wool = () -> Casting.world().field_72996_f.stream().filter(e -> e instanceof ItemEntity i && i.func_92059_d().func_77973_b() == LordicSheep.getWool(sheep.getColor()).func_199767_j()).mapToInt(e -> ((ItemEntity) e).func_92059_d().func_190916_E()).sum();
		int dropped = wool.getAsInt();
		assertTrue(dropped >= 1 && dropped <= 3, "wool: " + dropped);
		rightClick(p, new ItemStack(Items.field_151097_aZ), sheep); // nothing left to shear
		assertEquals(dropped, wool.getAsInt());

		// A field of grass 100 blocks round it: the sheep's walks can't take it off the edge (to fall
		// out of the world) before it grazes.
		BlockPos field = sheep.func_233580_cy_().func_177977_b();
		// 201 by 201 blocks of the mod's grass at floor level, under the sheep.
		Casting.fill(field.func_177982_a(-100, 0, -100), field.func_177982_a(100, 0, 100), ModBlocks.GRASS_BLOCK);
		// Ticks in steps of 20, up to 20000 ticks, until the wool has grown back.
		for (int t = 0; t < 20000 && !sheep.hasWool(); t += 20)
			Launcher.tick(20);
		assertTrue(sheep.hasWool(), "sheep at " + sheep.func_226277_ct_() + " " + sheep.func_226278_cu_() + " " + sheep.func_226281_cx_() + ", alive " + sheep.func_70089_S());
		// Exactly one dirt block with air above must be found; grass under the air test's stone
		// pillar also becomes dirt, but the stone above it keeps it out of the count.
		assertEquals(1, IntStream.rangeClosed(-100, 100).flatMap(x -> IntStream.rangeClosed(-100, 100).filter(z -> Casting.world().func_180495_p(field.func_177982_a(x, 0, z)).func_177230_c() == ModBlocks.DIRT && Casting.world().func_175623_d(field.func_177982_a(x, 1, z)))).count(), "one open grass block eaten to dirt (grass under another test's pillar dies)");
	}

	@Test
	void rabbitKeepsItsColourFleesUntilTamedByACarrotCyclesItsStateAndBreeds() {
		EntityPlayerMP p = Launcher.joinPlayer("Hunter");
		p.func_70107_b(20.5, 64, 20.5);
		LordicRabbit a = (LordicRabbit) hatch(p, ModItems.EGG_LORDIC_RABBIT, 20, 23);
		LordicRabbit b = (LordicRabbit) hatch(p, ModItems.EGG_LORDIC_RABBIT, 17, 20);
		assertEquals(3.0F, a.func_110138_aP());
		// Colours run from 0 to 4.
		assertTrue(a.getColor() >= 0 && a.getColor() <= 4);
		CompoundNBT tag = new CompoundNBT();
		a.func_70039_c(tag);
		// The rabbit is written to NBT and a new entity is made from the tag; the copy must keep
		// the colour.
		assertEquals(a.getColor(), ((LordicRabbit) EntityType.func_220330_a(tag, Casting.world()).get()).getColor());

		double near = a.func_70068_e(p);
		Launcher.tick(20);
		// While untamed, its squared distance to the player must grow over 20 ticks.
		assertTrue(a.func_70068_e(p) > near, "flees: " + a.func_70068_e(p));
		assertTrue(a.func_70644_a(Effects.field_204839_B));

		// Both rabbits are placed next to the player before they get carrots.
		a.func_70107_b(20.5, 64, 22.5);
		b.func_70107_b(18.5, 64, 20.5);
		rightClick(p, new ItemStack(Items.field_151172_bF), a);
		rightClick(p, new ItemStack(Items.field_151172_bF), b);
		assertEquals(p.func_110124_au(), a.getOwnerID());
		assertEquals(EFollowerState.FOLLOWING, a.getState());
		// Empty-hand clicks cycle the state from FOLLOWING to SITTING to WANDERING and back to
		// FOLLOWING.
		rightClick(p, ItemStack.field_190927_a, a);
		assertEquals(EFollowerState.SITTING, a.getState());
		rightClick(p, ItemStack.field_190927_a, a);
		assertEquals(EFollowerState.WANDERING, a.getState());
		rightClick(p, ItemStack.field_190927_a, a);
		assertEquals(EFollowerState.FOLLOWING, a.getState());

		// Dandelions for both rabbits; the loop then waits up to 200 ticks for a baby.
		rightClick(p, new ItemStack(ModBlocks.LORDIC_DANDELION.func_199767_j()), a);
		rightClick(p, new ItemStack(ModBlocks.LORDIC_DANDELION.func_199767_j()), b);
		List<LordicRabbit> babies = List.of();
		for (int t = 0; t < 200 && babies.isEmpty(); t++) {
			Launcher.tick(1);
			babies = Casting.world().field_72996_f.stream().filter(e -> e instanceof LordicRabbit r && r.func_70631_g_()).map(e -> (LordicRabbit) e).toList();
		}
		assertEquals(1, babies.size());
		// The baby has one parent's colour and the same owner.
		assertTrue(babies.get(0).getColor() == a.getColor() || babies.get(0).getColor() == b.getColor());
		assertEquals(p.func_110124_au(), babies.get(0).getOwnerID());
	}
}
