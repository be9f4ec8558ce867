/*
 * Starts the client inside the test and checks how JEI 7 registers LordPlugin. It covers the
 * fusion ritual category and its catalysts, the catalysts of the altar and basin categories looked
 * up by id, and the two transfer handlers for the basic workbench. Those handlers' recipe and
 * inventory slot ranges are compared with the container opened by activating the placed block. The
 * launcher's printed summary is searched for the plugin and category counts.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Blocks.Ritual.ERitual;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Util.JEI.ArcaneRecipeCategory;
import com.dorlaro.lordcraft.Util.JEI.LordPlugin;
import com.dorlaro.lordcraft.Util.JEI.RitualRecipeCategory;

import mezz.jei.JeiHost;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** JEI 7 finds LordPlugin on the client and shows its categories, catalysts and workbench transfers. */
class LordPluginTest {

	/**
	 * The run directory is a method parameter, so JUnit makes it for this test alone.
	 */
	@Test
	void lordPluginRegistersItsCategoriesCatalystsAndWorkbenchTransfers(@TempDir File run) {
		Launcher.start(Side.CLIENT, run);
		JeiHost.Registry7 jei = JeiHost.getRegistry7();
		assertTrue(jei.getPlugins().get(0) instanceof LordPlugin);
		ResourceLocation fusion = RitualRecipeCategory.getID(ERitual.FUSION);
		assertTrue(jei.getCategory(fusion) instanceof RitualRecipeCategory);
		// Order counts: the two chalks first, then the block items of the ritual circle and the
		// forge.
		assertEquals(List.of(ModItems.CHALK, ModItems.CHALK_ARCANA, ModBlocks.RITUAL_CIRCLE.func_199767_j(), ModBlocks.FORGE.func_199767_j()), items(jei.getCatalysts(fusion)));
		assertEquals(List.of(ModBlocks.LORDIC_ALTAR.func_199767_j()), items(jei.getCatalysts(new ResourceLocation("lordcraft", "lordic_altar"))));
		assertEquals(List.of(ModBlocks.ARCANE_BASIN.func_199767_j(), ModBlocks.SKY_BASIN.func_199767_j()), items(jei.getCatalysts(new ResourceLocation("lordcraft", "arcane_basin"))));

		// The basic workbench's transfers: the grid is its 3x3 matrix, the inventory the player's 36 slots.
		EntityPlayerMP p = Launcher.joinPlayer("Crafter");
		BlockPos pos = new BlockPos(2, 64, 2);
		Launcher.getServerWorld().func_175656_a(pos, ModBlocks.WORKBENCH_BASIC.func_176223_P());
		BlockState state = Launcher.getServerWorld().func_180495_p(pos);
		// Activating the block directly with a null hit result opens the workbench's container on
		// the server player.
		state.func_177230_c().func_225533_a_(state, Launcher.getServerWorld(), pos, p, Hand.MAIN_HAND, null);
		Container open = (Container) p.field_71070_bA;
		List<JeiHost.TransferInfo7> small = jei.getTransferInfos().stream().filter(t -> t.containerClass() == open.getClass()).toList();
		// Two handlers target this container, and the second is for ArcaneRecipeCategory.
		assertEquals(2, small.size());
		assertEquals(ArcaneRecipeCategory.ID, small.get(1).recipeCategoryUid());
		for (JeiHost.TransferInfo7 t : small) {
			for (int i = t.recipeSlotStart(); i < t.recipeSlotStart() + t.recipeSlotCount(); i++)
				assertTrue(open.func_75139_a(i).field_75224_c != p.field_71071_by, t + ": slot " + i);
			for (int i = t.inventorySlotStart(); i < t.inventorySlotStart() + t.inventorySlotCount(); i++)
				assertSame(p.field_71071_by, open.func_75139_a(i).field_75224_c, t + ": slot " + i);
		}

		ByteArrayOutputStream text = new ByteArrayOutputStream();
		Launcher.printSummary(new PrintStream(text, true));
		// Only the head of the category list is fixed: six categories, with crafting first.
		assertTrue(text.toString().contains("JEI 7 plugins: 1 [lordcraft:jei (" + LordPlugin.class.getName() + ")]"), text.toString());
		assertTrue(text.toString().contains("JEI 7 categories: 6 [minecraft:crafting"), text.toString());
	}

	private static List<Item> items(List<ItemStack> stacks) {
		return stacks.stream().map(ItemStack::func_77973_b).toList();
	}
}
