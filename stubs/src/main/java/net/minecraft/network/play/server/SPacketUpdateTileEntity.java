// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

/** A tile entity's data sent from the server to the clients. */
public class SPacketUpdateTileEntity {
	private final BlockPos pos;
	private final int type;
	private final NBTTagCompound nbt;

	public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound nbt) {
		this.pos = pos;
		this.type = type;
		this.nbt = nbt;
	}

	/** getNbtCompound */
	public NBTTagCompound func_148857_g() {
		return nbt;
	}
}
