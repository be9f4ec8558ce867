// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.biome;

import java.util.HashMap;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

/**
 * The vanilla biomes the stand-in's worlds use: one per vanilla dimension (its every column), with
 * no surface of its own (air) and no features until it is loaded. The launcher loads each once,
 * through BiomeLoadingEvent, when some listener takes that event.
 */
public final class KnownBiomes {
	/** A vanilla biome: its name, category and the biome itself. */
	public record Known(ResourceLocation name, Biome.Category category, Biome biome) {
		/** The biome takes the settings the loading listeners left in the builder. */
		public void load(BiomeGenerationSettings.Builder loaded) {
			biome.load(loaded.build());
		}
	}

	private static final List<Known> ALL = List.of(
			known("plains", Biome.Category.PLAINS),
			known("nether_wastes", Biome.Category.NETHER),
			known("the_end", Biome.Category.THEEND));

	private KnownBiomes() {
	}

	private static Known known(String name, Biome.Category category) {
		SurfaceBuilderConfig air = new SurfaceBuilderConfig(Blocks.field_150350_a.func_176223_P(), Blocks.field_150350_a.func_176223_P(), Blocks.field_150350_a.func_176223_P());
		return new Known(new ResourceLocation("minecraft", name), category, new Biome(new BiomeGenerationSettings(air, new HashMap<>())));
	}

	/** Every vanilla biome, the overworld's first. */
	public static List<Known> all() {
		return ALL;
	}

	/** The biome of a vanilla dimension (overworld, the_nether, the_end), or null for any other. */
	public static Biome of(RegistryKey<World> dimension) {
		String path = dimension.func_240901_a_().func_110623_a();
		int index = path.equals("overworld") ? 0 : path.equals("the_nether") ? 1 : path.equals("the_end") ? 2 : -1;
		return index < 0 || !dimension.func_240901_a_().func_110624_b().equals("minecraft") ? null : ALL.get(index).biome();
	}
}
