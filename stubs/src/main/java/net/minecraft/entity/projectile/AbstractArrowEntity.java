// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

import net.minecraft.entity.Entity;

public class AbstractArrowEntity extends Entity {
	public AbstractArrowEntity(World world) {
		super(world);
	}
}
