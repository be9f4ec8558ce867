// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.particle;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;

/**
 * Keeps the factory registered per particle type; adding a particle asks the factory for it (a type
 * without a factory makes no particle, as in the game). Nothing is drawn or ticked.
 */
public class ParticleManager {
	private final Map<ParticleType<?>, IParticleFactory<?>> factories = new HashMap<>();

	// registerFactory
	public <T extends IParticleData> void func_199283_a(ParticleType<T> type, IParticleFactory<T> factory) {
		factories.put(type, factory);
	}

	// addParticle
	public Particle func_199280_a(IParticleData data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		return make(data, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	@SuppressWarnings("unchecked")
	private <T extends IParticleData> Particle make(T data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		IParticleFactory<T> factory = (IParticleFactory<T>) factories.get(data.func_197554_b());
		if (factory == null) {
			return null;
		}
		Minecraft mc = Minecraft.func_71410_x();
		// The game's manager passes its own world; here a missing Minecraft gives null.
		ClientWorld world = mc == null ? null : mc.field_71441_e;
		return factory.func_199234_a(data, world, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	// emitParticleAtEntity: the emitter only draws, so nothing is kept.
	public void func_199281_a(Entity entity, IParticleData data, int lifetime) {
	}
}
