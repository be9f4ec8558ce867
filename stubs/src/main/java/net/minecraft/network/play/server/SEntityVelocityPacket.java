// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.network.play.server;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

/**
 * Tells clients an entity's motion (entity id and motion). The stand-in's client knows the entity by
 * its UUID (a client's own player has the server player's UUID), so the packet carries that too.
 */
public class SEntityVelocityPacket implements IPacket<net.minecraft.network.INetHandler> {
	private final int entityId;
	private final UUID entityUuid;
	private final double motionX;
	private final double motionY;
	private final double motionZ;

	public SEntityVelocityPacket(Entity entity) {
		this.entityId = entity.func_145782_y();
		this.entityUuid = entity.func_110124_au();
		// Motion stays exact; the game clamps each part to ±3.9 and sends 8000ths.
		this.motionX = entity.field_70159_w;
		this.motionY = entity.field_70181_x;
		this.motionZ = entity.field_70179_y;
	}

	/** The client handles the packet: its copy of the entity (if it has one) takes the motion. */
	public void applyOn(World clientWorld) {
		for (Entity entity : clientWorld.field_72996_f) {
			if (entityUuid.equals(entity.func_110124_au())) {
				entity.field_70159_w = motionX;
				entity.field_70181_x = motionY;
				entity.field_70179_y = motionZ;
				return;
			}
		}
	}

	@Override
	public String toString() {
		return "SEntityVelocityPacket{" + entityId + ": " + motionX + ", " + motionY + ", " + motionZ + "}";
	}
}
