// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.world.chunk;

/**
 * Declares none of Minecraft's methods.
 */
public interface IChunkProvider {
}
