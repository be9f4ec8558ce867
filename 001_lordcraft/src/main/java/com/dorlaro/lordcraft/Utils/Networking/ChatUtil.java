package com.dorlaro.lordcraft.Utils.Networking;

import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiNewChat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Chat lines that replace the ones sent before them instead of piling up, so repeated checks
 * (pendant energy, rune selection) keep the chat readable.
 */
public class ChatUtil {

	/**
	 * Chat line ids from here up belong to these messages; a new message deletes the old lines.
	 */
	private static final int DELETION_ID = 1770770;
	/**
	 * Starts one below DELETION_ID, so the first message has no old lines to delete.
	 */
	private static int lastAdded = DELETION_ID - 1;

	/**
	 * Server side: sends the lines to that player's chat. Players that are not server players are
	 * ignored.
	 */
	public static void sendNoSpam(EntityPlayer player, ITextComponent... lines) {
		if (player instanceof EntityPlayerMP) {
			chatMessageS.sendTo(new PacketNoSpamChat(lines), (EntityPlayerMP) player);
		}
	}

	@SideOnly(Side.CLIENT)
	private static void showNoSpam(ITextComponent[] lines) {
		GuiNewChat chat = Minecraft.func_71410_x().field_71456_v.func_146158_b();
		// Deletes every line this class added last time, whatever their count.
		for (int i = DELETION_ID; i <= lastAdded; i++) {
			chat.func_146242_c(i);
		}
		for (int i = 0; i < lines.length; i++) {
			// Line i gets id DELETION_ID + i, so three lines use 1770770 to 1770772.
			chat.func_146234_a(lines[i], DELETION_ID + i);
		}
		// With no lines the range ends up empty, so an empty message only clears the old lines.
		lastAdded = DELETION_ID + lines.length - 1;
	}

	public static class PacketNoSpamChat implements IMessage {

		private ITextComponent[] chatLines;

		/**
		 * Used when a packet is received, before fromBytes fills it; empty until then.
		 */
		public PacketNoSpamChat() {
			this.chatLines = new ITextComponent[0];
		}

		public PacketNoSpamChat(ITextComponent... lines) {
			this.chatLines = lines;
		}

		// Lines travel as their text; formatting codes inside the text are kept
		@Override
		public void toBytes(ByteBuf buf) {
			// The count goes first, then each line; fromBytes must read them in the same order.
			buf.writeInt(this.chatLines.length);
			for (ITextComponent line : this.chatLines) {
				ByteBufUtils.writeUTF8String(buf, line.func_150260_c());
			}
		}

		@Override
		public void fromBytes(ByteBuf buf) {
			this.chatLines = new ITextComponent[buf.readInt()];
			for (int i = 0; i < this.chatLines.length; i++) {
				this.chatLines[i] = new TextComponentString(ByteBufUtils.readUTF8String(buf));
			}
		}

		public static class Handler implements IMessageHandler<PacketNoSpamChat, IMessage> {
			@Override
			public IMessage onMessage(PacketNoSpamChat message, MessageContext ctx) {
				// The chat is changed in the scheduled task, not on the network thread; no reply
				// is sent.
				Minecraft.func_71410_x().func_152344_a(() -> showNoSpam(message.chatLines));
				return null;
			}
		}
	}
}
