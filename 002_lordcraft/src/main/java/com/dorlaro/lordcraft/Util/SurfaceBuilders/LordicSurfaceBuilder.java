/*
 * Base for the mod's surface builders. It registers each one under "lordcraft:<name>" and holds
 * the shared block sets that the subclasses choose between for each column.
 */
package com.dorlaro.lordcraft.Util.SurfaceBuilders;

import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.mojang.serialization.Codec;

import net.minecraft.block.Blocks;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public abstract class LordicSurfaceBuilder extends SurfaceBuilder<SurfaceBuilderConfig> {

	/**
	 * These stay null until init runs. init must run after the ModBlocks blocks it reads exist,
	 * and before any subclass builds a surface.
	 */
	public static SurfaceBuilderConfig LORDIC_STONE_STONE_GRAVEL_CONFIG;
	public static SurfaceBuilderConfig LORDIC_GRASS_DIRT_GRAVEL_CONFIG;
	public static SurfaceBuilderConfig LORDIC_DIRT_DIRT_GRAVEL_CONFIG;
	
	public static void init() {
		// Each set is the top block, then the filler below it, then the block used under water,
		// here always gravel.
		LORDIC_STONE_STONE_GRAVEL_CONFIG =    new SurfaceBuilderConfig(ModBlocks.ISLAND_STONE.func_176223_P(), ModBlocks.ISLAND_STONE.func_176223_P(), Blocks.field_150351_n.func_176223_P());
		LORDIC_GRASS_DIRT_GRAVEL_CONFIG =     new SurfaceBuilderConfig(ModBlocks.GRASS_BLOCK.func_176223_P(),  ModBlocks.DIRT.func_176223_P(),         Blocks.field_150351_n.func_176223_P());
		LORDIC_DIRT_DIRT_GRAVEL_CONFIG =      new SurfaceBuilderConfig(ModBlocks.DIRT.func_176223_P(),         ModBlocks.DIRT.func_176223_P(),         Blocks.field_150351_n.func_176223_P());
	}
	
	public LordicSurfaceBuilder(String name, Codec<SurfaceBuilderConfig> codec) {
		super(codec);
		setRegistryName("lordcraft", name);
	}

}
