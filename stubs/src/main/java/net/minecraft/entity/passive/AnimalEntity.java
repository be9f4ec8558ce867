// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.passive;

import net.minecraft.world.World;
import net.minecraft.entity.AgeableEntity;

public class AnimalEntity extends AgeableEntity {
	public AnimalEntity(World world) {
		super(world);
	}
}
