// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

/** A network message; it needs a public no-arg constructor for the receiving side. */
public interface IMessage {
	/**
	 * Abstract in Forge.
	 */
	default void fromBytes(ByteBuf buf) {
	}

	default void toBytes(ByteBuf buf) {
	}
}
