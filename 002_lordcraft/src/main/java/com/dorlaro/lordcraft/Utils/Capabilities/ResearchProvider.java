/*
 * Exposes an IResearch to Forge's capability system, answering only for
 * CapabilityResearch.RESEARCH, and routes saving and loading through the storage registered in
 * CapabilityResearch, which passes the work to the instance's writeNBT and readNBT. The field
 * initializer needs RESEARCH to be injected already.
 */
package com.dorlaro.lordcraft.Utils.Capabilities;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class ResearchProvider implements ICapabilitySerializable<NBTTagCompound>
{
    private IResearch research = CapabilityResearch.RESEARCH.getDefaultInstance();
    
    public ResearchProvider() {}
    
    public ResearchProvider(EntityPlayer player)
    {
        this();
        // The player-bound instance starts empty. It replaces the default instance so that
        // updateClient has a player to send to.
        research = new ResearchClass(player);
    }
    
    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing)
    {
        // The facing argument is ignored.
        if(capability == CapabilityResearch.RESEARCH)
            return true;
        
        return false;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
    {
        if(capability == CapabilityResearch.RESEARCH)
            return (T)research;
        
        return null;
    }

    @Override
    public NBTTagCompound serializeNBT()
    {
        // The side passed is always UP, and the registered storage does not use it.
        return (NBTTagCompound) CapabilityResearch.RESEARCH.getStorage().writeNBT(CapabilityResearch.RESEARCH, research, EnumFacing.UP);
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt)
    {
        CapabilityResearch.RESEARCH.getStorage().readNBT(CapabilityResearch.RESEARCH, research, EnumFacing.UP, nbt);
    }
}
