/*
 * Exposes an IMana to Forge's capability system, answering only for CapabilityMana.MANA, and saves
 * and loads it through that capability's registered storage. The field starts as the default
 * instance; the player constructor replaces it with a ManaClass tied to the player so that
 * updateClient can send messages. MANA must already be registered when a provider is built.
 */
package com.dorlaro.lordcraft.Utils.Capabilities;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class ManaProvider implements ICapabilitySerializable<NBTTagCompound>
{
    private IMana mana = CapabilityMana.MANA.getDefaultInstance();
    
    public ManaProvider() {}
    
    public ManaProvider(EntityPlayer player)
    {
        this();
        // Replaces the default instance with one that holds the player reference.
        this.mana = new ManaClass(player);
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing)
    {
        // The facing argument is ignored, so the capability is present on every side.
        if(capability == CapabilityMana.MANA)
            return true;
        
        return false;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
    {
        if(capability == CapabilityMana.MANA)
            return (T)mana;
        
        return null;
    }

    @Override
    public NBTTagCompound serializeNBT()
    {
        // The side is always passed as UP.
        return (NBTTagCompound) CapabilityMana.MANA.getStorage().writeNBT(CapabilityMana.MANA, mana, EnumFacing.UP);
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt)
    {
        CapabilityMana.MANA.getStorage().readNBT(CapabilityMana.MANA, mana, EnumFacing.UP, nbt);
    }
}
