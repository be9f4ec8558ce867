// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.particles;

/** The game's own particle types that the mod spawns. */
public class ParticleTypes {
	public static final BasicParticleType field_197594_E = new BasicParticleType(false);
	public static final BasicParticleType field_197631_x = new BasicParticleType(false);
	public static final BasicParticleType field_197633_z = new BasicParticleType(false);
}
