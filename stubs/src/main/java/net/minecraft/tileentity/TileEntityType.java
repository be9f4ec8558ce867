// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.tileentity;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Supplier;

import com.mojang.datafixers.types.Type;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of 1.16 tile entity: the factory that makes one and the blocks it may stand in. */
public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
	private final Supplier<? extends T> factory;
	private final Set<Block> validBlocks;

	/**
	 * The data-fixer type is dropped here; vanilla keeps it in the type.
	 */
	public TileEntityType(Supplier<? extends T> factory, Set<Block> validBlocks, Type<?> dataFixerType) {
		this.factory = factory;
		this.validBlocks = Collections.unmodifiableSet(new LinkedHashSet<>(validBlocks));
	}

	/** create: a new tile entity of this type. */
	public T func_200968_a() {
		return factory.get();
	}

	/** isValidBlock */
	public boolean func_223045_a(Block block) {
		return validBlocks.contains(block);
	}

	@Override
	public String toString() {
		return "TileEntityType{" + getRegistryName() + "}";
	}

	public static final class Builder<T extends TileEntity> {
		private final Supplier<? extends T> factory;
		private final Set<Block> validBlocks;

		private Builder(Supplier<? extends T> factory, Set<Block> validBlocks) {
			this.factory = factory;
			this.validBlocks = validBlocks;
		}

		/** create */
		public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... validBlocks) {
			Set<Block> blocks = new LinkedHashSet<>();
			Collections.addAll(blocks, validBlocks);
			return new Builder<>(factory, blocks);
		}

		/** build */
		public TileEntityType<T> func_206865_a(Type<?> dataFixerType) {
			return new TileEntityType<>(factory, validBlocks, dataFixerType);
		}
	}
}
