// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util.registry;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

/** The built-in world generation registries. */
public class WorldGenRegistries {
	/** Carvers with their configs, by name. */
	public static final Registry<ConfiguredCarver<?>> field_243652_d = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/configured_carver")));
	/** Configured features, by name. */
	public static final Registry<ConfiguredFeature<?, ?>> field_243653_e = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/configured_feature")));
	/** Noise settings of the dimensions, by name: vanilla's, each with the default structure spacing. */
	public static final Registry<DimensionSettings> field_243658_j = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/noise_settings")));

	static {
		// Only the noise settings get entries; Minecraft also fills carvers and features with
		// vanilla ones.
		for (String name : new String[] { "overworld", "amplified", "nether", "end", "caves", "floating_islands" })
			Registry.func_218322_a(field_243658_j, new ResourceLocation("minecraft", name), new DimensionSettings(new DimensionStructuresSettings(DimensionStructuresSettings.field_236191_b_)));
	}
}
