/*
 * Throws each projectile kind from a player in the server world with shoot, ticks the server and
 * checks the result: damage, fire and effects, motion, broken blocks and drops, changed fluids,
 * and how long a shot lives. Each test works in its own x column, 4 blocks from the next, so shots
 * and pools from different tests do not cross. hit pairs a thrower with a target 6 blocks ahead.
 * tickUntilGone waits up to 60 ticks for the shot to end. Every test shares one server started in
 * start.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.function.BiFunction;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Utils.Projectiles.Air.AirProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.PullProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Air.PushProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Dark.DarkProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Earth.EarthProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Earth.EarthProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Fire.FireProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Fire.FireProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Fire.FireProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Light.LightProj2;
import com.dorlaro.lordcraft.Utils.Projectiles.Light.LightProj3;
import com.dorlaro.lordcraft.Utils.Projectiles.Other.LightningProj;
import com.dorlaro.lordcraft.Utils.Projectiles.Other.NatureProj;
import com.dorlaro.lordcraft.Utils.Projectiles.Water.IceProj1;
import com.dorlaro.lordcraft.Utils.Projectiles.Water.IceProj3;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The projectiles thrown as a staff throws them (from the thrower's eyes along its look, facing +z)
 * in the server world, one rule of each kind of impact and of each way a shot ends.
 */
class ProjectileTest {
	private static final int Y = 64;
	/**
	 * This counter gives each joined player a new name: P0, P1 and so on.
	 */
	private static int players;

	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		Launcher.start(Side.SERVER, run);
	}

	@Test
	void damageShotsHurtTheTargetAndBurnGlowOrSlowIt() {
		EntityPlayer iced = hit(0, IceProj1::new, 1.5F);
		// IceProj1 takes the target from 20 to 17 and does not set it burning.
		assertEquals(17.0F, iced.func_110143_aJ());
		assertFalse(iced.func_70027_ad());

		EntityPlayer burnt = hit(4, FireProj2::new, 1.5F);
		// FireProj2 takes it to 14 and sets it burning.
		assertEquals(14.0F, burnt.func_110143_aJ());
		assertTrue(burnt.func_70027_ad());

		EntityPlayer lit = hit(8, LightProj3::new, 2.0F);
		assertEquals(10.0F, lit.func_110143_aJ());
		assertTrue(lit.func_184202_aL());
		// LightProj3 takes it to 10, turns func_184202_aL true, and adds effect 16 for 400 ticks
		// at amplifier 2.
		assertEffect(lit, 16, 400, 2);

		EntityPlayer overgrown = hit(12, NatureProj::new, 2.0F);
		assertEquals(9.0F, overgrown.func_110143_aJ());
		assertTrue(overgrown.func_70027_ad());
		assertEffect(overgrown, 2, 200, 2);
		// NatureProj takes it to 9, sets it burning, adds effect 2, and leaves 2.0 in
		// field_70181_x.
		assertEquals(2.0D, overgrown.field_70181_x, 1.0E-9D);
	}

	@Test
	void airShotsLiftPushAndPullTheTargetWithoutHarm() {
		EntityPlayer lifted = hit(20, AirProj1::new, 1.5F);
		// AirProj1 leaves motion (0, 0.5, 0) and health at 20.
		assertMotion(lifted, 0.0D, 0.5D, 0.0D);
		assertEquals(20.0F, lifted.func_110143_aJ());
		// PushProj2 adds 1.5 along +z, away from the thrower. PullProj3 sends the target -3.0 on
		// z, back toward the thrower.
		assertMotion(hit(24, PushProj2::new, 1.5F), 0.0D, 0.5D, 1.5D);
		assertMotion(hit(28, PullProj3::new, 2.0F), 0.0D, 0.5D, -3.0D);
	}

	@Test
	void ownShotFallingBackOnItsThrowerPassesThrough() {
		EntityPlayer thrower = player(32, 0, -90.0F);
		FireProj1 proj = shoot(new FireProj1(world(), thrower), thrower, 1.0F);
		// The loop stops once the shot is more than 2 below Y, or after 100 ticks. The next
		// assertion then checks that the shot really passed below the thrower.
		for (int i = 0; i < 100 && proj.field_70163_u > Y - 2; i++)
			Launcher.tick(1);
		assertTrue(proj.field_70163_u < Y - 2);
		assertEquals(20.0F, thrower.func_110143_aJ());
		assertFalse(thrower.func_70027_ad());
	}

	@Test
	void earthShotBreaksOnlyBlocksWithinItsHarvestLevelAndDropsThemAtItsThrower() {
		EntityPlayer thrower = player(36, 0, 0);
		BlockPos wall = new BlockPos(36, Y + 1, 4);
		// A stone block stands at Y 65, 4 blocks ahead of the thrower.
		world().func_175656_a(wall, Blocks.field_150348_b.func_176223_P());
		tickUntilGone(shoot(new EarthProj1(world(), thrower), thrower, 1.0F));
		assertTrue(world().func_175623_d(wall));
		// The box is the thrower's own block space, so the drop must have appeared where the
		// thrower stands and not at the wall.
		EntityItem drop = world().func_72872_a(EntityItem.class, new AxisAlignedBB(thrower.func_180425_c())).get(0);
		assertSame(Item.func_150898_a(Blocks.field_150348_b), drop.func_92059_d().func_77973_b());

		world().func_175656_a(wall, Blocks.field_150366_p.func_176223_P());
		tickUntilGone(shoot(new EarthProj1(world(), thrower), thrower, 1.0F));
		// A field_150366_p block in the same spot is left standing.
		assertSame(Blocks.field_150366_p, world().func_180495_p(wall).func_177230_c());
	}

	@Test
	void lightningShotCallsDownABoltOnWhatItHits() {
		EntityPlayer target = hit(40, LightningProj::new, 2.0F);
		// The target is still at 20 as soon as the shot ends.
		assertEquals(20.0F, target.func_110143_aJ());
		Launcher.tick(1);
		// One tick later it is at 15 and burning, so the damage and the fire come a tick after the
		// impact.
		assertEquals(15.0F, target.func_110143_aJ());
		assertTrue(target.func_70027_ad());
	}

	@Test
	void iceFreezesWaterAndStonesLavaFireClearsWaterAndLightJustGoesOut() {
		assertSame(Blocks.field_150432_aD, blockLeftInPool(44, Blocks.field_150355_j, IceProj3::new));
		assertSame(Blocks.field_150348_b, blockLeftInPool(48, Blocks.field_150353_l, IceProj3::new));
		assertSame(Blocks.field_150350_a, blockLeftInPool(52, Blocks.field_150355_j, FireProj3::new));
		assertSame(Blocks.field_150355_j, blockLeftInPool(56, Blocks.field_150355_j, LightProj2::new));
	}

	@Test
	void earthShotLastsTwoHundredTicksInWaterAndAShotInTheAirFourHundredTwenty() {
		EntityPlayer diver = player(60, 0, 0);
		pool(60, Blocks.field_150355_j);
		EarthProj3 earth = shoot(new EarthProj3(world(), diver), diver, 2.0F);
		EntityPlayer flyer = player(64, 0, 0);
		DarkProj2 dark = shoot(new DarkProj2(world(), flyer), flyer, 2.0F);
		Launcher.tick(200);
		// EarthProj3 is still alive and in water at tick 200, and gone at tick 201.
		assertTrue(earth.func_70090_H());
		assertFalse(earth.field_70128_L);
		Launcher.tick(1);
		assertTrue(earth.field_70128_L);
		Launcher.tick(219);
		assertFalse(dark.field_70128_L);
		Launcher.tick(1);
		// DarkProj2 is alive after 200 + 1 + 219 = 420 ticks and gone at tick 421.
		assertTrue(dark.field_70128_L);
	}

	/** A fluid pool 2 high at eye height, 3 to 16 blocks ahead of a player standing at x. */
	private static void pool(int x, Block fluid) {
		// The pool fills z 3 to 16 and Y 65 to 66.
		for (int z = 3; z < 17; z++)
			for (int y = Y + 1; y < Y + 3; y++)
				world().func_175656_a(new BlockPos(x, y, z), fluid.func_176223_P());
	}

	/** The shot thrown into a pool ends there; returns the block left where it ended. */
	private static Block blockLeftInPool(int x, Block fluid, BiFunction<World, EntityLivingBase, EntityThrowable> kind) {
		EntityPlayer thrower = player(x, 0, 0);
		pool(x, fluid);
		EntityThrowable proj = shoot(kind.apply(world(), thrower), thrower, 2.0F);
		tickUntilGone(proj);
		// The block is read at the position where the shot ended.
		return world().func_180495_p(proj.func_180425_c()).func_177230_c();
	}

	private static void assertMotion(EntityPlayer target, double x, double y, double z) {
		assertEquals(x, target.field_70159_w, 1.0E-9D);
		assertEquals(y, target.field_70181_x, 1.0E-9D);
		assertEquals(z, target.field_70179_y, 1.0E-9D);
	}

	private static World world() {
		return Launcher.getServerWorld();
	}

	/** A new player standing at (x, 64, z), facing +z, looking up or down by pitch. */
	private static EntityPlayer player(double x, double z, float pitch) {
		EntityPlayer p = Launcher.joinPlayer("P" + players++);
		// The position gets 0.5 added on x and z to centre the player in its block. The 0.0F is
		// the yaw that faces it toward +z.
		p.func_70012_b(x + 0.5, Y, z + 0.5, 0.0F, pitch);
		return p;
	}

	private static <T extends EntityThrowable> T shoot(T proj, EntityPlayer thrower, float velocity) {
		// The shot takes the thrower's field_70125_A and field_70177_z and the given velocity. It
		// is spawned only after aiming, so it enters the world already heading the thrower's way.
		proj.func_184538_a(thrower, thrower.field_70125_A, thrower.field_70177_z, 0.0F, velocity, 0.0F);
		world().func_72838_d(proj);
		return proj;
	}

	private static void tickUntilGone(EntityThrowable proj) {
		// At most 60 ticks are spent. A shot that never ends fails the assertion instead of
		// looping forever.
		for (int i = 0; i < 60 && !proj.field_70128_L; i++)
			Launcher.tick(1);
		assertTrue(proj.field_70128_L);
	}

	/** The shot is thrown from a new player at x towards a new player 6 blocks ahead; returns the target once it is hit. */
	private static EntityPlayer hit(double x, BiFunction<World, EntityLivingBase, EntityThrowable> kind, float velocity) {
		EntityPlayer thrower = player(x, 0, 0);
		// The target stands 6 blocks ahead on z, in the same column as the thrower.
		EntityPlayer target = player(x, 6, 0);
		tickUntilGone(shoot(kind.apply(world(), thrower), thrower, velocity));
		return target;
	}

	private static void assertEffect(EntityPlayer target, int potion, int duration, int amplifier) {
		// The effect is looked up by the numeric id passed in. If the target lacks it, effect is
		// null and the next line throws, ending the test.
		PotionEffect effect = target.func_70660_b(Potion.func_188412_a(potion));
		assertEquals(duration, effect.func_76459_b());
		assertEquals(amplifier, effect.func_76458_c());
	}
}
