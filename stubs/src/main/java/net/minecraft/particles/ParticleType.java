// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.particles;

import com.mojang.serialization.Codec;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** A registered kind of particle, with the reader of its data. */
public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
	private final IParticleData.IDeserializer<T> deserializer;

	// alwaysShow only changes drawing, which the stand-in does not do.
	protected ParticleType(boolean alwaysShow) {
		this(alwaysShow, null);
	}

	public ParticleType(boolean alwaysShow, IParticleData.IDeserializer<T> deserializer) {
		this.deserializer = deserializer;
	}

	/** The codec of the type's data; a type whose data has options gives its own. */
	public Codec<T> func_230522_e_() {
		// Abstract in the game; this stub throws.
		throw new UnsupportedOperationException("The particle type " + getRegistryName() + " gives no codec");
	}
}
