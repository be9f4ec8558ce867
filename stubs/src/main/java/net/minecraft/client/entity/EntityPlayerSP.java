// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.client.entity;

import java.util.UUID;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.stats.StatisticsManager;
import net.minecraft.world.World;

/** The client's own player (in the client world, field_72995_K == true). */
public class EntityPlayerSP extends ClientPlayerEntity {
	public EntityPlayerSP(World world, String name) {
		super(world, name);
	}

	public EntityPlayerSP(World world, String name, UUID id) {
		super(world, name, id);
	}

	public StatisticsManager func_146107_m() {
		return getStats();
	}
}
