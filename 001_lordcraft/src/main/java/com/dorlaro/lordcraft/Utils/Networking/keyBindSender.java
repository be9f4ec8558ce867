package com.dorlaro.lordcraft.Utils.Networking;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class keyBindSender {
	/**
	 * Own channel for the alternate-effect key state, sent from the client to the server.
	 */
	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("lordcraft2");

	/**
	 * Must run before the first send; discriminator 2 on this channel.
	 */
	public static void init() {
		// Handled on the server side only.
		INSTANCE.registerMessage(keyBindMessage.NetworkHandler.class, keyBindMessage.class, 2, Side.SERVER);
	}
}
