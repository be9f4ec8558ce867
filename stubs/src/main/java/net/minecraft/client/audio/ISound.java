// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.audio;

/** A sound the client is asked to play. */
public interface ISound {
}
