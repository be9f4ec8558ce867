package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Blocks.ArcaneWorkbench.ArcaneWorkbenchScreen;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The arcane workbenches craft the data pack's Lord recipes for a player who has their research, through
 * their screens on the client; the advanced and void benches keep a storage.
 */
class ArcaneWorkbenchTest {
	@TempDir
	static File run;
	static Minecraft mc;

	@BeforeAll
	static void start() {
		// The data pack has to be written before Launcher.start so the three recipes load. All
		// three need LORDIC_ALTAR. The pattern ['s','s'] is a vertical pair, for example slots 1
		// and 4, and ['sp'] is a horizontal pair, for example slots 5 and 6.
		MachinePlay.dataPack(run,
				"lordcraft/recipes/orb.json", "{'type':'lordcraft:crafting_shaped','research':'LORDIC_ALTAR','pattern':['s','s'],"
						+ "'key':{'s':{'item':'lordcraft:shard_basic'}},'result':{'item':'lordcraft:orb_basic'}}",
				"lordcraft/recipes/water_orb.json", "{'type':'lordcraft:crafting_shapeless','research':'LORDIC_ALTAR','element':1,"
						+ "'ingredients':[{'item':'lordcraft:shard_water'},{'item':'lordcraft:shard_basic'}],'result':{'item':'lordcraft:orb_water'}}",
				"lordcraft/recipes/pure_orb.json", "{'type':'lordcraft:crafting_shaped','research':'LORDIC_ALTAR','void':true,'pattern':['sp'],"
						+ "'key':{'s':{'item':'lordcraft:shard_basic'},'p':{'item':'lordcraft:shard_pure'}},'result':{'item':'lordcraft:orb_pure','count':2}}");
		Launcher.start(Side.CLIENT, run);
		mc = Minecraft.func_71410_x();
	}

	/** The client's open screen's container. */
	static Container screen() {
		// This cast fails unless an arcane workbench screen is open.
		return ((ArcaneWorkbenchScreen) mc.field_71462_r).container;
	}

	/** The bench placed at pos (near the player, who stands at the origin), right-clicked with an empty hand; its screen opens on the client. */
	static void open(Block bench, BlockPos pos, EntityPlayerMP p) {
		Launcher.getServerWorld().func_175656_a(pos, bench.func_176223_P());
		// The click is made with an empty hand on a bench just placed, so the bench's own screen
		// opens.
		MachinePlay.click(p, null, pos);
		assertInstanceOf(ArcaneWorkbenchScreen.class, mc.field_71462_r);
	}

	/** The item, given into the first hotbar slot, is picked up there and put into that slot of the open screen. */
	static void put(EntityPlayerMP p, Item item, int slot) {
		Casting.hold(p, 0, new ItemStack(item));
		// The hotbar is the container's last nine slots, so this is hotbar slot 0; on the advanced
		// bench's 64 slots that is slot 55.
		MachinePlay.clickSlot(screen().field_75151_b.size() - 9);
		MachinePlay.clickSlot(slot);
	}

	/** Each item goes into the grid slot of its place (1-9). */
	static void fill(EntityPlayerMP p, Item... grid) {
		for (int i = 0; i < grid.length; i++) {
			if (grid[i] != null) put(p, grid[i], 1 + i);
		}
	}

	/** The client's screen shows the result; clicking it puts it on the cursor and the grid is used up. */
	static void take(EntityPlayerMP p, Item result, int count) {
		// The result is read from the client's screen, while the grid check below is made on the
		// server's container.
		assertSame(result, screen().func_75139_a(0).func_75211_c().func_77973_b());
		MachinePlay.clickSlot(0);
		ItemStack taken = p.field_71071_by.func_70445_o();
		assertSame(result, taken.func_77973_b());
		assertEquals(count, taken.func_190916_E());
		for (int i = 1; i <= 9; i++) assertTrue(p.field_71070_bA.func_75139_a(i).func_75211_c().func_190926_b(), "grid slot " + i);
	}

	@Test
	void eachBenchCraftsItsTiersLordRecipeThroughItsScreenWithTheResearch() {
		EntityPlayerMP p = Launcher.joinPlayer("Crafter");
		DataStorageHelper.unlockResearch(p, EResearch.LORDIC_ALTAR);
		open(ModBlocks.WORKBENCH_BASIC, new BlockPos(2, 0, 2), p);
		fill(p, ModItems.SHARD_BASIC, null, null, ModItems.SHARD_BASIC);
		take(p, ModItems.ORB_BASIC, 1);

		open(ModBlocks.WORKBENCH_ADV, new BlockPos(3, 0, 2), p);
		fill(p, null, ModItems.SHARD_BASIC, null, null, null, ModItems.SHARD_WATER);
		take(p, ModItems.ORB_WATER, 1);

		open(ModBlocks.WORKBENCH_VOID, new BlockPos(4, 0, 2), p);
		// The basic shard goes to slot 5 and the pure shard to slot 6, the middle row in the order
		// the pattern 'sp' gives.
		fill(p, null, null, null, null, ModItems.SHARD_BASIC, ModItems.SHARD_PURE);
		// The pure recipe yields a count of 2.
		take(p, ModItems.ORB_PURE, 2);
	}

	@Test
	void aResearchGatedRecipeIsRefusedWithoutTheResearchAndOnTooLowABench() {
		EntityPlayerMP p = Launcher.joinPlayer("Novice");
		open(ModBlocks.WORKBENCH_BASIC, new BlockPos(2, 0, -2), p);
		fill(p, ModItems.SHARD_BASIC, null, null, ModItems.SHARD_BASIC);
		assertTrue(screen().func_75139_a(0).func_75211_c().func_190926_b());
		MachinePlay.clickSlot(0);
		// An empty cursor may show up as either null or an empty stack.
		assertTrue(p.field_71071_by.func_70445_o() == null || p.field_71071_by.func_70445_o().func_190926_b());

		DataStorageHelper.unlockResearch(p, EResearch.LORDIC_ALTAR);
		MachinePlay.clickSlot(4); // a shard out of the grid and back: the grid is looked at again
		MachinePlay.clickSlot(4);
		take(p, ModItems.ORB_BASIC, 1);

		open(ModBlocks.WORKBENCH_ADV, new BlockPos(3, 0, -2), p);
		// This is 'sp' along the top row with LORDIC_ALTAR held, yet the advanced bench gives
		// nothing: only the void bench crafts the recipe marked 'void'.
		fill(p, ModItems.SHARD_BASIC, ModItems.SHARD_PURE);
		assertTrue(p.field_71070_bA.func_75139_a(0).func_75211_c().func_190926_b());
	}

	@Test
	void theAdvancedBenchKeepsItsStorageClosedAndAcrossAReloadAndDropsItWhenBroken() {
		EntityPlayerMP p = Launcher.joinPlayer("Keeper");
		BlockPos pos = new BlockPos(-2, 0, 2);
		open(ModBlocks.WORKBENCH_ADV, pos, p);
		// 64 = 1 output + 9 grid + 18 storage (slots 10 to 27) + 36 player slots (from 28).
		assertEquals(64, screen().field_75151_b.size());
		put(p, ModItems.SHARD_WATER, 27); // the storage's last slot, before the player's inventory
		mc.field_71439_g.func_71053_j();
		// Hotbar slot 0 stays empty after closing, so the shard stayed in the bench rather than
		// coming back.
		assertTrue(p.field_71071_by.field_70462_a[0] == null || p.field_71071_by.field_70462_a[0].func_190926_b());

		Launcher.reopenWorld();
		// The world was reopened, so the player has to be joined again and the old object is not
		// used.
		p = Launcher.joinPlayer("Keeper");
		MachinePlay.click(p, null, pos);
		assertSame(ModItems.SHARD_WATER, screen().func_75139_a(27).func_75211_c().func_77973_b());
		MachinePlay.clickSlot(27);
		assertSame(ModItems.SHARD_WATER, p.field_71071_by.func_70445_o().func_77973_b());
		// The shard is put into storage slot 10, so the bench has something to drop when broken.
		MachinePlay.clickSlot(10);
		mc.field_71439_g.func_71053_j();

		p.field_71134_c.func_180237_b(pos);
		assertTrue(Casting.world().field_72996_f.stream().anyMatch(e -> e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == ModItems.SHARD_WATER));
	}
}
