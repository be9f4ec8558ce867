// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.feature.structure.Structure;

/** A structure with its configuration. */
public class StructureFeature<FC extends IFeatureConfig,F extends Structure<FC>> {
	private final F structure;
	private final FC config;

	public StructureFeature(F structure, FC config) {
		this.structure = structure;
		this.config = config;
	}

	@Override
	public String toString() {
		return structure.getRegistryName() + " " + config;
	}
}
