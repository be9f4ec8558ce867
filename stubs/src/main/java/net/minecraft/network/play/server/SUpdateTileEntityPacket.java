// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

/** A 1.16 tile entity's data sent from the server to the clients. */
public class SUpdateTileEntityPacket extends SPacketUpdateTileEntity {
	public SUpdateTileEntityPacket(BlockPos pos, int type, NBTTagCompound nbt) {
		super(pos, type, nbt);
	}

	/** getNbtCompound */
	@Override
	public CompoundNBT func_148857_g() {
		return CompoundNBT.of(super.func_148857_g());
	}
}
