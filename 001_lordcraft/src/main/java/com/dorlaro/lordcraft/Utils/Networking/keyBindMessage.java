package com.dorlaro.lordcraft.Utils.Networking;

import com.dorlaro.lordcraft.MainClass;

import io.netty.buffer.ByteBuf;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * State of the alternate-effect key at a right-click: "down~<uuid>" or "up~<uuid>".
 */
public class keyBindMessage implements IMessage
{
	/**
	 * Empty until set; an empty text splits into one part and the handler ignores it.
	 */
	private String text = "";

	public keyBindMessage()
	{
	}

	public keyBindMessage(String text)
	{
		this.text = text;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.text = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, this.text);
	}

	public static class NetworkHandler implements IMessageHandler<keyBindMessage, IMessage>
	{
		@Override
		public IMessage onMessage(keyBindMessage message, MessageContext ctx)
		{
			// Anything but exactly two parts is dropped; any first part other than "down" stores
			// false.
			String[] parts = message.text.split("~");
			if (parts.length == 2)
			{
				// Staffs and runes read this flag, keyed by the player's UUID, to pick the
				// alternate effect.
				MainClass.controller.put(parts[1], parts[0].equals("down"));
			}
			// No reply is sent.
			return null;
		}
	}
}
