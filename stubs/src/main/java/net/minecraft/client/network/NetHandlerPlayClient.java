// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.client.network;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldEventListener;
import net.minecraft.world.World;

/**
 * What the client receives from its integrated server, delivered in-process: the blocks and tile
 * entities of the server world the client shows as it connects, then block changes and tile entity
 * updates, and its own player's inventory and experience level.
 */
public class NetHandlerPlayClient implements IWorldEventListener {
	private final Minecraft mc;
	private final MinecraftServer server;

	public NetHandlerPlayClient(Minecraft mc, MinecraftServer server) {
		this.mc = mc;
		this.server = server;
		World world = server.func_71218_a(mc.field_71441_e.field_73011_w.getDimension());
		world.func_72954_a(this);
		mc.field_71441_e.loadBlocks(world.saveBlocks()); // the chunks a joining client is sent
	}

	/** A block update sent to the client: the new state, then the tile entity's update packet or tag. */
	@Override
	public void func_184376_a(World world, BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
		World client = mc.field_71441_e;
		boolean placed = client.func_180495_p(pos) != newState;
		if (placed) client.func_180501_a(pos, newState, 0);
		TileEntity te = world.func_175625_s(pos);
		TileEntity own = client.func_175625_s(pos);
		if (te == null || own == null) return;
		SPacketUpdateTileEntity packet = placed ? null : te.func_189518_D_();
		if (packet != null) own.onDataPacket(null, packet);
		else own.handleUpdateTag(te.func_189517_E_());
	}

	/** Sends the client player's inventory and experience level as the server holds them (the server sends changes each tick). */
	public void func_147233_a() {
		EntityPlayer own = mc.field_71439_g;
		EntityPlayer onServer = own == null ? null : server.func_184103_al().func_177451_a(own.func_110124_au());
		if (onServer == null) return;
		InventoryPlayer from = onServer.field_71071_by, to = own.field_71071_by;
		copy(from.field_70462_a, to.field_70462_a);
		copy(from.field_70460_b, to.field_70460_b);
		copy(from.field_184439_c, to.field_184439_c);
		to.field_70461_c = from.field_70461_c;
		((PlayerEntity) own).field_71068_ca = ((PlayerEntity) onServer).field_71068_ca;
	}

	private static void copy(ItemStack[] from, ItemStack[] to) {
		for (int i = 0; i < from.length; i++) {
			if (!ItemStack.func_77989_b(from[i], to[i])) to[i] = from[i] == null ? null : from[i].func_77946_l();
		}
	}
}
