/*
 * Exposes one transmutation object only for the TRANS capability and on any side. Unlike the other
 * providers it has only the implicit no-argument constructor. Saving and loading pass through the
 * storage from CapabilityTrans, which reads and writes a compound tag.
 */
package com.dorlaro.lordcraft.Utils.Capabilities.Transmutation;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class TransProvider implements ICapabilitySerializable<NBTTagCompound> {

	private ITrans trans = CapabilityTrans.TRANS.getDefaultInstance();
	
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		
		if(capability == CapabilityTrans.TRANS)
			return true;
		else
			return false;
		
	}

	@Override
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		
		if(capability == CapabilityTrans.TRANS)
			return (T) trans;
		else
			return null;
		
	}

	@Override
	public NBTTagCompound serializeNBT() {
		// EnumFacing.UP is passed only to satisfy the storage signature; that storage ignores it.
		return (NBTTagCompound) CapabilityTrans.TRANS.getStorage().writeNBT(CapabilityTrans.TRANS, trans, EnumFacing.UP);
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt) {
		CapabilityTrans.TRANS.getStorage().readNBT(CapabilityTrans.TRANS, trans, EnumFacing.UP, nbt);
	}

}
