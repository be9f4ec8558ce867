package com.dorlaro.lordcraft.Util.Network;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The mod's one network channel ("lordcraft:main"): CustomC2SMessage goes to the server and
 * CustomS2CMessage to clients, both as a single "~" separated text.
 */
public class PacketHandler {
	/**
	 * Both ends must report this same version, or the channel refuses the connection. Changing it
	 * makes old and new copies unable to connect.
	 */
	private static final String PROTOCOL_VERSION = "1";
	
	private static SimpleChannel INSTANCE;
	
	/**
	 * Makes the channel and registers both messages with their encoders, decoders and handlers.
	 * Runs once, in common setup; a second call changes nothing.
	 */
	public static void register() {
		if (INSTANCE != null)
			return;
		INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("lordcraft", "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
		
		// Ids follow registration order (C2S 0, S2C 1), so both sides must register the messages
		// in this order.
		int id = 0;
		//SERVER BOUND
		INSTANCE.registerMessage(id++, CustomC2SMessage.class, CustomC2SMessage::encode, CustomC2SMessage::decode, CustomC2SMessage.Handler::handle);
		//CLIENT BOUND
		INSTANCE.registerMessage(id++, CustomS2CMessage.class, CustomS2CMessage::encode, CustomS2CMessage::decode, CustomS2CMessage.Handler::handle);
	}
	
	/** Sends the message to the target: the server, one player, or every player in a dimension. */
	public static void send(PacketDistributor.PacketTarget target, Object msg) {
		// register must have run first.
		INSTANCE.send(target, msg);
	}
}
