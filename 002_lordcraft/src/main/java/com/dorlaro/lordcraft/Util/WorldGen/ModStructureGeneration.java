/*
 * Adds the mod's three structures to world generation in two steps. generateStructures adds them
 * to matching biomes as each biome loads. addDimensionStructureSpacing, on each server world load,
 * adds spacing entries for them to that world's chunk generator. Both handlers read ModStructures,
 * so those entries must resolve by the time either one runs.
 */
package com.dorlaro.lordcraft.Util.WorldGen;

import com.dorlaro.lordcraft.Entries.ModStructures;
import com.mojang.serialization.Codec;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.FlatChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class ModStructureGeneration {

    public static void generateStructures(final BiomeLoadingEvent event) {
        if (event.getName().func_110624_b().equals("lordcraft")) {
            List<Supplier<StructureFeature<?, ?>>> structures = event.getGeneration().getStructures();
            // Each supplier is a lambda, so the ModStructures lookup runs when generation reads
            // the list, not when the biome loads.
            structures.add(() -> ModStructures.TEMPLE.get().func_236391_a_(IFeatureConfig.field_202429_e));
            structures.add(() -> ModStructures.TOWER.get().func_236391_a_(IFeatureConfig.field_202429_e));
            structures.add(() -> ModStructures.OUTPOST.get().func_236391_a_(IFeatureConfig.field_202429_e));
        }
    }

    /**
     * Worlds that are not a ServerWorld fail the check and are left untouched.
     */
    public static void addDimensionStructureSpacing(final WorldEvent.Load event) {
        if (event.getWorld() instanceof ServerWorld) {
            ServerWorld serverWorld = (ServerWorld) event.getWorld();
            //Skip worlds using a TerraForged chunk generator
            try {
                // If the reflective codec lookup throws, the exception is swallowed and the world
                // is treated as not TerraForged, so spacing is still added.
                Method getCodec = ObfuscationReflectionHelper.findMethod(ChunkGenerator.class, "func_230347_a_");
                ResourceLocation codecKey = Registry.field_239690_aB_.func_177774_c((Codec<? extends ChunkGenerator>) getCodec.invoke(serverWorld.func_72863_F().field_186029_c));
                if(codecKey != null && codecKey.func_110624_b().equals("terraforged"))
                    return;
            } catch(Exception e) {}
            //Skip the superflat overworld
            if(serverWorld.func_72863_F().field_186029_c instanceof FlatChunkGenerator && serverWorld.func_234923_W_().equals(World.field_234918_g_))
                return;
            // Entries are put into a new HashMap copy, which is assigned back at the end, instead
            // of writing into the generator's current map.
            Map<Structure<?>, StructureSeparationSettings> temp = new HashMap<>(serverWorld.func_72863_F().field_186029_c.func_235957_b_().func_236195_a_());
            // putIfAbsent keeps any spacing the world already defines; only missing structures get
            // the DimensionStructuresSettings default.
            temp.putIfAbsent(ModStructures.TEMPLE.get(), DimensionStructuresSettings.field_236191_b_.get(ModStructures.TEMPLE.get()));
            temp.putIfAbsent(ModStructures.TOWER.get(), DimensionStructuresSettings.field_236191_b_.get(ModStructures.TOWER.get()));
            temp.putIfAbsent(ModStructures.OUTPOST.get(), DimensionStructuresSettings.field_236191_b_.get(ModStructures.OUTPOST.get()));
            serverWorld.func_72863_F().field_186029_c.func_235957_b_().field_236193_d_ = temp;
        }
    }
}
