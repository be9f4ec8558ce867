// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** An entity is removed from a world (also a player leaving it). */
public class EntityLeaveWorldEvent extends EntityEvent {
	private final World world;

	public EntityLeaveWorldEvent(Entity entity, World world) {
		super(entity);
		this.world = world;
	}

	public World getWorld() {
		return world;
	}
}
