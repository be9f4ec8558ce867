package com.dorlaro.lordcraft.Utils.Networking;

import com.dorlaro.lordcraft.Block.TileEntity.arcaneResearcherTE;
import com.dorlaro.lordcraft.Research.EResearch;

import java.util.UUID;

import io.netty.buffer.ByteBuf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Outcome of a research attempt in the researcher: "uuid~ordinal~x~y~z~true|false", where ordinal
 * is the EResearch and x, y, z the researcher's position. The server checks the answer again on
 * its own researcher before it unlocks anything.
 */
public class researchUpdateMessage implements IMessage
{
	private String text = "";

	public researchUpdateMessage()
	{
	}

	public researchUpdateMessage(String text)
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

	public static class NetworkHandler implements IMessageHandler<researchUpdateMessage, IMessage>
	{
		@Override
		public IMessage onMessage(researchUpdateMessage message, MessageContext ctx)
		{
			String[] parts = message.text.split("~");
			// Only a correct answer changes anything.
			if (parts.length != 6 || !parts[5].equals("true"))
			{
				return null;
			}
			EntityPlayer sender = ctx.getServerHandler().field_147369_b;
			World world = sender.field_70170_p;
			// The world is only touched on the server thread.
			((WorldServer) world).func_152344_a(() -> {
			try
			{
				int ordinal = Integer.parseInt(parts[1]);
				if (ordinal <= 0 || ordinal >= EResearch.values().length)
				{
					return;
				}
				BlockPos pos = new BlockPos(Integer.parseInt(parts[2]), Integer.parseInt(parts[3]), Integer.parseInt(parts[4]));
				TileEntity te = world.func_175625_s(pos);
				// Only a researcher the sender may use, which offers this research and holds its
				// code word in its tile slots, as the sender's screen checked.
				if (!(te instanceof arcaneResearcherTE) || !((arcaneResearcherTE) te).func_70300_a(sender))
				{
					return;
				}
				arcaneResearcherTE researcher = (arcaneResearcherTE) te;
				EResearch research = EResearch.values()[ordinal];
				researcher.updateResearch();
				if (!researcher.currentResearches.contains(research) || !researcher.getAnswer().equalsIgnoreCase(research.getCodeWord()))
				{
					return;
				}
				// The researcher offers research only while it holds a tome whose owner is in this
				// world, and the research goes to that owner.
				EntityPlayer player = world.func_152378_a(UUID.fromString(researcher.inventory[0].func_77978_p().func_74779_i("owner")));
				EResearch.unlockResearch(research, player);

				// The researcher offers the next research now that this one is known.
				researcher.updateResearch();
				te.func_70296_d();
				world.func_184138_a(pos, world.func_180495_p(pos), world.func_180495_p(pos), 3);
			}
			catch (IllegalArgumentException e)
			{
				// A malformed number or UUID is ignored.
			}
			});
			return null;
		}
	}
}
