package com.dorlaro.lordcraft;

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
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** 002 job: the arcane workbenches craft the data pack's Lord recipes for a player who has their research. */
class ArcaneWorkbenchTest {
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		MachinePlay.dataPack(run,
				"lordcraft/recipes/orb.json", "{'type':'lordcraft:crafting_shaped','research':'LORDIC_ALTAR','pattern':['s','s'],"
						+ "'key':{'s':{'item':'lordcraft:shard_basic'}},'result':{'item':'lordcraft:orb_basic'}}",
				"lordcraft/recipes/water_orb.json", "{'type':'lordcraft:crafting_shapeless','research':'LORDIC_ALTAR','element':1,"
						+ "'ingredients':[{'item':'lordcraft:shard_water'},{'item':'lordcraft:shard_basic'}],'result':{'item':'lordcraft:orb_water'}}",
				"lordcraft/recipes/pure_orb.json", "{'type':'lordcraft:crafting_shaped','research':'LORDIC_ALTAR','void':true,'pattern':['sp'],"
						+ "'key':{'s':{'item':'lordcraft:shard_basic'},'p':{'item':'lordcraft:shard_pure'}},'result':{'item':'lordcraft:orb_pure','count':2}}");
		Launcher.start(Side.CLIENT, run);
	}

	/** The bench placed at pos, right-clicked with an empty hand; the grid then gets one item per slot (1-9). */
	static Container open(Block bench, BlockPos pos, EntityPlayerMP p, Item... grid) {
		Launcher.getServerWorld().func_175656_a(pos, bench.func_176223_P());
		MachinePlay.hold(p, null);
		Casting.click(pos, EnumFacing.UP);
		Container c = (Container) p.field_71070_bA;
		for (int i = 0; i < grid.length; i++) {
			if (grid[i] == null) continue;
			p.field_71071_by.func_70437_b(new ItemStack(grid[i]));
			c.func_184996_a(1 + i, 0, ClickType.PICKUP, p);
		}
		return c;
	}

	/** Takes the result onto the cursor; the grid is used up. */
	static void take(Container c, EntityPlayerMP p, Item result, int count) {
		p.field_71071_by.func_70437_b(null);
		c.func_184996_a(0, 0, ClickType.PICKUP, p);
		ItemStack taken = p.field_71071_by.func_70445_o();
		assertSame(result, taken.func_77973_b());
		assertEquals(count, taken.func_190916_E());
		for (int i = 1; i <= 9; i++) assertTrue(c.func_75139_a(i).func_75211_c().func_190926_b(), "grid slot " + i);
	}

	@Test
	void eachBenchCraftsItsTiersLordRecipeWithTheResearch() {
		EntityPlayerMP p = Launcher.joinPlayer("Crafter");
		DataStorageHelper.unlockResearch(p, EResearch.LORDIC_ALTAR);
		Container small = open(ModBlocks.WORKBENCH_BASIC, new BlockPos(2, 64, 2), p, ModItems.SHARD_BASIC, null, null, ModItems.SHARD_BASIC);
		take(small, p, ModItems.ORB_BASIC, 1);

		Container big = open(ModBlocks.WORKBENCH_ADV, new BlockPos(4, 64, 2), p, null, ModItems.SHARD_BASIC, null, null, null, ModItems.SHARD_WATER);
		take(big, p, ModItems.ORB_WATER, 1);

		Container voidBench = open(ModBlocks.WORKBENCH_VOID, new BlockPos(6, 64, 2), p, null, null, null, null, ModItems.SHARD_BASIC, ModItems.SHARD_PURE);
		take(voidBench, p, ModItems.ORB_PURE, 2);
	}

	@Test
	void nothingShowsWithoutTheResearchOrOnTooLowABench() {
		EntityPlayerMP p = Launcher.joinPlayer("Novice");
		Container small = open(ModBlocks.WORKBENCH_BASIC, new BlockPos(2, 64, 8), p, ModItems.SHARD_BASIC, null, null, ModItems.SHARD_BASIC);
		assertTrue(small.func_75139_a(0).func_75211_c().func_190926_b());

		DataStorageHelper.unlockResearch(p, EResearch.LORDIC_ALTAR);
		Container big = open(ModBlocks.WORKBENCH_ADV, new BlockPos(4, 64, 8), p, ModItems.SHARD_BASIC, ModItems.SHARD_PURE);
		assertTrue(big.func_75139_a(0).func_75211_c().func_190926_b());
	}
}
