// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.gen.carver.ICarverConfig;

/** A config that holds one chance, from 0 to 1. */
public class ProbabilityConfig implements ICarverConfig,IFeatureConfig {
	public static final Codec<ProbabilityConfig> field_236576_b_ = Codec.FLOAT.fieldOf("probability").xmap(ProbabilityConfig::new, config -> config.field_203622_a).codec();

	public final float field_203622_a;

	public ProbabilityConfig(float probability) {
		this.field_203622_a = probability;
	}
}
