/*
 * Tracks current and maximum mana for the first six EElements constants in two maps, all starting
 * at 0. Every single-element getter and setter goes through getSelection, so some elements are
 * redirected to another entry before the lookup. setMana caps the value at the maximum. NBT and
 * client messages both walk indices 0–5.
 */
package com.dorlaro.lordcraft.Utils.Capabilities;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Networking.ManaMessage;
import com.dorlaro.lordcraft.Utils.Networking.ManaMessageS;

import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

public class ManaClass implements IMana
{
    private HashMap<EElements, Integer> maxMana;
    /**
     * Only the first six enum constants get entries; looking up any other key that getSelection
     * leaves unchanged finds null, and unboxing it throws NullPointerException.
     */
    private HashMap<EElements, Integer> mana = new HashMap<EElements, Integer>();
    private EntityPlayer player;
    
    public ManaClass()
    {
        this.maxMana = new HashMap<EElements, Integer>();
        
        for(int i = 0; i < 6; i++)
        {
            mana.put(EElements.values()[i], 0);
            maxMana.put(EElements.values()[i], 0);
        }
    }
    
    public ManaClass(EntityPlayer player)
    {
        this();
        this.player = player;
    }

    @Override
    public int getMana(EElements e)
    {
        return mana.get(getSelection(e));
    }

    @Override
    public void setMana(EElements e, int value)
    {
        // The value is capped at the current maximum, so with a maximum of 100, setMana(e, 150)
        // stores 100.
        mana.put(getSelection(e), Math.min(value, getMaxMana(e)));
    }
    
    @Override
    public int getMaxMana(EElements e)
    {
        return this.maxMana.get(getSelection(e));
    }

    @Override
    public void setMaxMana(EElements e, int value)
    {
        this.maxMana.put(getSelection(e), value);
    }

    // NATURE, COSMIC and LIGHTNING resolve to whichever element in their range holds the most mana
    @Override
    public EElements getSelection(EElements e)
    {
        // Any element other than the three handled below is returned unchanged.
        EElements toReturn = e;
        
        if(e == EElements.NATURE)
        {
            int num = 0;
            for(int i = 0; i < 4; i++)
                if(getMana(EElements.values()[i]) >= num)
                {
                    num = getMana(EElements.values()[i]);
                    toReturn = EElements.values()[i];
                }
        }
        else if(e == EElements.COSMIC)
        {
            int num = 0;
            for(int i = 4; i < 6; i++)
                if(getMana(EElements.values()[i]) >= num)
                {
                    num = getMana(EElements.values()[i]);
                    toReturn = EElements.values()[i];
                }
        }
        else if(e == EElements.LIGHTNING)
        {
            int num = 0;
            for(int i = 0; i < 6; i++)
                if(getMana(EElements.values()[i]) >= num)
                {
                    num = getMana(EElements.values()[i]);
                    toReturn = EElements.values()[i];
                }
        }
        
        return toReturn;
    }

    @Override
    public void updateClient()
    {
        // One message per index in the form "index~max~current", for example "2~100~40". The cast
        // needs the player given to the constructor; the no-argument constructor leaves it null.
        for(int i = 0; i < 6; i++)
            ManaMessageS.sendToPlayer(new ManaMessage(i+"~"+getMaxMana(EElements.values()[i])+"~"+getMana(EElements.values()[i])), (EntityPlayerMP)player);
    }

    @Override
    public HashMap<EElements, Integer> getAllMana()
    {
        // Returns the live map, so callers that change it change this object's state.
        return mana;
    }

    @Override
    public HashMap<EElements, Integer> getAllMaxMana()
    {
        return maxMana;
    }

    @Override
    public void setMana(HashMap<EElements, Integer> maxMana, HashMap<EElements, Integer> mana)
    {
        // Keeps the caller's maps as they are given, so later changes on either side are shared.
        this.maxMana = maxMana;
        this.mana = mana;
    }

    @Override
    public NBTTagCompound writeNBT()
    {
        NBTTagCompound nbt = new NBTTagCompound();
        
        for(int i = 0; i < 6; i++)
        {
            // Keys are "max_mana_<i>" and "mana_<i>" for i from 0 to 5.
            nbt.func_74768_a("max_mana_"+i, getMaxMana(EElements.values()[i]));
            nbt.func_74768_a("mana_"+i, getMana(EElements.values()[i]));
        }
        
        return nbt;
    }

    @Override
    public void readNBT(NBTTagCompound nbt)
    {
        for(int i = 0; i < 6; i++)
        {
            // The maximum is set before the current value because setMana caps against the maximum
            // already stored.
            setMaxMana(EElements.values()[i], nbt.func_74762_e("max_mana_"+i));
            setMana(EElements.values()[i], nbt.func_74762_e("mana_"+i));
        }
    }
}
