/*
 * Contract for a player's list of unlocked EResearch entries plus one separate pending entry, with
 * NBT persistence, bulk replacement and a push to the client.
 */
package com.dorlaro.lordcraft.Utils.Capabilities;

import com.dorlaro.lordcraft.Research.EResearch;

import java.util.ArrayList;

import net.minecraft.nbt.NBTTagCompound;

public interface IResearch
{
    public void addResearch(EResearch research);
    
    public void removeResearch(EResearch research);
    
    public boolean hasResearch(EResearch research);
    
    public ArrayList<EResearch> getResearch();
    
    public void readNBT(NBTTagCompound compound);
    
    public NBTTagCompound writeNBT();
    
    public void setResearch(ArrayList<EResearch> researches);
    
    public void updateClient();
    
    public EResearch getPendingResearch();
    
    public void setPendingResearch(EResearch r);
}
