// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.util.math.MutableBoundingBox;

/** One piece of a structure, with the box it fills. */
public class StructurePiece {
	protected MutableBoundingBox field_74887_e;

	public StructurePiece(MutableBoundingBox box) {
		this.field_74887_e = box;
	}
}
