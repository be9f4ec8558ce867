/*
 * Registers three structures through a deferred register, then wires each one into world
 * generation. register() must be given the mod event bus so the entries are created. setup() then
 * calls setupSpacing() for each structure, which adds it to a name map, to the default spacing map
 * and to the spacing map of every entry in a world-gen settings registry. setup() must run after
 * registration, because it calls get() on the registry objects.
 */
package com.dorlaro.lordcraft.Entries;

import com.dorlaro.lordcraft.Util.Structures.OutpostStructure;
import com.dorlaro.lordcraft.Util.Structures.TempleStructure;
import com.dorlaro.lordcraft.Util.Structures.TowerStructure;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModStructures {
	public static final DeferredRegister<Structure<?>> STRUCTURES = DeferredRegister.create(ForgeRegistries.STRUCTURE_FEATURES, "lordcraft");

	public static void register(IEventBus eventBus){
		STRUCTURES.register(eventBus);
	}

	/**
	 * STRUCTURES is declared above these fields, so it is already built when their static
	 * initializers call register on it.
	 */
	public static final RegistryObject<Structure<NoFeatureConfig>> TEMPLE = STRUCTURES.register("temple", TempleStructure::new);
	public static final RegistryObject<Structure<NoFeatureConfig>> TOWER = STRUCTURES.register("tower", TowerStructure::new);
	public static final RegistryObject<Structure<NoFeatureConfig>> OUTPOST = STRUCTURES.register("outpost", OutpostStructure::new);

	public static void setup(){
        // The arguments are spacing and separation in chunks, then a salt; spacing must exceed
        // separation, as 24 > 6, 48 > 8 and 16 > 6 do. None of the three asks for land
        // transformation.
        setupSpacing(TEMPLE.get(),    new StructureSeparationSettings( 24,  6, 357521), false);
        setupSpacing(TOWER.get(),     new StructureSeparationSettings( 48,  8, 46346832), false);
        setupSpacing(OUTPOST.get(),   new StructureSeparationSettings( 16,  6, 357924), false);
	}

    //*** Helper method used to setup each structure
    public static <S extends Structure<?>> void setupSpacing(S structure, StructureSeparationSettings separationSettings, boolean transformSurroundingLand) {
        Structure.field_236365_a_.put(structure.getRegistryName().toString(), structure);

        if (transformSurroundingLand) {
            Structure.field_236384_t_ = ImmutableList.<Structure<?>>builder().addAll(Structure.field_236384_t_).add(structure).build();
        }

        // The map is rebuilt by copying the old one and adding one key, and Guava's builder
        // rejects duplicate keys, so calling this twice for one structure throws.
        DimensionStructuresSettings.field_236191_b_ = ImmutableMap.<Structure<?>, StructureSeparationSettings>builder().putAll(DimensionStructuresSettings.field_236191_b_).put(structure, separationSettings).build();

        WorldGenRegistries.field_243658_j.func_239659_c_().forEach(settings -> {
            Map<Structure<?>, StructureSeparationSettings> structureMap = settings.getValue()
            		.func_236108_a_()
            		.func_236195_a_();
            
            // An immutable map can't take a put, so it is copied into a HashMap with the new entry
            // and written back to the field.
            if (structureMap instanceof ImmutableMap) {
                Map<Structure<?>, StructureSeparationSettings> tempMap = new HashMap<>(structureMap);
                tempMap.put(structure, separationSettings);
                settings.getValue()
                		.func_236108_a_()
                		.field_236193_d_ = tempMap;
            } else {
                structureMap.put(structure, separationSettings);
            }
        });
    }
}
