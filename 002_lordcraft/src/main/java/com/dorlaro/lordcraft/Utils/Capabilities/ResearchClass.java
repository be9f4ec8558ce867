/*
 * Keeps a player's unlocked researches in insertion order, plus one pending research that is
 * neither saved to NBT nor sent to the client. NBT stores ordinals under contiguous "research_<i>"
 * keys and readNBT appends them back in the same order. updateClient sends an empty message
 * followed by one message per entry.
 */
package com.dorlaro.lordcraft.Utils.Capabilities;

import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Networking.ResearchMessage;
import com.dorlaro.lordcraft.Utils.Networking.ResearchMessageS;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

public class ResearchClass implements IResearch
{
    private ArrayList<EResearch> researches;
    private EntityPlayer player = null;
    private EResearch pendingResearch = null;
    
    public ResearchClass()
    {
        this.researches = new ArrayList<EResearch>();
    }
    
    /**
     * The varargs constructors add entries directly, without the duplicate check that addResearch
     * does.
     */
    public ResearchClass(EResearch... res)
    {
        this();
        
        for(EResearch r : res)
            researches.add(r);
    }
    
    public ResearchClass(EntityPlayer player)
    {
        this.researches = new ArrayList<EResearch>();
        this.player = player;
    }
    
    public ResearchClass(EntityPlayer player, EResearch... res)
    {
        this();
        
        for(EResearch r : res)
            researches.add(r);
        
        this.player = player;
    }
    
    @Override
    public void addResearch(EResearch research)
    {
        // The check keeps addResearch from adding an entry twice.
        if(!hasResearch(research))
            this.researches.add(research);
    }

    @Override
    public void removeResearch(EResearch research)
    {
        if(hasResearch(research))
            this.researches.remove(research);
    }

    @Override
    public void setResearch(ArrayList<EResearch> research)
    {
        // Stores a copy, so later changes to the caller's list do not reach this object.
        this.researches = (ArrayList<EResearch>) research.clone();
    }

    // An empty message first, then one "+~<ordinal>" message per research
    @Override
    public void updateClient()
    {
        ResearchMessageS.sendToPlayer(new ResearchMessage(""), (EntityPlayerMP)player);
        
        for(EResearch r : researches)
            ResearchMessageS.sendToPlayer(new ResearchMessage("+~"+r.ordinal()), (EntityPlayerMP)player);
    }
    
    @Override
    public EResearch getPendingResearch()
    {
        return pendingResearch;
    }

    @Override
    public void setPendingResearch(EResearch r)
    {
        pendingResearch = r;
    }
    
    @Override
    public boolean hasResearch(EResearch research)
    {
        return this.researches.contains(research);
    }

    @Override
    public ArrayList<EResearch> getResearch()
    {
        // Returns the live list, not a copy.
        return researches;
    }

    @Override
    public NBTTagCompound writeNBT()
    {
        NBTTagCompound nbt = new NBTTagCompound();
        
        for(int i = 0; i < this.getResearch().size(); i++)
            nbt.func_74768_a("research_"+i, this.getResearch().get(i).ordinal());
        
        return nbt;
    }

    // Reads consecutive "research_<i>" keys until one is missing
    @Override
    public void readNBT(NBTTagCompound nbt)
    {
        int i = 0;
        // A gap ends the scan: keys 0, 1 and 3 load only two entries.
        while(nbt.func_74764_b("research_"+i))
        {
            // Entries are appended to the current list rather than replacing it. An ordinal
            // outside the enum's range throws ArrayIndexOutOfBoundsException.
            researches.add(EResearch.values()[nbt.func_74762_e("research_"+i)]);
            i++;
        }
    }
}
