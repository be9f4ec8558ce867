// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.template.TemplateManager;

/** A piece of a jigsaw structure: a template from a pool, placed at a position. */
public class AbstractVillagePiece extends StructurePiece {
	private final JigsawPattern pool;
	private final BlockPos pos;

	public AbstractVillagePiece(TemplateManager templates, JigsawPattern pool, BlockPos pos, MutableBoundingBox box) {
		super(box);
		this.pool = pool;
		this.pos = pos;
	}

	@Override
	public String toString() {
		return "piece of " + pool + " at " + pos;
	}
}
