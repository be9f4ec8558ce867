/*
 * Gives each owner its own research object, exposed only for the RESEARCH capability on every
 * side. The player-taking constructor builds it from that player, while the empty one keeps
 * Forge's default. Saving and loading run through the storage set up in CapabilityResearch, which
 * calls the object's own writeNBT and readNBT.
 */
package com.dorlaro.lordcraft.Utils.Capabilities.Research;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class ResearchProvider implements ICapabilitySerializable<NBTTagCompound> {

	/**
	 * Evaluated even in the player constructor, through this(), before being replaced.
	 */
	private IResearch research = CapabilityResearch.RESEARCH.getDefaultInstance();
	
	public ResearchProvider() {}
	
	public ResearchProvider(EntityPlayer p) {
		this();
		research = new ResearchClass(p);
	}
	
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		
		if(capability == CapabilityResearch.RESEARCH)
			return true;
		else
			return false;
		
	}

	@Override
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		
		if(capability == CapabilityResearch.RESEARCH)
			return (T) research;
		else
			return null;
		
	}

	@Override
	public NBTTagCompound serializeNBT() {
		return (NBTTagCompound) CapabilityResearch.RESEARCH.getStorage().writeNBT(CapabilityResearch.RESEARCH, research, EnumFacing.UP);
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt) {
		CapabilityResearch.RESEARCH.getStorage().readNBT(CapabilityResearch.RESEARCH, research, EnumFacing.UP, nbt);
	}

}
