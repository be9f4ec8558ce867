/*
 * Exposes the two flower block state provider types by their lordcraft ids; Forge's object holder
 * injection fills each field from the registry, and this class never assigns them itself.
 */
package com.dorlaro.lordcraft.Entries;

import net.minecraft.world.gen.blockstateprovider.BlockStateProviderType;
import net.minecraftforge.registries.ObjectHolder;

@SuppressWarnings("unchecked")
public class BlockStateProviderTypes
{
	public static final String LORDIC_FLOWERS_ID = "lordcraft:lordic_flowers";
	@ObjectHolder(LORDIC_FLOWERS_ID)
	public static BlockStateProviderType<?> LORDIC_FLOWERS;

	public static final String LORDIC_TALL_FLOWERS_ID = "lordcraft:lordic_tall_flowers";
	@ObjectHolder(LORDIC_TALL_FLOWERS_ID)
	public static BlockStateProviderType<?> LORDIC_TALL_FLOWERS;

}
