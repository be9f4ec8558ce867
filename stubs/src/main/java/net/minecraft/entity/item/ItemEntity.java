// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.item;

import net.minecraft.world.World;

import net.minecraft.entity.Entity;

public class ItemEntity extends Entity {
	public ItemEntity(World world) {
		super(world);
	}
}
