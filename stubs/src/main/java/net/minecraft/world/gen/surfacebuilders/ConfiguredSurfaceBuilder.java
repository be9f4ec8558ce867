// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.surfacebuilders;

import java.util.Map;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

/** A surface builder with its config, as a biome names it. */
public class ConfiguredSurfaceBuilder<SC extends ISurfaceBuilderConfig> {
	/**
	 * A biome file's inline form: "type", the builder's name in the surface builder registry, and
	 * "config", read by the codec the builder was made with (the stand-in writes none).
	 */
	public static final Codec<ConfiguredSurfaceBuilder<?>> field_237168_a_ = new Codec<ConfiguredSurfaceBuilder<?>>() {
		@Override
		public <T> DataResult<T> encodeStart(DynamicOps<T> ops, ConfiguredSurfaceBuilder<?> input) {
			return DataResult.error("The stand-in writes no surface builders");
		}

		@Override
		public <T> DataResult<ConfiguredSurfaceBuilder<?>> parse(DynamicOps<T> ops, T input) {
			return ops.getMapValues(input).flatMap(entries -> ops.getStringValue(entries.get("type")).flatMap(name -> {
				SurfaceBuilder<?> builder = (SurfaceBuilder<?>) ForgeRegistry.forType(SurfaceBuilder.class).getValue(new ResourceLocation(name));
				return builder == null ? DataResult.error("Unknown surface builder: " + name) : configured(builder, ops, entries);
			}));
		}

		private <T, C extends ISurfaceBuilderConfig> DataResult<ConfiguredSurfaceBuilder<?>> configured(SurfaceBuilder<C> builder, DynamicOps<T> ops, Map<String, T> entries) {
			if (builder.codec == null || !entries.containsKey("config")) return DataResult.error("No config for " + builder.getRegistryName());
			return builder.codec.parse(ops, entries.get("config")).map(config -> new ConfiguredSurfaceBuilder<>(builder, config));
		}
	};

	public final SurfaceBuilder<SC> field_215553_b;
	public final SC field_215554_c;

	public ConfiguredSurfaceBuilder(SurfaceBuilder<SC> builder, SC config) {
		this.field_215553_b = builder;
		this.field_215554_c = config;
	}
}
