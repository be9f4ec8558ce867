/*
 * Runs a client game in which each artifact is held in hotbar slot 0 and used through Casting's
 * click, then checks its effect on the world, on another player or on the user. In the second test
 * the light, fire and water artifacts each put their block at (100, 11, 1), beside the stone at
 * (100, 11, 2), and the test clears that spot before the next artifact is used. Research is
 * unlocked on the player first, since each use is refused without it.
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

import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Proxy.ClientProxy;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** The 1.16 artifacts, right-clicked as the game does: each element's use, gated by its research, with cooldowns. */
class ArtifactTest {
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
	}

	@Test
	void airDashesOnlyWithItsResearchAndNotAgainUntilItsCooldownRunsOut() {
		EntityPlayerMP p = join("Dasher", 0);
		hold(p, 0, new ItemStack(ModItems.ARTIFACT_AIR));
		click(null, null);
		// With no research yet the use does nothing, and the motion along z stays 0.
		assertEquals(0, p.func_213322_ci().field_72449_c, 1e-6);

		DataStorageHelper.unlockResearch(p, EResearch.AIR_ARTIFACT);
		click(null, null);
		// With the research the dash sets the z motion to 1.25; the next click straight after
		// leaves it at 1.25, since the cooldown holds off a second dash.
		assertEquals(1.25, p.func_213322_ci().field_72449_c, 1e-6);
		click(null, null);
		assertEquals(1.25, p.func_213322_ci().field_72449_c, 1e-6);
	}

	@Test
	void lightFireWaterAndDarkActOnWhatThePlayerLooksAt() {
		EntityPlayerMP other = Launcher.joinPlayer("Other");
		// A second player stands at (100.5, 10, 10.5) to receive the light's effect and later be
		// set alight.
		other.func_70107_b(100.5, 10, 10.5);
		EntityPlayerMP p = join("Artificer", 100, EResearch.BASICS);
		DataStorageHelper.unlockResearch(p, EResearch.LIGHT_ARTIFACT, EResearch.FIRE_ARTIFACT, EResearch.WATER_ARTIFACT, EResearch.EARTH_ARTIFACT, EResearch.DARK_ARTIFACT);
		world().func_175656_a(new BlockPos(100, 11, 2), Blocks.field_150348_b.func_176223_P());

		hold(p, 0, new ItemStack(ModItems.ARTIFACT_LIGHT));
		click(null, null);
		assertEquals(ModBlocks.RUNIC_LAMP, world().func_180495_p(new BlockPos(100, 11, 1)).func_177230_c());
		ClientProxy.control.setPressed(true); // the alternate key, told to the server at the client's tick
		Launcher.tick(40);
		click(null, null);
		ClientProxy.control.setPressed(false);
		Launcher.tick(1);
		// With the key held, the light's use gives the other player the effect and leaves the user
		// without it.
		assertTrue(other.func_70644_a(Effects.field_188423_x));
		assertFalse(p.func_70644_a(Effects.field_188423_x));

		// Clears the lamp so that the fire artifact has the spot free.
		world().func_175698_g(new BlockPos(100, 11, 1));
		hold(p, 0, new ItemStack(ModItems.ARTIFACT_FIRE));
		click(null, null);
		assertEquals(Blocks.field_150480_ab, world().func_180495_p(new BlockPos(100, 11, 1)).func_177230_c());
		Launcher.tick(20);
		// Targets the other player directly and right-clicks through the client, which sets them
		// on fire.
		Minecraft.func_71410_x().field_71476_x = new RayTraceResult(other);
		Minecraft.func_71410_x().func_147121_ag();
		assertTrue(other.func_70027_ad());

		world().func_175698_g(new BlockPos(100, 11, 1));
		hold(p, 0, new ItemStack(ModItems.ARTIFACT_WATER));
		click(null, null);
		assertEquals(Blocks.field_150355_j, world().func_180495_p(new BlockPos(100, 11, 1)).func_177230_c());

		// An ore block at (101, 12, 20) for the earth artifact to find when used on the stone's
		// north face; its last chat message names gold.
		world().func_175656_a(new BlockPos(101, 12, 20), ModBlocks.ORE_LORDIC_GOLD.func_176223_P());
		hold(p, 0, new ItemStack(ModItems.ARTIFACT_EARTH));
		click(new BlockPos(100, 11, 2), EnumFacing.NORTH);
		assertTrue(p.receivedChat.get(p.receivedChat.size() - 1).getString().contains("Gold"));

		world().func_175698_g(new BlockPos(100, 11, 2));
		hold(p, 0, new ItemStack(ModItems.ARTIFACT_DARK));
		click(null, null);
		// The dark artifact leaves the user at 15 health and gives them the effect checked last.
		assertEquals(15, p.func_110143_aJ(), 1e-3);
		assertTrue(p.func_226281_cx_() > 20);
		assertTrue(p.func_70644_a(Effects.field_76439_r));
	}
}
