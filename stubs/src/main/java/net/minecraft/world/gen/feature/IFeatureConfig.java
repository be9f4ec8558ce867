// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
	/** The empty configuration. */
	NoFeatureConfig field_202429_e = new NoFeatureConfig();
}
