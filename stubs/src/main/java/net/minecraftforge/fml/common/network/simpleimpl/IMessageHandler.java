// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.common.network.simpleimpl;

/** Handles a received message; a non-null reply is sent back to the sender. */
public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
	/**
	 * Abstract in Forge.
	 */
	default REPLY onMessage(REQ message, MessageContext ctx) {
		return null;
	}
}
