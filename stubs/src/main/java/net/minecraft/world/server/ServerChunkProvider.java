// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.server;

import net.minecraft.world.gen.ChunkGenerator;

/** A server world's chunks: the stand-in keeps blocks in the world itself, so only the generator is here. */
public class ServerChunkProvider {
	public final ChunkGenerator field_186029_c;

	public ServerChunkProvider(ChunkGenerator generator) {
		this.field_186029_c = generator;
	}
}
