// Stand-in for Minecraft code (1.16 era name), written from the mod's callers; not the real library.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.world.World;

/** The 1.16 name of a player, placed below EntityPlayer in the one entity chain. */
public class PlayerEntity extends EntityPlayer {
	public PlayerEntity(World world, String name) {
		super(world, name);
	}

	public PlayerEntity(World world, String name, UUID id) {
		super(world, name, id);
	}
}
