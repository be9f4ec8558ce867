/*
 * Runs the elemental tools and the chalks through a client that start launches once, and checks
 * what each use changes in the world, on the players and on the held stack. Each tool does nothing
 * until the crystal tools research is unlocked, and chalk draws nothing until the rituals research
 * is unlocked. Both tests run against what the launcher set up, and each places its blocks in its
 * own area (near x 0 and near x 100).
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

/** The elemental tools' abilities, with the crystal tools research: on the user, on a mob, on a block; and the chalks. */
class ToolTest {
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
	}

	@Test
	void theElementGivesTheUserItsEffectTheTargetItsAilmentAndFireToTheBlock() {
		// A second player at (0.5, 10, 2.5), kept for the sword's target at the end.
		EntityPlayerMP other = Launcher.joinPlayer("Victim");
		other.func_70107_b(0.5, 10, 2.5);
		EntityPlayerMP p = join("Smith", 0);
		world().func_175656_a(new BlockPos(3, 9, 3), Blocks.field_150348_b.func_176223_P());
		hold(p, 0, new ItemStack(ModItems.PICKAXE_FIRE));
		// Without the research this use gives the user no effect, as the next assertion checks.
		click(null, null);
		assertFalse(p.func_70644_a(Effects.field_76426_n));

		DataStorageHelper.unlockResearch(p, EResearch.CRYSTAL_TOOLS);
		click(null, null);
		click(null, null);
		assertTrue(p.func_70644_a(Effects.field_76426_n));
		// 10 for the use; the cooldown holds off the second
		assertEquals(10, p.func_184614_ca().func_77960_j());

		// Using the pickaxe on the top face of the stone at y 9 puts fire in the space above it,
		// at y 10.
		click(new BlockPos(3, 9, 3), EnumFacing.UP);
		assertEquals(Blocks.field_150480_ab, world().func_180495_p(new BlockPos(3, 10, 3)).func_177230_c());
		// the air axe strips the log it is used on and does nothing more (no blessing in the air)
		world().func_175656_a(new BlockPos(0, 10, 3), ModBlocks.LOG_STARBARK.func_176223_P());
		// The research unlocked above still holds here, so the axe giving no effect is due to the
		// air element, not to locked research.
		hold(p, 0, new ItemStack(ModItems.AXE_AIR));
		click(new BlockPos(0, 10, 3), EnumFacing.NORTH);
		assertEquals(ModBlocks.STRIPPED_LOG_STARBARK, world().func_180495_p(new BlockPos(0, 10, 3)).func_177230_c());
		assertEquals(1, p.func_184614_ca().func_77960_j());
		assertFalse(p.func_70644_a(Effects.field_76430_j));

		hold(p, 0, new ItemStack(ModItems.SWORD_WATER));
		// The crosshair target is set by hand to the other player, so that the attack call below
		// strikes it with the water sword.
		Minecraft.func_71410_x().field_71476_x = new RayTraceResult(other);
		Minecraft.func_71410_x().func_147121_ag();
		assertTrue(other.func_70644_a(Effects.field_76421_d));
	}

	@Test
	void chalkDrawsARitualCircleWithItsResearchAndTheArcaneChalkNeverWears() {
		EntityPlayerMP p = join("Ritualist", 100, EResearch.BASICS);
		Casting.fill(new BlockPos(100, 9, 2), new BlockPos(102, 9, 2), Blocks.field_150348_b);
		hold(p, 0, new ItemStack(ModItems.CHALK));
		click(new BlockPos(100, 9, 2), EnumFacing.UP);
		// Without the rituals research the click leaves the space above the stone empty.
		assertTrue(world().func_175623_d(new BlockPos(100, 10, 2)));

		DataStorageHelper.unlockResearch(p, EResearch.RITUALS);
		click(new BlockPos(100, 9, 2), EnumFacing.UP);
		// One drawing with plain chalk wears it by one.
		assertEquals(1, p.func_184614_ca().func_77960_j());
		hold(p, 0, new ItemStack(ModItems.CHALK_ARCANA));
		click(new BlockPos(102, 9, 2), EnumFacing.UP);
		// The arcane chalk is still at 0 after drawing.
		assertEquals(0, p.func_184614_ca().func_77960_j());
		// The plain chalk's circle at x 100 is still there after the arcane one is drawn at x 102.
		assertEquals(ModBlocks.RITUAL_CIRCLE, world().func_180495_p(new BlockPos(100, 10, 2)).func_177230_c());
		assertEquals(ModBlocks.RITUAL_CIRCLE, world().func_180495_p(new BlockPos(102, 10, 2)).func_177230_c());
	}
}
