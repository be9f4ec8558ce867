// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.util;

// Particles are not drawn by the stand-in; only the names the mod uses.
public enum EnumParticleTypes {
	CRIT_MAGIC,
	DRAGON_BREATH,
	FLAME,
	PORTAL,
	SLIME,
	SMOKE_NORMAL,
	VILLAGER_HAPPY,
	WATER_SPLASH;
}
