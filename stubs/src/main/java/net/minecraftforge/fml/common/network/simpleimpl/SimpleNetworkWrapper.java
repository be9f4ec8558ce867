// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A message channel delivering in-process: the message is written with toBytes, read into a new
 * instance with fromBytes and handed to a new instance of the handler registered for the receiving
 * side; a non-null reply goes back the other way. The client side is this JVM's own client (its
 * player has the same UUID as its server player); on a dedicated server nothing reaches a client.
 */
public class SimpleNetworkWrapper {
	public static final class Registration {
		public final Class<?> handlerClass;
		public final Class<? extends IMessage> messageClass;
		public final int discriminator;
		public final Side side;

		Registration(Class<?> handlerClass, Class<? extends IMessage> messageClass, int discriminator, Side side) {
			this.handlerClass = handlerClass;
			this.messageClass = messageClass;
			this.discriminator = discriminator;
			this.side = side;
		}

		@Override
		public String toString() {
			return discriminator + ":" + messageClass.getSimpleName() + "->" + handlerClass.getSimpleName() + "@" + side;
		}
	}

	private static final List<SimpleNetworkWrapper> CHANNELS = new ArrayList<>();

	private final String channelName;
	private final List<Registration> registrations = new ArrayList<>();

	public SimpleNetworkWrapper(String channelName) {
		synchronized (CHANNELS) {
			for (SimpleNetworkWrapper c : CHANNELS) {
				if (c.channelName.equals(channelName)) {
					throw new IllegalArgumentException("Network channel " + channelName + " already exists");
				}
			}
			CHANNELS.add(this);
		}
		this.channelName = channelName;
	}

	public static List<SimpleNetworkWrapper> getChannels() {
		return Collections.unmodifiableList(CHANNELS);
	}

	public String getChannelName() {
		return channelName;
	}

	public List<Registration> getRegistrations() {
		return Collections.unmodifiableList(registrations);
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		for (Registration r : registrations) {
			if (r.discriminator == discriminator && r.messageClass != requestMessageType) {
				throw new IllegalArgumentException("Discriminator " + discriminator + " on " + channelName + " is already used by " + r);
			}
			if (r.messageClass == requestMessageType && r.side == side) {
				throw new IllegalArgumentException(requestMessageType.getName() + " already has a " + side + " handler on " + channelName);
			}
		}
		registrations.add(new Registration(messageHandler, requestMessageType, discriminator, side));
	}

	/** Client -> server, as this JVM's client player. */
	public void sendToServer(IMessage message) {
		// Unlike Forge, where a client message goes to whatever server the client is connected to,
		// this looks up the server player with the client player's UUID and throws if there is
		// none.
		EntityPlayerMP sender = serverPlayerOf(clientPlayerId());
		if (sender == null) {
			throw new IllegalStateException("sendToServer on " + channelName + ": the client player has no player on the server");
		}
		deliverToServer(message, sender);
	}

	/** Server -> the client of that player. */
	public void sendTo(IMessage message, EntityPlayerMP player) {
		// Only this JVM's own client player can receive the message here. For any other player the
		// message is only encoded and released, while Forge would send it over the network to that
		// player's client.
		if (player != null && player.func_110124_au().equals(clientPlayerId())) {
			deliverToClient(message);
		} else {
			encode(message).release(); // no client of that player in this JVM; the message still has to be writable
		}
	}

	private void deliverToServer(IMessage message, EntityPlayerMP sender) {
		IMessage received = decode(message);
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		// The handler runs at once on the calling thread, not on a network thread as in Forge. Its
		// context holds a NetHandlerPlayServer built for this one message, not the sender's own
		// connection.
		IMessage reply = handle(received, Side.SERVER, new MessageContext(new NetHandlerPlayServer(server, null, sender), Side.SERVER));
		if (reply != null) {
			sendTo(reply, sender);
		}
	}

	private void deliverToClient(IMessage message) {
		IMessage received = decode(message);
		// On the client side the context's net handler is null here, where Forge gives the
		// client's play handler.
		IMessage reply = handle(received, Side.CLIENT, new MessageContext(null, Side.CLIENT));
		if (reply != null) {
			sendToServer(reply);
		}
	}

	private IMessage handle(IMessage message, Side side, MessageContext ctx) {
		Registration reg = null;
		for (Registration r : registrations) {
			if (r.messageClass == message.getClass() && r.side == side) {
				reg = r;
			}
		}
		if (reg == null) {
			System.err.println("[" + channelName + "] no " + side + " handler for " + message.getClass().getName() + "; message dropped");
			return null;
		}
		@SuppressWarnings("unchecked")
		IMessageHandler<IMessage, IMessage> handler = (IMessageHandler<IMessage, IMessage>) newInstance(reg.handlerClass);
		return handler.onMessage(message, ctx);
	}

	private ByteBuf encode(IMessage message) {
		boolean known = false;
		for (Registration r : registrations) {
			known |= r.messageClass == message.getClass();
		}
		if (!known) {
			throw new IllegalArgumentException(message.getClass().getName() + " is not registered on channel " + channelName);
		}
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		return buf;
	}

	private IMessage decode(IMessage message) {
		ByteBuf buf = encode(message);
		try {
			IMessage copy = (IMessage) newInstance(message.getClass());
			copy.fromBytes(buf);
			return copy;
		} finally {
			buf.release();
		}
	}

	private static Object newInstance(Class<?> cls) {
		try {
			var ctor = cls.getDeclaredConstructor();
			ctor.setAccessible(true);
			return ctor.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Can't create " + cls.getName() + " (it needs a no-arg constructor)", e);
		}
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
