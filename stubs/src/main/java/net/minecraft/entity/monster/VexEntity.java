// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class VexEntity extends MonsterEntity {
	public VexEntity(World world) {
		super(world);
	}
}
