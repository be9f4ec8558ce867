// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.event.entity.player;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.living.LivingEvent;

/** An event about a player. */
public class PlayerEvent extends LivingEvent {
	private final PlayerEntity player;

	public PlayerEvent(PlayerEntity player) {
		super(player);
		this.player = player;
	}

	public PlayerEntity getPlayer() {
		return player;
	}

	/** A player joined the server. */
	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(PlayerEntity player) {
			super(player);
		}
	}

	/** A player was respawned (after death, or back from the End). */
	public static class PlayerRespawnEvent extends PlayerEvent {
		/**
		 * endConquered is dropped here; Forge keeps it for isEndConquered().
		 */
		public PlayerRespawnEvent(PlayerEntity player, boolean endConquered) {
			super(player);
		}
	}

	/** How fast a player breaks a block; listeners set the new speed. */
	public static class BreakSpeed extends PlayerEvent {
		private final float originalSpeed;
		private float newSpeed;

		/** The block being broken (state, pos) is not kept: no listener reads it. */
		public BreakSpeed(PlayerEntity player, BlockState state, float original, BlockPos pos) {
			super(player);
			this.originalSpeed = original;
			this.newSpeed = original;
		}

		public float getOriginalSpeed() {
			return originalSpeed;
		}

		/** Read by the code that fires the event. */
		public float getNewSpeed() {
			return newSpeed;
		}

		public void setNewSpeed(float newSpeed) {
			this.newSpeed = newSpeed;
		}
	}
}
