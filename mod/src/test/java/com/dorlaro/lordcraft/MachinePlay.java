package com.dorlaro.lordcraft;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.dorlaro.lordcraft.Block.EBlocks;
import com.dorlaro.lordcraft.Item.EItems;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.UI.Screens.StandardScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.launcher.Launcher;

/** What the player does around the machines (client side): hold, right-click, drop crystals. */
final class MachinePlay {
	private MachinePlay() {
	}

	/** The server player holds the stack in the main hand; a tick later the client player does too. */
	static void hold(EntityPlayer player, ItemStack stack) {
		// Only the server player is set; the tick sends the change to the client player.
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		Launcher.tick(1);
	}

	/** Right mouse click at the top face of pos (null: into the air) with the held stack. */
	static void click(EntityPlayer player, ItemStack held, BlockPos pos) {
		hold(player, held);
		// With pos null the click goes into the air; otherwise it hits the top face.
		Casting.click(pos, EnumFacing.UP);
		// One tick so the server handles the click before the caller checks anything.
		Launcher.tick(1);
	}

	/** A left click on that slot of the client's open screen, at the slot's place on its panel (the click goes to the server as the game sends it). */
	static void clickSlot(int slot) {
		StandardScreen<?> screen = (StandardScreen<?>) Minecraft.func_71410_x().field_71462_r;
		Slot s = screen.container.func_75139_a(slot);
		// 8 pixels in from the slot's place, so the click lands inside the slot, not on its edge.
		screen.func_231044_a_(screen.x + s.field_75223_e + 8, screen.y + s.field_75221_f + 8, 0);
		screen.func_231048_c_(screen.x + s.field_75223_e + 8, screen.y + s.field_75221_f + 8, 0);
	}

	/** Crystals dropped just above pos into the server world. */
	static EntityItem drop(BlockPos pos, ItemStack stack) {
		// 1.2 blocks up, so the item falls onto the block's top.
		EntityItem item = new EntityItem(Launcher.getServerWorld(), pos.func_177958_n() + 0.5, pos.func_177956_o() + 1.2, pos.func_177952_p() + 0.5, stack);
		Launcher.getServerWorld().func_72838_d(item);
		return item;
	}

	/** A tome already used by the player (its owner tag set). */
	static ItemStack tome(EntityPlayer player) {
		ItemStack tome = new ItemStack(EItems.ARCANE_TOME.getItem());
		NBTTagCompound tag = new NBTTagCompound();
		// The owner is the player's UUID as a string.
		tag.func_74778_a("owner", player.func_110124_au().toString());
		tome.func_77982_d(tag);
		return tome;
	}

	/** A data pack "test" in the run folder's world, as the server loads it at its start: path under data/ -> JSON. */
	static void dataPack(File run, String... pathsAndJson) {
		// Arguments come in pairs, path then JSON; an odd count fails on the missing JSON.
		for (int i = 0; i < pathsAndJson.length; i += 2) {
			Path file = run.toPath().resolve("world/datapacks/test/data/" + pathsAndJson[i]);
			try {
				Files.createDirectories(file.getParent());
				// Single quotes become double quotes so JSON can be written without escapes; this
				// also changes any apostrophe inside a value.
				Files.writeString(file, pathsAndJson[i + 1].replace('\'', '"'));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	static void unlock(EntityPlayer player, EResearch... researches) {
		for (EResearch r : researches) {
			EResearch.unlockResearch(r, player);
		}
	}

	/**
	 * A fire battery at pos, set up as the tome tells (siphon, then a fire crystal pool used on it),
	 * charged with the given number of fire crystals; returns the linked pool.
	 */
	static ItemStack firePool(EntityPlayer player, BlockPos pos, int crystals) {
		Launcher.getServerWorld().func_175656_a(pos, EBlocks.MANA_BATTERY.getBlock().func_176223_P());
		// A tick between placing the battery and using items on it.
		Launcher.tick(1);
		click(player, new ItemStack(EItems.FIRE_SIPHON.getItem()), pos);
		ItemStack pool = new ItemStack(EItems.PENDANT_FIRE.getItem());
		click(player, pool, pos);
		// The hand is emptied; the caller gets the linked pool from the return value.
		player.func_184611_a(EnumHand.MAIN_HAND, null);
		drop(pos, new ItemStack(EItems.CRYSTAL_FIRE.getItem(), crystals));
		// A tick for each crystal plus one, so all of them are taken.
		Launcher.tick(crystals + 1);
		return pool;
	}
}
