// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.event.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.fml.common.eventhandler.Event;

/** An event about a block in a world. */
public class BlockEvent extends Event {
	private final IWorld world;
	private final BlockPos pos;
	private final BlockState state;

	public BlockEvent(IWorld world, BlockPos pos, BlockState state) {
		this.world = world;
		this.pos = pos;
		this.state = state;
	}

	public IWorld getWorld() {
		return world;
	}

	public BlockPos getPos() {
		return pos;
	}

	public BlockState getState() {
		return state;
	}

	/** A player is about to break a block; canceling keeps it. Listeners may change the experience it drops. */
	public static class BreakEvent extends BlockEvent {
		private final PlayerEntity player;
		private int exp;

		public BreakEvent(IWorld world, BlockPos pos, BlockState state, PlayerEntity player, int exp) {
			super(world, pos, state);
			this.player = player;
			this.exp = exp;
		}

		/**
		 * The player breaks the state at pos. The experience it would drop is the block's; no
		 * block in the stand-in gives experience on breaking, so it starts at 0.
		 */
		public BreakEvent(World world, BlockPos pos, BlockState state, PlayerEntity player) {
			this(world, pos, state, player, 0);
		}

		public PlayerEntity getPlayer() {
			return player;
		}

		public int getExpToDrop() {
			return isCanceled() ? 0 : exp;
		}

		public void setExpToDrop(int exp) {
			this.exp = exp;
		}
	}

	/**
	 * An entity is about to place a block; canceling stops it. The base's world, position and state
	 * are left empty until BlockSnapshot has getters for them in the stand-in.
	 */
	public static class EntityPlaceEvent extends BlockEvent {
		private final Entity entity;
		private final BlockSnapshot blockSnapshot;

		public EntityPlaceEvent(BlockSnapshot blockSnapshot, Entity entity) {
			// getWorld, getPos and getState give null here; Forge takes them from the snapshot.
			super(null, null, null);
			this.entity = entity;
			this.blockSnapshot = blockSnapshot;
		}

		public Entity getEntity() {
			return entity;
		}

		public BlockSnapshot getBlockSnapshot() {
			return blockSnapshot;
		}
	}
}
