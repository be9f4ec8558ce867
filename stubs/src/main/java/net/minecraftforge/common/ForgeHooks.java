// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;

/** Forge's hooks into the game that the mod calls itself. */
public class ForgeHooks {
	/**
	 * A player in that game mode is about to break the block at pos: fires the block break event
	 * (already canceled when an adventure player may not edit there). The experience the block will
	 * drop, or -1 when the event was canceled (the block stays).
	 */
	public static int onBlockBreakEvent(World world, GameType gameType, ServerPlayerEntity player, BlockPos pos) {
		BlockState state = world.func_180495_p(pos);
		BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(world, pos, state, player);
		if (gameType == GameType.ADVENTURE && !player.func_175151_a(pos, null, player.func_184614_ca())) event.setCanceled(true);
		MinecraftForge.EVENT_BUS.post(event);
		return event.isCanceled() ? -1 : event.getExpToDrop();
	}

	/**
	 * An entity fell fallDistance onto farmland at pos, which would become state: whether it is
	 * trampled. Living entities bigger than a small one trample it, with a chance that grows with
	 * the fall (none below half a block).
	 */
	public static boolean onFarmlandTrample(World world, BlockPos pos, BlockState state, float fallDistance, Entity entity) {
		// Unlike Forge, this stub rolls the trample chance itself and posts no farmland trample
		// event.
		return world.field_73012_v.nextFloat() < fallDistance - 0.5F && entity instanceof LivingEntity
				&& entity.func_213311_cf() * entity.func_213311_cf() * entity.func_213302_cg() > 0.512F;
	}
}
