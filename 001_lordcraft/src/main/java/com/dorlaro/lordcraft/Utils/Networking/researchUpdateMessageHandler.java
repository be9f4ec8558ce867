/*
 * Opens a separate network channel for research update packets that a client sends to the server.
 * init registers the packet and its handler under id 2 for the server side, and has to run before
 * sendToServer is used.
 */
package com.dorlaro.lordcraft.Utils.Networking;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class researchUpdateMessageHandler {

    public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("lordcraft3");

    public static void init() {
        INSTANCE.registerMessage(researchUpdateMessage.NetworkHandler.class, researchUpdateMessage.class, 2, Side.SERVER);
    }

    public static void sendToServer(IMessage message) {
        INSTANCE.sendToServer(message);
    }
}
