// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;

/** A client-side particle: where it is, in which world. Nothing is drawn. */
public class Particle {
	protected final ClientWorld field_187122_b;
	protected double field_187126_f;
	protected double field_187127_g;
	protected double field_187128_h;
	/** Its speed along x, y and z (set by the particle; nothing moves it in the stand-in). */
	protected double field_187129_i;
	protected double field_187130_j;
	protected double field_187131_k;

	/**
	 * Unlike the game's, sets no size or age.
	 */
	protected Particle(ClientWorld world, double x, double y, double z) {
		this.field_187122_b = world;
		this.field_187126_f = x;
		this.field_187127_g = y;
		this.field_187128_h = z;
	}
}
