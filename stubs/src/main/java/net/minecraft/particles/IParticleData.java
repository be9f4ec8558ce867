// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.particles;

/** What a particle is made from: its type and any options. */
public interface IParticleData {
	// getType
	default ParticleType<?> func_197554_b() {
		return null;
	}
}
