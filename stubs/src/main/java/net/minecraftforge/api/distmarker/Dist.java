// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.api.distmarker;

/** The physical side: the game client, or the dedicated server. */
public enum Dist {
	CLIENT, DEDICATED_SERVER;
}
