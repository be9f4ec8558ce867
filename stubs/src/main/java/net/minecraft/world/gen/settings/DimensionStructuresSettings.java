// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.settings;

import java.util.Map;

import com.google.common.collect.ImmutableMap;

import net.minecraft.world.gen.feature.structure.Structure;

/** The spacing of each structure in one dimension. */
public class DimensionStructuresSettings {
	/** The default spacing of each structure. */
	public static ImmutableMap<Structure<?>, StructureSeparationSettings> field_236191_b_ = ImmutableMap.of();
	public Map<Structure<?>, StructureSeparationSettings> field_236193_d_;

	public DimensionStructuresSettings(Map<Structure<?>, StructureSeparationSettings> spacing) {
		this.field_236193_d_ = spacing;
	}

	public Map<Structure<?>, StructureSeparationSettings> func_236195_a_() {
		return field_236193_d_;
	}
}
