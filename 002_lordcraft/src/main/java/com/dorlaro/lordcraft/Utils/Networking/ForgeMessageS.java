/*
 * Sets up the network channel that carries ForgeMessage packets from the client to the server.
 */
package com.dorlaro.lordcraft.Utils.Networking;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class ForgeMessageS{

	public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("lordcraftforge");
	
	/**
	 * Must run before sendToServer is used, and registers the handler under id 2 on the server
	 * side.
	 */
	public static void init(){
    	
		 //SERVER BOUND
		 INSTANCE.registerMessage(ForgeMessage.NetworkHandler.class, ForgeMessage.class, 2, Side.SERVER);
		
	}
	
	public static void sendToServer(IMessage message)
    {
        INSTANCE.sendToServer(message);
    }
    
}
