// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.event.world;

import net.minecraft.world.IWorld;
import net.minecraftforge.fml.common.eventhandler.Event;

/** An event about a world. */
public class WorldEvent extends Event {
	private final IWorld world;

	public WorldEvent(IWorld world) {
		this.world = world;
	}

	public IWorld getWorld() {
		return world;
	}

	/** A world was loaded (on the server: each dimension as the server starts). */
	public static class Load extends WorldEvent {
		public Load(IWorld world) {
			super(world);
		}

		@Override
		public boolean isCancelable() {
			return false;
		}
	}
}
