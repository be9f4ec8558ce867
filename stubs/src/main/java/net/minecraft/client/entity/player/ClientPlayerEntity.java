// Stand-in for Minecraft code (1.16 era name), written from the mod's callers; not the real library.
package net.minecraft.client.entity.player;

import java.util.UUID;

import net.minecraft.world.World;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
	// renderArmYaw, renderArmPitch and their previous-tick values (the hand's lagging view angles)
	public float field_71154_f;
	public float field_71155_g;
	public float field_71163_h;
	public float field_71164_i;

	public ClientPlayerEntity(World world, String name) {
		super(world, name);
	}

	public ClientPlayerEntity(World world, String name, UUID id) {
		super(world, name, id);
	}
}
