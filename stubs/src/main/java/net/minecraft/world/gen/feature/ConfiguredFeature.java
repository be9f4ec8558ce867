// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.server.ServerWorld;

/**
 * A feature with its configuration and how it is placed (the placement steps are kept as a list
 * of words, e.g. "count 8"; the stand-in does not run generation, though a sapling places its tree).
 */
public class ConfiguredFeature<FC extends IFeatureConfig,F extends Feature<FC>> {
	public final F field_222737_a;
	private final FC config;
	private final List<String> placement;

	public ConfiguredFeature(F feature, FC config) {
		this(feature, config, List.of());
	}

	private ConfiguredFeature(F feature, FC config, List<String> placement) {
		this.field_222737_a = feature;
		this.config = config;
		this.placement = placement;
	}

	public FC func_242767_c() {
		return config;
	}

	/** generate: the feature placed with its configuration at pos (the placement steps are not taken). */
	public boolean func_242765_a(ServerWorld world, ChunkGenerator generator, Random rand, BlockPos pos) {
		return field_222737_a.func_241855_a(world, generator, rand, pos, config);
	}

	private ConfiguredFeature<FC, F> placed(String step) {
		List<String> steps = new ArrayList<>(placement);
		steps.add(step);
		// Minecraft wraps the feature in a decorated feature that runs the step when generated;
		// here the step is only recorded.
		return new ConfiguredFeature<>(field_222737_a, config, List.copyOf(steps));
	}

	/** Placed at heights 0 to top - 1. */
	public ConfiguredFeature<FC, F> func_242733_d(int top) {
		return placed("range " + top);
	}

	/** Spread over the chunk's square. */
	public ConfiguredFeature<FC, F> func_242728_a() {
		return placed("square");
	}

	/** Placed count times per chunk. */
	public ConfiguredFeature<FC, F> func_242731_b(int count) {
		return placed("count " + count);
	}

	@Override
	public String toString() {
		return field_222737_a + " " + config + " " + placement;
	}
}
