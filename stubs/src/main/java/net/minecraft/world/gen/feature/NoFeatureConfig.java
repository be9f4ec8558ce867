// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

/** No configuration: one instance, IFeatureConfig.field_202429_e. */
public class NoFeatureConfig implements IFeatureConfig {
	public static final Codec<NoFeatureConfig> field_236558_a_ = Codec.unit(() -> IFeatureConfig.field_202429_e);

	NoFeatureConfig() {
	}
}
