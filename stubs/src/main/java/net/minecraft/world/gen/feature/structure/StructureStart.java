// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.feature.structure;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

/** One structure in the world: its pieces and the box around them. */
public class StructureStart<C extends IFeatureConfig> {
	protected final List<StructurePiece> field_75075_a = new ArrayList<>();
	protected final SharedSeedRandom field_214631_d = new SharedSeedRandom();
	private final Structure<C> structure;
	private MutableBoundingBox box;

	/**
	 * Minecraft's start is abstract; this stub's base can be made directly and adds no pieces.
	 */
	public StructureStart(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox box, int reference, long seed) {
		this.structure = structure;
		this.box = box;
		field_214631_d.setSeed(seed ^ (chunkX * 341873128712L + chunkZ * 132897987541L));
	}

	/** Adds the pieces; the base start adds none. */
	public void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templates, int chunkX, int chunkZ, Biome biome, C config) {
	}

	/** Makes the box the smallest one holding every piece. */
	protected void func_202500_a() {
		MutableBoundingBox around = null;
		for (StructurePiece piece : field_75075_a) {
			MutableBoundingBox b = piece.field_74887_e;
			if (around == null) around = new MutableBoundingBox(b.field_78897_a, b.field_78895_b, b.field_78896_c, b.field_78893_d, b.field_78894_e, b.field_78892_f);
			else around.func_78888_b(b);
		}
		if (around != null) box = around;
	}

	@Override
	public String toString() {
		return structure.getRegistryName() + " " + box + " " + field_75075_a;
	}
}
