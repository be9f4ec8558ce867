// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.potion;

/** The 1.16 name of an active effect; living entities keep 1.10 PotionEffects and these in one store. */
public class EffectInstance extends PotionEffect {
	private final boolean ambient;
	private final boolean showParticles;

	public EffectInstance(Effect effect, int duration) {
		this(effect, duration, 0);
	}

	public EffectInstance(Effect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
		super(effect, duration, amplifier);
		this.ambient = ambient;
		this.showParticles = showParticles;
	}

	public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
		// showIcon is dropped; the game keeps it.
		this(effect, duration, amplifier, ambient, showParticles);
	}

	/** The 1.16 view of a 1.10 effect (its potion is one of the Effects). */
	public EffectInstance(PotionEffect other) {
		this((Effect) other.func_188419_a(), other.func_76459_b(), other.func_76458_c(), other instanceof EffectInstance e && e.ambient, !(other instanceof EffectInstance e2) || e2.showParticles);
	}

	@Override
	public Effect func_188419_a() {
		return (Effect) super.func_188419_a();
	}
}
