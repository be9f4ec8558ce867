// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.event.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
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
}
