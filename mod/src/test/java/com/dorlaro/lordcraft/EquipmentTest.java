/*
 * Checks what the player sees on the client from lordcraft pools, siphons, tools and robes. click
 * puts a stack in the server player's main hand, points the client's hit result at a block (or at
 * none), then fires the client's right-click, with a tick before and after. lastChat and tooltip
 * read the newest chat line and an item's tooltip lines as strings. The robe test also reads each
 * piece's attribute modifiers per slot and ModHelper's discount per element for a worn mix.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Block.EBlocks;
import com.dorlaro.lordcraft.Item.EItems;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** Crystal pools, siphons, tools and mage robes on the client side: tooltips, chat, armour and the mana discount. */
class EquipmentTest {
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
	}

	/** The server player holds the stack and right-clicks pos (null: the air) as the client does. */
	private static void click(EntityPlayer player, ItemStack held, BlockPos pos) {
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		// One tick passes between setting the held stack and the client's click, and another after
		// it, before callers read chat or the world.
		Launcher.tick(1);
		Minecraft mc = Minecraft.func_71410_x();
		// The hit lands at the centre of the block's top face, facing up. A null pos clears the
		// hit result, so the click goes to the air.
		mc.field_71476_x = pos == null ? null : new RayTraceResult(new Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), EnumFacing.UP, pos);
		mc.func_147121_ag();
		Launcher.tick(1);
	}

	private static String lastChat() {
		// Takes the line at index 0, which these tests treat as the newest message, as plain text.
		return Minecraft.func_71410_x().field_71456_v.func_146158_b().getChatLines().get(0).func_151461_a().func_150260_c();
	}

	private static List<String> tooltip(ItemStack stack) {
		List<String> lines = new ArrayList<>();
		// The item fills a fresh list for the client's own player, with false for the final flag.
		stack.func_77973_b().func_77624_a(stack, Minecraft.func_71410_x().field_71439_g, lines, false);
		return lines;
	}

	private static List<String> tooltip(EItems item) {
		return tooltip(new ItemStack(item.getItem()));
	}

	@Test
	void poolLinkedToABatteryShowsTheLinkInItsTooltipAndItsEnergyInChat() {
		EntityPlayerMP player = Launcher.joinPlayer("Pooler");
		BlockPos pos = new BlockPos(3, 64, 5);
		ItemStack pool = new ItemStack(EItems.PENDANT_WATER.getItem());
		// Before any link, using the water pool in the air reports that no battery is linked.
		click(player, pool, null);
		assertEquals("No battery linked", lastChat());

		Launcher.getServerWorld().func_175656_a(pos, EBlocks.MANA_BATTERY.getBlock().func_176223_P());
		// The siphon is clicked on the battery, then the pool is clicked on it. A further click in
		// the air reports the battery's energy, 0 of 50000.
		click(player, new ItemStack(EItems.WATER_SIPHON.getItem()), pos);
		click(player, pool, pos);
		click(player, pool, null);
		assertEquals("Energy: 0 / 50000", lastChat());
		// Read from the client player's main-hand stack after the clicks; the battery's
		// coordinates 3, 64, 5 appear one per line.
		assertEquals(List.of("Linked to battery at:", "X: 3", "Y: 64", "Z: 5", "Use pool in hand to check energy", "Stores Water Mana"),
				tooltip(Minecraft.func_71410_x().field_71439_g.func_184614_ca()));

		// The block is removed while the pool still holds its link, so the next check reports the
		// battery missing.
		Launcher.getServerWorld().func_175698_g(pos);
		click(player, pool, null);
		assertEquals("Battery Missing", lastChat());
	}

	@Test
	void unlinkedPoolsSiphonsAndToolsNameTheirElementInTheTooltip() {
		// Each element name starts with a § formatting code that differs per element. The gem
		// sword has no element, so it has no lines.
		assertEquals(List.of("Unlinked", "Stores Fire Mana"), tooltip(EItems.PENDANT_FIRE));
		assertEquals(List.of("Not Attuned"), tooltip(EItems.PENDANT_BASIC));
		assertEquals(List.of("§8Darkness"), tooltip(EItems.DARK_SIPHON));
		assertEquals(List.of("§1Water"), tooltip(EItems.AXE_WATER));
		assertEquals(List.of("§6Earth"), tooltip(EItems.PICK_EARTH));
		assertEquals(List.of("§4Fire"), tooltip(EItems.SPADE_FIRE));
		assertEquals(List.of("§eAir"), tooltip(EItems.SWORD_AIR));
		assertEquals(List.of("§fLight"), tooltip(EItems.HOE_LIGHT));
		assertEquals(List.of(), tooltip(EItems.SWORD_GEM));
	}

	@Test
	void mageRobesArmourTheirOwnSlotAndTakeTenPercentEachOffTheirElement() {
		// The three arrays line up by index: robe i, the slot it belongs in, and its expected
		// armour value.
		EItems[] robes = {EItems.MAGE_HOOD_WATER, EItems.MAGE_ROBE_WATER, EItems.MAGE_LEGS_WATER, EItems.MAGE_BOOTS_WATER};
		EntityEquipmentSlot[] slots = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};
		double[] armour = {2, 3, 4, 2};
		for (int i = 0; i < 4; i++) {
			Multimap<String, AttributeModifier> own = robes[i].getItem().func_111205_h(slots[i]);
			assertEquals(armour[i], Iterables.getOnlyElement(own.get(SharedMonsterAttributes.field_188791_g.func_111108_a())).func_111164_d());
			// Besides the armour value, each piece carries exactly one modifier for this second
			// attribute, with value 0.
			assertEquals(0.0D, Iterables.getOnlyElement(own.get(SharedMonsterAttributes.field_189429_h.func_111108_a())).func_111164_d());
			// The next slot in the cycle, (i + 1) % 4, gives no modifiers; for the boots at index
			// 3 the cycle wraps to HEAD.
			assertTrue(robes[i].getItem().func_111205_h(slots[(i + 1) % 4]).isEmpty());
		}
		assertEquals(List.of("§6+10% Dark Mana Discount"), tooltip(EItems.MAGE_LEGS_DARK));

		EntityPlayerMP player = Launcher.joinPlayer("Robed");
		player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(EItems.MAGE_HOOD_WATER.getItem()));
		player.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(EItems.MAGE_ROBE_WATER.getItem()));
		player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(EItems.MAGE_BOOTS_FIRE.getItem()));
		// Two water pieces at ten percent each give 20 for water. The one fire boot gives 10 for
		// fire, and with no earth piece worn, earth gets 0.
		assertEquals(20, ModHelper.getDiscountPercent(EElements.WATER, player));
		assertEquals(10, ModHelper.getDiscountPercent(EElements.FIRE, player));
		assertEquals(0, ModHelper.getDiscountPercent(EElements.EARTH, player));
	}
}
