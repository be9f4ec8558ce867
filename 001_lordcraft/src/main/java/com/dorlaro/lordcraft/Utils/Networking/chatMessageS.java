/*
 * Opens a network channel for chat packets from the server to a client. init registers the packet
 * type and its handler under id 2 for handling on the client, and has to run before sendTo sends
 * one.
 */
package com.dorlaro.lordcraft.Utils.Networking;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class chatMessageS {
    public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper("lordcraftchat");

    public static void init() {
        INSTANCE.registerMessage(ChatUtil.PacketNoSpamChat.Handler.class, ChatUtil.PacketNoSpamChat.class, 2, Side.CLIENT);
    }
    public static void sendTo(IMessage message, EntityPlayerMP player) {
        INSTANCE.sendTo(message, player);
    }
}
