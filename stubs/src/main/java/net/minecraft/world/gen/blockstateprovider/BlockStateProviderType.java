// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.blockstateprovider;

import com.mojang.serialization.Codec;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** A registered kind of block state provider. */
public class BlockStateProviderType<P extends BlockStateProvider> extends ForgeRegistryEntry<BlockStateProviderType<?>> {
	private final Codec<P> codec;

	public BlockStateProviderType(Codec<P> codec) {
		this.codec = codec;
	}
}
