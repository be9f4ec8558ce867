/*
 * Declares canyon and cave carvers with their configured forms, all using a probability config;
 * nothing here assigns them, so each stays null until it is set from outside this class.
 */
package com.dorlaro.lordcraft.Entries;

import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.ProbabilityConfig;

@SuppressWarnings("unchecked")
public class ConfiguredCarvers
{
	public static WorldCarver<ProbabilityConfig> CANYON;
	public static ConfiguredCarver<ProbabilityConfig> LORDIC_CANYON;
	
	public static WorldCarver<ProbabilityConfig> CAVE;
	public static ConfiguredCarver<ProbabilityConfig> LORDIC_CAVE;
}
