/*
 * Registers the research capability with Forge: the storage passes NBT reading and writing
 * straight to the IResearch instance, and the factory supplies an empty ResearchClass as the
 * default instance. Forge fills RESEARCH through the inject annotation only after registration, so
 * register() must run before any ResearchProvider is built.
 */
package com.dorlaro.lordcraft.Utils.Capabilities;

import java.util.concurrent.Callable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityResearch
{
    @CapabilityInject(IResearch.class)
    public static Capability<IResearch> RESEARCH = null;
    
    public static void register()
    {
        CapabilityManager.INSTANCE.register(IResearch.class, new Capability.IStorage<IResearch>() {
            
            @Override
            public NBTBase writeNBT(Capability<IResearch> capability, IResearch instance, EnumFacing side)
            {
                return instance.writeNBT();
            }
            
            @Override
            public void readNBT(Capability<IResearch> capability, IResearch instance, EnumFacing side, NBTBase nbt)
            {
                // The cast expects the compound that writeNBT produced; any other tag type throws
                // ClassCastException.
                instance.readNBT((NBTTagCompound) nbt);
            }
        },
        new Callable<IResearch>() {

            @Override
            public IResearch call() throws Exception
            {
                // The default instance has no player attached.
                return new ResearchClass();
            }
        });
    }
}
