/*
 * Per-element mana contract: current and maximum amounts keyed by EElements, NBT persistence and a
 * push to the client. getSelection maps a requested element to the element that the other
 * accessors actually read or write.
 */
package com.dorlaro.lordcraft.Utils.Capabilities;

import com.dorlaro.lordcraft.Utils.EElements;

import java.util.HashMap;

import net.minecraft.nbt.NBTTagCompound;

public interface IMana
{
    public EElements getSelection(EElements e);
    
    public void setMana(EElements e, int value);
    
    public int getMana(EElements e);
    
    public void setMaxMana(EElements e, int value);
    
    public int getMaxMana(EElements e);
    
    public void readNBT(NBTTagCompound compound);
    
    public NBTTagCompound writeNBT();
    
    public void updateClient();
    
    /**
     * Takes the maximum map first and the current map second.
     */
    public void setMana(HashMap<EElements, Integer> maxMana, HashMap<EElements, Integer> mana);
    
    public HashMap<EElements, Integer> getAllMana();
    
    public HashMap<EElements, Integer> getAllMaxMana();
}
