// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

/** The generation settings of a dimension (here: its structure spacing). */
public class DimensionSettings {
	/** Settings as their name in WorldGenRegistries.field_243658_j. */
	public static final Codec<Supplier<DimensionSettings>> field_236098_b_ = new Codec<Supplier<DimensionSettings>>() {
		@Override
		public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Supplier<DimensionSettings> input) {
			// This stub writes and reads settings only as their registered name, failing on
			// unregistered ones, whereas the game's codec can also carry the full settings inline.
			ResourceLocation name = WorldGenRegistries.field_243658_j.func_177774_c(input.get());
			return name == null ? DataResult.error("Unregistered dimension settings") : DataResult.success(ops.createString(name.toString()));
		}

		@Override
		public <T> DataResult<Supplier<DimensionSettings>> parse(DynamicOps<T> ops, T input) {
			return ops.getStringValue(input).flatMap(name -> {
				DimensionSettings settings = WorldGenRegistries.field_243658_j.func_82594_a(new ResourceLocation(name));
				return settings == null ? DataResult.error("Unknown dimension settings: " + name) : DataResult.success(() -> settings);
			});
		}
	};

	private final DimensionStructuresSettings structures;

	public DimensionSettings(DimensionStructuresSettings structures) {
		this.structures = structures;
	}

	public DimensionStructuresSettings func_236108_a_() {
		return structures;
	}
}
