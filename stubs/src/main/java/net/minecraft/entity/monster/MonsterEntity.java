// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.monster;

import net.minecraft.world.World;
import net.minecraft.entity.CreatureEntity;

public class MonsterEntity extends CreatureEntity implements IMob {
	public MonsterEntity(World world) {
		super(world);
	}
}
