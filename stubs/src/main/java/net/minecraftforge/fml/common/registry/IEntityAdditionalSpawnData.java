// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.common.registry;

import net.minecraft.network.PacketBuffer;

/** An entity that sends extra data with its spawn packet. */
public interface IEntityAdditionalSpawnData {
	/**
	 * Abstract in Forge.
	 */
	default void writeSpawnData(PacketBuffer buffer) {
	}

	default void readSpawnData(PacketBuffer additionalData) {
	}
}
