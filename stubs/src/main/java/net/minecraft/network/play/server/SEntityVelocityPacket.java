// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

/** Tells clients an entity's motion (entity id and motion). */
public class SEntityVelocityPacket implements IPacket<net.minecraft.network.INetHandler> {
	private final int entityId;
	private final double motionX;
	private final double motionY;
	private final double motionZ;

	public SEntityVelocityPacket(Entity entity) {
		this.entityId = entity.func_145782_y();
		this.motionX = entity.field_70159_w;
		this.motionY = entity.field_70181_x;
		this.motionZ = entity.field_70179_y;
	}

	@Override
	public String toString() {
		return "SEntityVelocityPacket{" + entityId + ": " + motionX + ", " + motionY + ", " + motionZ + "}";
	}
}
