// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.feature.structure;

import java.util.function.Supplier;

import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;

/** A jigsaw structure's start pool and how many pieces deep it grows. */
public class VillageConfig implements IFeatureConfig {
	private final Supplier<JigsawPattern> startPool;

	/** size: how many pieces deep the structure may grow (the stand-in builds the start piece only). */
	public VillageConfig(Supplier<JigsawPattern> startPool, int size) {
		// Unlike Minecraft, size is not kept.
		this.startPool = startPool;
	}

	/** The start pool (stand-in accessor, for JigsawManager). */
	public Supplier<JigsawPattern> startPool() {
		return startPool;
	}
}
