// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util.registry;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;

/** The built-in world generation registries. */
public class WorldGenRegistries {
	/** Carvers with their configs, by name. */
	public static final Registry<ConfiguredCarver<?>> field_243652_d = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/configured_carver")));
	/** Configured features, by name. */
	public static final Registry<ConfiguredFeature<?, ?>> field_243653_e = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/configured_feature")));
	/** Noise settings of the dimensions, by name. */
	public static final Registry<DimensionSettings> field_243658_j = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/noise_settings")));
}
