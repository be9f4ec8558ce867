// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity;

import net.minecraft.world.World;

public class FlyingEntity extends MobEntity {
	public FlyingEntity(World world) {
		super(world);
	}
}
