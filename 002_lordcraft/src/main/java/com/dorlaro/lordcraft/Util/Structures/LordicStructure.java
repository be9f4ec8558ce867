/*
 * Defines a surface structure whose layout comes from the jigsaw pool "lordcraft:<id>". Each
 * subclass supplies only the id. The game first asks func_230363_a_ whether a chunk may hold a
 * start, then builds a Start through the factory. That Start's func_230364_a_ assembles the pieces
 * from the pool.
 */
package com.dorlaro.lordcraft.Util.Structures;

import net.minecraft.block.BlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.jigsaw.JigsawManager;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class LordicStructure extends Structure<NoFeatureConfig> {

    /**
     * Path of the jigsaw pool under the "lordcraft" namespace; Start reads it when assembling
     * pieces.
     */
    private String id;

    public LordicStructure(String id){
        super(NoFeatureConfig.field_236558_a_);
        this.id = id;
    }

    @Override
    public IStartFactory<NoFeatureConfig> func_214557_a() {
        // The structure argument is ignored, so every Start is bound to this instance and can read
        // its id.
        return (structure, chunkX, chunkZ, boundingBox, reference, seed) -> new Start(this, chunkX, chunkZ, boundingBox, reference, seed);
    }

    @Override
    protected boolean func_230363_a_(ChunkGenerator chunkGenerator, BiomeProvider biomeProvider, long seed, SharedSeedRandom sharedSeedRandom, int chunkX, int chunkZ, Biome biome, ChunkPos chunkPos, NoFeatureConfig noFeatureConfig) {
        // Offset 7 of 16 along each axis is near the chunk centre; chunk (3, -2) gives x 55, z
        // -25.
        BlockPos blockPos = new BlockPos((chunkX << 4) + 7, 0, (chunkZ << 4) + 7);
        int yPos = chunkGenerator.func_222529_a(blockPos.func_177958_n(), blockPos.func_177952_p(), Heightmap.Type.WORLD_SURFACE_WG);
        IBlockReader blockReader = chunkGenerator.func_230348_a_(blockPos.func_177958_n(), blockPos.func_177952_p());
        // The heightmap value is the first free height, so one block below it is the topmost block
        // of the column.
        BlockState state = blockReader.func_180495_p(blockPos.func_177981_b(yPos - 1));
        // Accepts the chunk only when that top block holds no fluid, which keeps starts off water
        // and lava surfaces.
        return state.func_204520_s().func_206888_e();
    }

    @Override
    public GenerationStage.Decoration func_236396_f_() {
        return GenerationStage.Decoration.SURFACE_STRUCTURES;
    }

    public static class Start extends StructureStart<NoFeatureConfig> {
        /**
         * Typed as LordicStructure so the pool id stays reachable when pieces are assembled.
         */
        private final LordicStructure feature;

        public Start(LordicStructure structure, int chunkX, int chunkZ, MutableBoundingBox boundingBox, int reference, long seed) {
            super(structure, chunkX, chunkZ, boundingBox, reference, seed);
            feature = structure;
        }


        /**
         * Pieces grow from the pool to a depth of 10 and go into this start's piece list with its
         * own random. They start from the same near-centre point that the placement check sampled.
         */
        @Override
        public void func_230364_a_(DynamicRegistries dynamicRegistry, ChunkGenerator chunkGenerator, TemplateManager templateManagerIn, int chunkX, int chunkZ, Biome biomeIn, NoFeatureConfig config) {
            // Turns the chunk coordinates into actual coordinates we can use. (Gets centre of that chunk)
            BlockPos blockPos = new BlockPos((chunkX << 4) + 7, 0, (chunkZ << 4) + 7);

            // Assembles the structure from the jigsaw pool named by this structure's id
            JigsawManager.func_242837_a(dynamicRegistry, new VillageConfig(() -> dynamicRegistry.func_243612_b(Registry.field_243555_ax).func_82594_a(new ResourceLocation("lordcraft", feature.id)), 10), AbstractVillagePiece::new, chunkGenerator, templateManagerIn, blockPos, field_75075_a, field_214631_d, false, true);
            // Recomputes this start's bounding box from the pieces just added, so it must follow
            // the jigsaw call.
            func_202500_a();
        }
    }
}
