// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common.util;

import java.util.UUID;

import net.minecraft.world.World;
import net.minecraft.entity.player.ServerPlayerEntity;

public class FakePlayer extends ServerPlayerEntity {
	/**
	 * Forge's takes a ServerWorld and a GameProfile.
	 */
	public FakePlayer(World world, String name, UUID id) {
		super(world, name, id);
	}
}
