// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.server;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.storage.WorldInfo;

import net.minecraft.world.World;

public class ServerWorld extends World {
	public ServerWorld(WorldInfo info, WorldProvider provider, boolean isRemote) {
		super(info, provider, isRemote);
	}
}
