// Stand-in for Minecraft code (1.16 era name), written from the mod's callers; not the real library.
package net.minecraft.client.entity.player;

import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class AbstractClientPlayerEntity extends PlayerEntity {
	public AbstractClientPlayerEntity(World world, String name) {
		super(world, name);
	}

	public AbstractClientPlayerEntity(World world, String name, UUID id) {
		super(world, name, id);
	}

	// getFovModifier: 1 (no speed effect or flying widens the view in the stand-in)
	public float func_175156_o() {
		return 1.0F;
	}
}
