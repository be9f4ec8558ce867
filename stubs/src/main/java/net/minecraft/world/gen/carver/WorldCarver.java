// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.carver;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.init.Blocks;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** Carves caves or canyons out of a chunk. */
public class WorldCarver<C extends ICarverConfig> extends ForgeRegistryEntry<WorldCarver<?>> {
	/** What a carved cell becomes. */
	protected final BlockState field_222715_g = Blocks.field_150350_a.func_176223_P();
	/** How high a carve may reach. */
	protected final int field_222720_l;

	public WorldCarver(Codec<C> codec, int height) {
		this.field_222720_l = height;
	}

	/** Whether the carver may cut state; this base kind cuts nothing. */
	protected boolean func_222706_a(BlockState state) {
		return false;
	}

	/** Whether the carver may cut state, given the state above it. */
	protected boolean func_222707_a(BlockState state, BlockState above) {
		return func_222706_a(state);
	}
}
