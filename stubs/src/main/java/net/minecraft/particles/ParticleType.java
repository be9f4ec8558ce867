// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** A registered kind of particle. */
public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
	// alwaysShow only changes drawing, which the stand-in does not do.
	protected ParticleType(boolean alwaysShow) {
	}
}
