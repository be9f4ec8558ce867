// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
public class SUpdateTileEntityPacket extends SPacketUpdateTileEntity {
	public SUpdateTileEntityPacket(BlockPos pos, int type, NBTTagCompound nbt) {
		super(pos, type, nbt);
	}
}
