/*
 * Holds one mana object per owner and exposes it only through the MANA capability, ignoring the
 * side asked for. Saving and loading are handed to MANA's registered storage, which decides the
 * NBT layout.
 */
package com.dorlaro.lordcraft.Utils.Capabilities.Mana;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class ManaProvider implements ICapabilitySerializable<NBTTagCompound> {

	/**
	 * Filled from MANA's default factory, so MANA must be injected before any provider is built.
	 */
	private IMana mana = CapabilityMana.MANA.getDefaultInstance();
	
	public ManaProvider() {}
	
	public ManaProvider(EntityPlayer p) {
		this();
		// Replaces the default that this() already created with a new ManaClass.
		mana = new ManaClass();
	}
	
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		
		if(capability == CapabilityMana.MANA)
			return true;
		else
			return false;
		
	}

	@Override
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		
		if(capability == CapabilityMana.MANA)
			return (T) mana;
		else
			return null;
		
	}

	@Override
	public NBTTagCompound serializeNBT() {
		return  (NBTTagCompound) CapabilityMana.MANA.getStorage().writeNBT(CapabilityMana.MANA, mana, EnumFacing.UP);
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt) {
		CapabilityMana.MANA.getStorage().readNBT(CapabilityMana.MANA, mana, EnumFacing.UP, nbt);
	}

}
