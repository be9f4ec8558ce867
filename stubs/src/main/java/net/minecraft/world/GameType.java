// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world;

/**
 * A player's game mode. The stand-in's players carry their mode in their capabilities (creative, and
 * may they edit the world), so these are the modes those tell apart.
 */
public enum GameType {
	/**
	 * SPECTATOR and NOT_SET are absent here, unlike Minecraft.
	 */
	SURVIVAL,
	CREATIVE,
	ADVENTURE;
}
