// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.network.play.client;

import net.minecraft.entity.Entity;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;

/** An action of the client's player (entity id and action), sent to the server. */
public class CEntityActionPacket implements IPacket<INetHandler> {
	private final int entityId;
	private final Action action;

	public CEntityActionPacket(Entity entity, Action action) {
		this.entityId = entity.func_145782_y();
		this.action = action;
	}

	public Action func_180764_b() {
		return action;
	}

	public enum Action {
		/**
		 * Minecraft's enum has more actions.
		 */
		START_FALL_FLYING
	}
}
