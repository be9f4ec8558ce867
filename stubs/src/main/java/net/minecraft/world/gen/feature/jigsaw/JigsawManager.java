// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.feature.jigsaw;

import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

/**
 * Assembles jigsaw structures. The stand-in has no templates, so a structure is its start piece:
 * one block at pos from the start pool (none if the pool is not registered).
 */
public class JigsawManager {
	/** Makes a structure piece. */
	@FunctionalInterface
	public interface IPieceFactory {
		AbstractVillagePiece create(TemplateManager templates, JigsawPattern pool, BlockPos pos, MutableBoundingBox box);
	}

	public static void func_242837_a(DynamicRegistries registries, VillageConfig config, IPieceFactory factory, ChunkGenerator generator, TemplateManager templates, BlockPos pos,
			List<? super AbstractVillagePiece> pieces, Random random, boolean intersecting, boolean onSurface) {
		JigsawPattern pool = config.startPool().get();
		if (pool == null) return;
		int y = onSurface ? generator.func_222529_a(pos.func_177958_n(), pos.func_177952_p(), net.minecraft.world.gen.Heightmap.Type.WORLD_SURFACE_WG) : pos.func_177956_o();
		BlockPos start = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
		pieces.add(factory.create(templates, pool, start, new MutableBoundingBox(start.func_177958_n(), y, start.func_177952_p(), start.func_177958_n(), y, start.func_177952_p())));
	}
}
