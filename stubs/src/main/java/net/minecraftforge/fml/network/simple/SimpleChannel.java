// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.network.simple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A 1.16 message channel delivering in-process: the message is written by its encoder into a
 * PacketBuffer, read back by its decoder and handed to its handler on the receiving side, with a
 * NetworkEvent.Context (on the server, the sending player). The client side is this JVM's own client
 * (its player has the same UUID as its server player); on a dedicated server nothing reaches a
 * client, but the message is still encoded.
 */
public class SimpleChannel {
	/** One message type: its index, encoder, decoder and handler. */
	public static final class Registration<MSG> {
		public final int index;
		public final Class<MSG> messageType;
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

		Registration(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
			this.index = index;
			this.messageType = messageType;
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}

		@Override
		public String toString() {
			return index + ":" + messageType.getSimpleName();
		}
	}

	private final ResourceLocation name;
	private final List<Registration<?>> registrations = new ArrayList<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation getName() {
		return name;
	}

	public List<Registration<?>> getRegistrations() {
		return Collections.unmodifiableList(registrations);
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		for (Registration<?> r : registrations) {
			if (r.index == index) {
				throw new IllegalArgumentException("Index " + index + " on " + name + " is already used by " + r);
			}
			if (r.messageType == messageType) {
				throw new IllegalArgumentException(messageType.getName() + " is already registered on " + name);
			}
		}
		registrations.add(new Registration<>(index, messageType, encoder, decoder, messageConsumer));
	}

	/** Client -> server, as this JVM's client player. */
	public <MSG> void sendToServer(MSG message) {
		EntityPlayerMP sender = serverPlayerOf(clientPlayerId());
		if (sender == null) {
			// Forge sends this over the connection whether or not the player is on a server in
			// this JVM; this stub throws instead.
			throw new IllegalStateException("sendToServer on " + name + ": the client player has no player on the server");
		}
		deliver(message, new NetworkEvent.Context(LogicalSide.SERVER, sender));
	}

	/**
	 * To the target: SERVER as sendToServer; PLAYER to that player's client; DIMENSION to the
	 * clients of the players on the server (this JVM has one client).
	 */
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		PacketDistributor<?> d = target.getDistributor();
		if (d == PacketDistributor.SERVER) {
			sendToServer(message);
			return;
		}
		boolean toOwnClient;
		if (d == PacketDistributor.PLAYER) {
			ServerPlayerEntity player = (ServerPlayerEntity) target.getArgument();
			toOwnClient = player != null && player.func_110124_au().equals(clientPlayerId());
		} else if (d == PacketDistributor.DIMENSION) {
			target.getArgument();
			// The dimension is never compared: this JVM's client gets the message whenever its
			// player is on the server. Forge sends only to the players in that dimension.
			toOwnClient = serverPlayerOf(clientPlayerId()) != null;
		} else {
			throw new IllegalArgumentException("Unknown packet distributor " + d);
		}
		if (toOwnClient) {
			deliver(message, new NetworkEvent.Context(LogicalSide.CLIENT, null));
		} else {
			encode(message).release(); // no such client in this JVM; the message still has to be writable
		}
	}

	private <MSG> void deliver(MSG message, NetworkEvent.Context context) {
		ByteBuf bytes = encode(message);
		try {
			PacketBuffer in = new PacketBuffer(bytes);
			int index = in.func_150792_a();
			@SuppressWarnings("unchecked")
			Registration<MSG> reg = (Registration<MSG>) byIndex(index);
			MSG received = reg.decoder.apply(in);
			if (bytes.isReadable()) {
				throw new IllegalStateException(bytes.readableBytes() + " bytes left unread by the decoder of " + reg + " on " + name);
			}
			reg.handler.accept(received, () -> context);
		} finally {
			bytes.release();
		}
	}

	private <MSG> ByteBuf encode(MSG message) {
		@SuppressWarnings("unchecked")
		Registration<MSG> reg = (Registration<MSG>) byType(message.getClass());
		ByteBuf bytes = Unpooled.buffer();
		PacketBuffer out = new PacketBuffer(bytes);
		// The index is written as a VarInt here; Forge writes it as a single byte.
		out.func_150787_b(reg.index);
		reg.encoder.accept(message, out);
		return bytes;
	}

	private Registration<?> byType(Class<?> type) {
		for (Registration<?> r : registrations) {
			if (r.messageType == type) {
				return r;
			}
		}
		throw new IllegalArgumentException(type.getName() + " is not registered on channel " + name);
	}

	private Registration<?> byIndex(int index) {
		for (Registration<?> r : registrations) {
			if (r.index == index) {
				return r;
			}
		}
		throw new IllegalArgumentException("No message with index " + index + " on channel " + name);
	}

	private static UUID clientPlayerId() {
		if (FMLCommonHandler.instance().getSide() != Side.CLIENT) {
			return null;
		}
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer player = mc == null ? null : mc.field_71439_g;
		return player == null ? null : player.func_110124_au();
	}

	private static EntityPlayerMP serverPlayerOf(UUID id) {
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		return id == null || server == null ? null : server.func_184103_al().func_177451_a(id);
	}
}
