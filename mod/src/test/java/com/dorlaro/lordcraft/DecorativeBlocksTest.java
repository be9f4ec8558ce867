/*
 * Starts the mod on the client side once for the class, then runs two tests against the server
 * world and the client's view of it. The first covers the coloured blocks: their count per kind,
 * one slab and one stair registration, and the client tint of a placed slab and its item. It also
 * checks how the mirror and dual mirror orient, and that the runic lamp has no collision. The
 * second places five lordic building blocks from their items with a right-click on stone and
 * checks each one opens, powers or resets as vanilla blocks do.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Blocks.Mirrors.DualMirrorBlock;
import com.dorlaro.lordcraft.Blocks.Mirrors.MirrorBlock;
import com.dorlaro.lordcraft.Blocks.MulticolouredBlocks.ECBlock;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;

import net.minecraft.block.Block;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.PressurePlateBlock;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.block.WoodButtonBlock;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;

/** The coloured blocks, mirrors and runic lamp in a client's world. */
class DecorativeBlocksTest {
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
	}

	@Test
	void colouredBlocksComeInTwentyTintedColoursAndMirrorsFaceTheirPlacer() {
		EntityPlayerMP p = Launcher.joinPlayer("Builder");
		Minecraft mc = Minecraft.func_71410_x();

		// 20 colours of each kind, with their slab and stair; the client tints them (block and item) by colour.
		assertEquals(20, ECBlock.COBBLE.blocks.size());
		// Registry names follow colour_kind_slab or colour_kind_stair, with the kind suffixed by
		// "b".
		Map<ResourceLocation, ?> blocks = ForgeRegistry.forType(Block.class).getEntries();
		Block slab = (Block) blocks.get(new ResourceLocation("lordcraft", "callistolean_cobbleb_slab"));
		assertTrue(blocks.containsKey(new ResourceLocation("lordcraft", "white_cobbleb_stair")));
		BlockPos pos = new BlockPos(1, 64, 1);
		// The slab is set in the server world, and the one tick after it lets the client world
		// receive it before its colour is read.
		Casting.world().func_175656_a(pos, slab.func_176223_P());
		Launcher.tick(1);
		BlockState placed = mc.field_71441_e.func_180495_p(pos);
		// The block tint and the item tint must both equal colorMultiplier(19), the colour index
		// this slab's colour maps to.
		assertEquals(ColorHelper.colorMultiplier(19), mc.func_184125_al().func_228054_a_(placed, mc.field_71441_e, pos, 0));
		assertEquals(ColorHelper.colorMultiplier(19), mc.func_184126_al().func_186728_a(new ItemStack(slab.func_199767_j()), 0));

		// A mirror placed faces back at its placer; the dual mirror flips on any rotation.
		p.field_70177_z = -90.0F;
		// The player's yaw is set to -90 first, so the placement context takes its horizontal
		// direction from that yaw; the context targets the block above pos from its top face.
		BlockItemUseContext ctx = new BlockItemUseContext(new ItemUseContext(Casting.world(), p, Hand.MAIN_HAND, new ItemStack(ModBlocks.MIRROR.func_199767_j()), pos.func_177984_a(), Direction.UP));
		// The placed state's FACING is the opposite (func_176734_d) of the context's horizontal
		// direction, so the mirror faces back toward the player.
		assertEquals(ctx.func_195992_f().func_176734_d(), ModBlocks.MIRROR.func_196258_a(ctx).func_177229_b(MirrorBlock.FACING));
		BlockState dual = ModBlocks.DUAL_MIRROR.func_176223_P();
		// Only the 180-degree rotation of the default dual mirror is checked here; it yields DIR
		// 1.
		assertEquals(1, dual.func_185907_a(Rotation.CLOCKWISE_180).func_177229_b(DualMirrorBlock.DIR));

		// The runic lamp is a light one walks through.
		Casting.world().func_175656_a(pos.func_177984_a(), ModBlocks.RUNIC_LAMP.func_176223_P());
		// The runic lamp's collision shape at that spot is empty.
		assertTrue(Casting.world().func_180495_p(pos.func_177984_a()).func_196952_d(Casting.world(), pos.func_177984_a()).func_197766_b());
	}

	static Block block(String name) {
		// Looks the block up under the lordcraft namespace in the Forge block registry and casts
		// the result.
		return (Block) ForgeRegistry.forType(Block.class).getValue(new ResourceLocation("lordcraft", name));
	}

	/** Each is placed from its item onto a stone floor by the client's right-click, then used. */
	@Test
	void lordicDoorTrapdoorGateButtonAndPlateArePlacedAndWorkAsWritten() {
		EntityPlayerMP p = Launcher.joinPlayer("Carpenter");
		// Stone goes in a row starting one block up and two ahead of the player, shifted by i
		// along x for each block, so each block gets its own floor.
		BlockPos floor = new BlockPos(p.field_70165_t, p.field_70163_u + 1, p.field_70161_v + 2);
		String[] names = { "starbark_doorb", "moonwood_trapdoorb", "starbark_fence_gateb", "starbark_buttonb", "moonwood_pressure_plateb" };
		BlockPos[] at = new BlockPos[names.length];
		for (int i = 0; i < names.length; i++) {
			BlockPos under = floor.func_177965_g(i);
			Casting.world().func_175656_a(under, Blocks.field_150348_b.func_176223_P());
			// The item is used on the stone, so each block ends up in the position directly above
			// it, which is stored in at.
			MachinePlay.click(p, new ItemStack(block(names[i]).func_199767_j()), under);
			at[i] = under.func_177984_a();
			assertSame(block(names[i]), Casting.world().func_180495_p(at[i]).func_177230_c(), names[i]);
		}
		// Only the first four are clicked empty-handed; the pressure plate is pressed by an item
		// instead.
		for (int i = 0; i < 4; i++)
			MachinePlay.click(p, null, at[i]);
		// The door opens both its halves; the trapdoor and gate open.
		assertTrue(Casting.world().func_180495_p(at[0]).func_177229_b(DoorBlock.OPEN));
		// The block above the clicked lower half is the door's other half, and it must also report
		// OPEN.
		assertTrue(Casting.world().func_180495_p(at[0].func_177984_a()).func_177229_b(DoorBlock.OPEN));
		assertTrue(Casting.world().func_180495_p(at[1]).func_177229_b(TrapDoorBlock.OPEN));
		assertTrue(Casting.world().func_180495_p(at[2]).func_177229_b(FenceGateBlock.OPEN));
		// The button powers the stone it sits on, then springs back.
		assertTrue(Casting.world().func_180495_p(at[3]).func_177229_b(WoodButtonBlock.POWERED));
		// The stone under the button is checked for power as well, not just the button's own
		// POWERED state.
		assertTrue(Casting.world().func_175640_z(at[3].func_177977_b()));
		// After 30 ticks the button must have sprung back to unpowered.
		Launcher.tick(30);
		assertFalse(Casting.world().func_180495_p(at[3]).func_177229_b(WoodButtonBlock.POWERED));
		// A dropped item lying on the plate presses it; once it is gone the plate comes up.
		EntityItem item = MachinePlay.drop(at[4].func_177977_b(), new ItemStack(Items.field_151055_y));
		// The dropped item is moved to the centre of the plate's block so it rests on the plate
		// itself.
		item.func_70107_b(at[4].func_177958_n() + 0.5, at[4].func_177956_o(), at[4].func_177952_p() + 0.5);
		Launcher.tick(2);
		assertTrue(Casting.world().func_180495_p(at[4]).func_177229_b(PressurePlateBlock.POWERED));
		item.func_70106_y();
		// Once the item is removed, 21 ticks must pass before the plate is checked, which is one
		// more than twenty, enough for the plate to have rechecked and come up.
		Launcher.tick(21);
		assertFalse(Casting.world().func_180495_p(at[4]).func_177229_b(PressurePlateBlock.POWERED));
	}
}
