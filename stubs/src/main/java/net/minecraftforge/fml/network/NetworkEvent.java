// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.eventhandler.Event;

/** A network event; its Context is what a message handler is given. */
public class NetworkEvent extends Event {
	/** Where a message arrived: the receiving side and, on the server, the player who sent it. */
	public static class Context {
		private final LogicalSide receptionSide;
		private final ServerPlayerEntity sender;
		private boolean packetHandled;

		public Context(LogicalSide receptionSide, ServerPlayerEntity sender) {
			this.receptionSide = receptionSide;
			this.sender = sender;
		}

		/** Runs the work on the receiving side's game thread (messages arrive on it here, so at once). */
		public CompletableFuture<Void> enqueueWork(Runnable work) {
			try {
				work.run();
				return CompletableFuture.completedFuture(null);
			} catch (RuntimeException | Error e) {
				return CompletableFuture.failedFuture(e);
			}
		}

		/** The sending player, on the server; null on the client. */
		public ServerPlayerEntity getSender() {
			return sender;
		}

		public void setPacketHandled(boolean packetHandled) {
			this.packetHandled = packetHandled;
		}

		/** Read by the channel that delivers the message. */
		public boolean getPacketHandled() {
			return packetHandled;
		}

		public LogicalSide getReceptionSide() {
			return receptionSide;
		}
	}
}
