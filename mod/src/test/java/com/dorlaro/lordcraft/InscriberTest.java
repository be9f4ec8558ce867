package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Block.EBlocks;
import com.dorlaro.lordcraft.Block.TileEntity.arcaneInscriberTE;
import com.dorlaro.lordcraft.Item.EItems;
import com.dorlaro.lordcraft.Item.tileItem;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** The arcane inscriber turns a tile in slot 0 into letter tiles; taking one uses one input. */
class InscriberTest {
	@TempDir
	static File run;
	/**
	 * The client instance through which every click is sent.
	 */
	static Minecraft mc;

	// container slots: 0 input, 1-27 outputs (column by column: slot 1 + 4x + y shows TE slot 1 + x + 7y), 28-54 player
	// inventory 9-35, 55-63 hotbar
	static final int HOTBAR0 = 55, INV9 = 28;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
		mc = Minecraft.func_71410_x();
	}

	/** A player joins holding the stacks (hotbar 0, inventory 9, ...), places the block on the server and right-clicks it on the client. */
	static EntityPlayerMP open(EBlocks block, BlockPos pos, String name, ItemStack hotbar, ItemStack inv9) {
		EntityPlayerMP p = Launcher.joinPlayer(name);
		// Stacks go straight into the server inventory before the block exists.
		p.field_71071_by.field_70462_a[0] = hotbar;
		p.field_71071_by.field_70462_a[9] = inv9;
		Launcher.getServerWorld().func_175656_a(pos, block.getBlock().func_176223_P());
		// One tick so the client has the block before it right-clicks it.
		Launcher.tick(1);
		mc.field_71476_x = new RayTraceResult(new Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), EnumFacing.UP, pos);
		mc.func_147121_ag();
		return p;
	}

	/** A left click on a slot of the open screen, as the client sends it. */
	static void click(int slot) {
		// Button 0 with PICKUP is a left click. The window id comes from the client's open
		// container so the server applies it to the same screen.
		mc.field_71442_b.func_187098_a(mc.field_71439_g.field_71070_bA.field_75152_c, slot, 0, ClickType.PICKUP, mc.field_71439_g);
	}

	static arcaneInscriberTE te(BlockPos pos) {
		return (arcaneInscriberTE) Launcher.getServerWorld().func_175625_s(pos);
	}

	@Test
	void blankTileGivesLetterTilesAndEachTakenTileUsesOneInput() {
		BlockPos pos = new BlockPos(5, 64, 5);
		EntityPlayerMP p = open(EBlocks.ARCANE_INSCRIBER, pos, "Scribe", new ItemStack(EItems.TILE_BLANK.getItem(), 2), null);
		click(HOTBAR0);
		click(0);
		// Outputs follow tileItem.tiles in order: TE slot i + 1 holds tile i.
		for (int i = 0; i < 27; i++) assertEquals(tileItem.tiles.get(i), te(pos).func_70301_a(i + 1).func_77973_b());

		// Container slot 5 = 1 + 4*1 + 0, so x 1, y 0, which shows TE slot 1 + 1 + 0 = 2.
		click(5); // the A tile
		click(INV9);
		assertEquals(EItems.TILE_A.getItem(), p.field_71071_by.field_70462_a[9].func_77973_b());
		// Taking one output used one of the two blanks.
		assertEquals(1, te(pos).func_70301_a(0).field_77994_a);
		// The taken output is refilled while input remains.
		assertEquals(EItems.TILE_A.getItem(), te(pos).func_70301_a(2).func_77973_b());

		// Container slot 24 = 1 + 4*5 + 3, so x 5, y 3, which shows TE slot 1 + 5 + 21 = 27, the
		// last one.
		click(24); // the Z tile uses the last blank: nothing is left to inscribe
		// No drop click follows, so the tile stays on the cursor.
		assertEquals(EItems.TILE_Z.getItem(), p.field_71071_by.func_70445_o().func_77973_b());
		// With the input used up, the input and all outputs are null, not empty stacks.
		for (int i = 0; i <= 27; i++) assertNull(te(pos).func_70301_a(i));
	}

	@Test
	void advancedTilesAreInscribedOnlyInTheAdvancedInscriber() {
		BlockPos adv = new BlockPos(8, 64, 5);
		open(EBlocks.ADV_ARCANE_INSCRIBER, adv, "AdvScribe", new ItemStack(EItems.ADV_TILE.getItem()), null);
		click(HOTBAR0);
		click(0);
		for (int i = 0; i < 27; i++) {
			assertEquals(EItems.ADV_TILE.getItem(), te(adv).func_70301_a(i + 1).func_77973_b());
			// All advanced outputs are the same item, told apart by a per-stack value equal to the
			// index, 0 to 26.
			assertEquals(i, te(adv).func_70301_a(i + 1).func_77960_j());
		}

		// in the basic inscriber an advanced tile swapped in for a blank leaves no outputs to take
		BlockPos basic = new BlockPos(11, 64, 5);
		EntityPlayerMP p = open(EBlocks.ARCANE_INSCRIBER, basic, "BasicScribe", new ItemStack(EItems.TILE_BLANK.getItem()), new ItemStack(EItems.ADV_TILE.getItem()));
		click(HOTBAR0);
		click(0);
		// Picks up the advanced tile, then swaps it into the input, leaving the blank on the
		// cursor.
		click(INV9);
		click(0);
		for (int i = 1; i <= 27; i++) assertNull(te(basic).func_70301_a(i));
		click(HOTBAR0); // the blank back into the inventory
		// Clicking an empty output leaves the cursor empty.
		click(2);
		assertNull(p.field_71071_by.func_70445_o());
		assertEquals(EItems.ADV_TILE.getItem(), te(basic).func_70301_a(0).func_77973_b());
	}
}
