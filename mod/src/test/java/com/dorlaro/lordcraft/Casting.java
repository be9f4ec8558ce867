package com.dorlaro.lordcraft;

import java.util.List;
import java.util.stream.Collectors;

import com.dorlaro.lordcraft.Block.EBlocks;
import com.dorlaro.lordcraft.Block.TileEntity.manaStorageTE;
import com.dorlaro.lordcraft.Proxy.ClientProxy;
import com.dorlaro.lordcraft.Research.EResearch;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.launcher.Launcher;

/** Casters, batteries and right-clicks for the staff, key and rune tests, done as the game does them. */
final class Casting {

	static WorldServer world() {
		return Launcher.getServerWorld();
	}

	static ItemStack item(String name) {
		return new ItemStack(MainClass.items.get(name));
	}

	/** A player standing at (x, 10, 0), looking along +z, with these research entries (parents first). */
	static EntityPlayerMP join(String name, int x, EResearch... research) {
		EntityPlayerMP p = Launcher.joinPlayer(name);
		// The half offsets centre the player in the block column, so x = 3 puts the player at
		// (3.5, 10, 0.5).
		p.func_70107_b(x + 0.5, 10, 0.5);
		for (EResearch r : research) {
			EResearch.unlockResearch(r, p);
		}
		return p;
	}

	/** The stack goes into hotbar slot `slot`, which is selected; the client sees it after a tick. */
	static void hold(EntityPlayerMP p, int slot, ItemStack stack) {
		// The slot must be 0 to 8. The stack replaces whatever was there, and nothing is dropped.
		p.field_71071_by.field_70462_a[slot] = stack;
		p.field_71071_by.field_70461_c = slot;
		Launcher.tick(1);
	}

	static void sneak(EntityPlayerMP p, boolean sneaking) {
		p.func_70095_a(sneaking);
		// Both the server player and the client player are set, because clicks are made through
		// the client.
		Minecraft.func_71410_x().field_71439_g.func_70095_a(sneaking);
	}

	/** The client's right mouse button goes down with the alternate-effect key held or not. */
	static void alternate(boolean held) {
		// The key stays in this state after the call, so later clicks see it until it is set
		// again.
		ClientProxy.control.setPressed(held);
		MinecraftForge.EVENT_BUS.post(new MouseEvent(1, true));
	}

	/** The client's mouse wheel turns (up positive) with the alternate-effect key held; true if the hotbar stays (the event is canceled). */
	static boolean wheel(double delta) {
		ClientProxy.control.setPressed(true);
		boolean canceled = MinecraftForge.EVENT_BUS.post(new InputEvent.MouseScrollEvent(delta));
		// The key is released so that later clicks and wheel turns don't see it held.
		ClientProxy.control.setPressed(false);
		return canceled;
	}

	/** Right mouse click of the client player, looking at nothing (null) or at that face of a block. */
	static void click(BlockPos pos, EnumFacing face) {
		Minecraft mc = Minecraft.func_71410_x();
		// The hit point is the centre of the block, so pos (2, 64, 3) gives (2.5, 64.5, 3.5).
		mc.field_71476_x = pos == null ? null : new RayTraceResult(new Vec3d(pos).func_72441_c(0.5, 0.5, 0.5), face, pos);
		mc.func_147121_ag();
	}

	/**
	 * A mana battery at pos, activated with the element's siphon, the element's crystal pool linked
	 * to it by right-clicking it and kept in the last free hotbar slot, charged with energy.
	 */
	static manaStorageTE battery(EntityPlayerMP p, BlockPos pos, String element, int energy) {
		world().func_175656_a(pos, EBlocks.MANA_BATTERY.getBlock().func_176223_P());
		// Searches down from slot 8 for an empty slot. If all nine are taken, the search runs past
		// slot 0 and throws.
		int slot = 8;
		while (p.field_71071_by.field_70462_a[slot] != null) {
			slot--;
		}
		// The siphon click must come first to activate the battery. The pendant then goes into the
		// same slot and replaces the siphon.
		hold(p, slot, item(element + "_siphon"));
		click(pos, EnumFacing.UP);
		hold(p, slot, item("pendant_" + element));
		click(pos, EnumFacing.UP);
		manaStorageTE te = (manaStorageTE) world().func_175625_s(pos);
		te.setEnergy(energy);
		return te;
	}

	/** Sets every block of the box from a to b; returns how many of them were not air before. */
	static int fill(BlockPos a, BlockPos b, Block block) {
		int solid = 0;
		for (int x = a.func_177958_n(); x <= b.func_177958_n(); x++) {
			for (int y = a.func_177956_o(); y <= b.func_177956_o(); y++) {
				for (int z = a.func_177952_p(); z <= b.func_177952_p(); z++) {
					// Counts before overwriting, so the count reflects the old blocks. With a null
					// block it only counts. For example, (0,0,0) to (1,1,1) covers 8 blocks.
					solid += world().func_175623_d(new BlockPos(x, y, z)) ? 0 : 1;
					if (block != null) {
						world().func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
					}
				}
			}
		}
		return solid;
	}

	/** Simple names of the projectiles this player has thrown that are still in the server world. */
	static List<String> thrown(EntityPlayer p) {
		// The thrower is compared by identity, so projectiles thrown by other players are left
		// out.
		return world().field_72996_f.stream().filter(e -> e instanceof EntityThrowable && ((EntityThrowable) e).func_85052_h() == p)
				.map(e -> e.getClass().getSimpleName()).collect(Collectors.toList());
	}
}
