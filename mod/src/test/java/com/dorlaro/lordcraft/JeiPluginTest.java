/*
 * Checks the older JEI registration on the client through the registry captured after the game
 * starts. It looks at the Arcane Forge and Rune Forge categories, their catalyst blocks, and one
 * wrapper per entry of MainClass's forging maps. It also checks a crafting category that holds
 * only lord crafting recipes, a drawn research line, and two transfer handlers whose slot ranges
 * are compared with the real containers. The launcher's printed summary is searched for matching
 * names and counts.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Block.EBlocks;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneTableContainer;
import com.dorlaro.lordcraft.Block.TileEntity.bookSlot;
import com.dorlaro.lordcraft.Item.EItems;
import com.dorlaro.lordcraft.Item.runeItem;
import com.dorlaro.lordcraft.Utils.JEI.JEIPlugin;
import com.dorlaro.lordcraft.Utils.JEI.ShapedLordCraftingPlugin;
import com.dorlaro.lordcraft.Utils.JEI.ShapelessLordCraftingPlugin;
import com.dorlaro.lordcraft.Utils.JEI.ArcaneForge.ForgeProcHandler;
import com.dorlaro.lordcraft.Utils.JEI.RuneForge.RuneProcHandler;
import com.dorlaro.lordcraft.Utils.Recipes.ShapedLordCrafting;
import com.dorlaro.lordcraft.Utils.Recipes.ShapelessLordCrafting;

import mezz.jei.JeiHost;
import mezz.jei.api.recipe.IRecipeWrapper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** The JEI host loads 001's @JEIPlugin on the client once the game has loaded. */
class JeiPluginTest {
	@TempDir
	static File run;
	/**
	 * Fetched once in start, after the game has loaded, and shared by every test.
	 */
	static JeiHost.Registry jei;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
		jei = JeiHost.getRegistry();
	}

	@Test
	void forgeAndRuneCategoriesShowTheForgingMapsAndTheSummaryListsThem() {
		assertTrue(jei.getPlugins().get(0) instanceof JEIPlugin);
		assertTrue(jei.getCategory("Arcane Forge") instanceof ForgeProcHandler);
		assertTrue(jei.getCategory("Rune Forge") instanceof RuneProcHandler);
		assertEquals(List.of(Item.func_150898_a(EBlocks.ARCANE_FORGE.getBlock())), items("Arcane Forge"));
		assertEquals(List.of(Item.func_150898_a(EBlocks.RUNE_FORGE.getBlock())), items("Rune Forge"));

		List<IRecipeWrapper> forge = jei.getRecipeWrappers("Arcane Forge");
		assertEquals(MainClass.arcaneForging.size(), forge.size());
		for (Map.Entry<ItemStack[], ItemStack> e : MainClass.arcaneForging.entrySet()) {
			// Wrappers are matched to map entries by output identity (==), so a wrapper must
			// return the very stack stored in the map; orElseThrow fails the test when none
			// matches.
			IRecipeWrapper w = forge.stream().filter(r -> r.getOutputs().get(0) == e.getValue()).findFirst().orElseThrow();
			List<List<ItemStack>> in = w.getInputs();
			// The entry's two key stacks must appear as input lists 0 and 1, compared by item.
			assertEquals(e.getKey()[0].func_77973_b(), in.get(0).get(0).func_77973_b());
			assertEquals(e.getKey()[1].func_77973_b(), in.get(1).get(0).func_77973_b());
		}
		List<IRecipeWrapper> runes = jei.getRecipeWrappers("Rune Forge");
		assertEquals(MainClass.arcaneRuneForging.size(), runes.size());
		for (IRecipeWrapper w : runes) {
			ItemStack out = (ItemStack) w.getOutputs().get(0);
			List<List<ItemStack>> in = w.getInputs();
			// Every rune wrapper has five input lists, and the fifth is the base rune: the corrupt
			// one when the output rune's corrupt flag is set, otherwise the blank one.
			assertEquals(5, in.size());
			EItems base = ((runeItem) out.func_77973_b()).corrupt ? EItems.RUNE_CORRUPT : EItems.RUNE_BLANK;
			assertEquals(base.getItem(), in.get(4).get(0).func_77973_b());
		}

		ByteArrayOutputStream text = new ByteArrayOutputStream();
		// The summary goes to an in-memory buffer through an autoflushing PrintStream. Each
		// assertion passes the whole text as its message so a failure shows it.
		Launcher.printSummary(new PrintStream(text, true));
		String summary = text.toString();
		assertTrue(summary.contains("JEI plugins: 1 [" + JEIPlugin.class.getName() + "]"), summary);
		assertTrue(summary.contains("Arcane Forge \"Arcane Forge\" (" + forge.size() + " recipes"), summary);
		assertTrue(summary.contains("Rune Forge \"Rune Forge\" (" + runes.size() + " recipes"), summary);
		// Only the start of the handler list is fixed: there are two, and the basic table's
		// container mapped to crafting comes first.
		assertTrue(summary.contains("JEI recipe transfer handlers: 2 [arcaneTableContainer->minecraft.crafting"), summary);
	}

	@Test
	void lordCraftingRecipesShowInCraftingWithTheirResearchLine() {
		List<ItemStack> lordOutputs = new ArrayList<>();
		// Collects, in the crafting manager's order, the outputs of lord crafting recipes only.
		// The crafting category must give exactly this list, in this order.
		for (IRecipe r : CraftingManager.func_77594_a().func_77592_b()) {
			if (r instanceof ShapedLordCrafting || r instanceof ShapelessLordCrafting) {
				lordOutputs.add(r.func_77571_b());
			}
		}
		List<IRecipeWrapper> crafting = jei.getRecipeWrappers("minecraft.crafting");
		assertEquals(lordOutputs, crafting.stream().map(w -> w.getOutputs().get(0)).toList());
		assertTrue(crafting.stream().allMatch(w -> w instanceof ShapedLordCraftingPlugin || w instanceof ShapelessLordCraftingPlugin));
		assertEquals(List.of(Item.func_150898_a(EBlocks.ARCANE_TABLE.getBlock()), Item.func_150898_a(EBlocks.ADV_ARCANE_TABLE.getBlock())),
				items("minecraft.crafting"));

		List<String> drawn = new ArrayList<>();
		Minecraft mc = Minecraft.func_71410_x();
		// The client's font renderer is replaced by one that only records each line it is given,
		// so drawInfo's text can be compared.
		mc.field_71466_p = new FontRenderer() {
			@Override
			public int func_78276_b(String line, int x, int y, int color) {
				drawn.add(line);
				return 0;
			}
		};
		// The crafting wrappers follow lordOutputs' order, so the water crystal's index there
		// selects its wrapper.
		int water = lordOutputs.indexOf(lordOutputs.stream().filter(s -> s.func_77973_b() == EItems.CRYSTAL_WATER.getItem()).findFirst().orElseThrow());
		crafting.get(water).drawInfo(mc, 116, 54, 0, 0);
		assertEquals(List.of("Requires Water Research"), drawn);
	}

	@Test
	void transferHandlersMoveIntoTheGridAndTakeFromTheInventoryOnly() {
		EntityPlayerMP player = Launcher.joinPlayer("Crafter");
		World world = Launcher.getServerWorld();
		world.func_175656_a(new BlockPos(3, 64, 3), EBlocks.ARCANE_TABLE.getBlock().func_176223_P());
		world.func_175656_a(new BlockPos(5, 64, 3), EBlocks.ADV_ARCANE_TABLE.getBlock().func_176223_P());
		// For each handler, the matching table is opened: the basic container with GUI id 0 at x
		// 3, the other with id 4 at x 5, both at y 64, z 3.
		for (JeiHost.TransferInfo t : jei.getTransferInfos()) {
			boolean basic = t.containerClass() == arcaneTableContainer.class;
			player.openGui(LordCraft.instance, basic ? 0 : 4, world, basic ? 3 : 5, 64, 3);
			Container c = player.field_71070_bA;
			assertSame(t.containerClass(), c.getClass());
			assertEquals("minecraft.crafting", t.recipeCategoryUid());
			// Every slot in the recipe range must belong to a crafting inventory, and the range
			// must hold nine slots.
			for (int i = t.recipeSlotStart(); i < t.recipeSlotStart() + t.recipeSlotCount(); i++) {
				assertTrue(c.func_75139_a(i).field_75224_c instanceof InventoryCrafting, t + ": slot " + i);
			}
			assertEquals(9, t.recipeSlotCount(), t.toString());
			// No slot in the inventory range may be a book slot or a grid slot.
			for (int i = t.inventorySlotStart(); i < t.inventorySlotStart() + t.inventorySlotCount(); i++) {
				assertFalse(c.func_75139_a(i) instanceof bookSlot || c.func_75139_a(i).field_75224_c instanceof InventoryCrafting, t + ": slot " + i);
			}
			// Start plus count must equal the container's slot total, so the inventory range ends
			// at the last slot.
			assertEquals(c.field_75151_b.size(), t.inventorySlotStart() + t.inventorySlotCount(), t.toString());
		}
		assertEquals(2, jei.getTransferInfos().size());
	}

	private static List<Item> items(String category) {
		return jei.getCraftingItems(category).stream().map(ItemStack::func_77973_b).toList();
	}
}
