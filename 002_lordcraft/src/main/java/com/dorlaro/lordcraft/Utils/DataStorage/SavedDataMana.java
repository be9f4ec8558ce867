/*
 * Keeps one world-wide map from a string key to an IMana record and saves it with the world. get
 * returns the instance stored under NAME in the world's MapStorage, or creates and registers an
 * empty one, so every caller works on the same map. The read override rebuilds entries from
 * numbered id_i and mana_i tags, and the write override emits them in that same numbering.
 * updateClient forwards a client push for one key to that key's record.
 */
package com.dorlaro.lordcraft.Utils.DataStorage;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.ManaClass;

import java.util.HashMap;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

public class SavedDataMana extends WorldSavedData 
{
	private static final String NAME = "lordcraft_mana";
    private static final boolean IS_GLOBAL = true;
	
	/**
	 * The read loop adds into this map without clearing it, so entries already present stay unless
	 * the tag overwrites their key.
	 */
	public HashMap<String, IMana> mana = new HashMap<>();
	
	public SavedDataMana()
	{
		super(NAME);
	}
	
	public static SavedDataMana get(World world)
	{
		MapStorage storage = world.func_175693_T();
		SavedDataMana instance = (SavedDataMana) storage.func_75742_a(SavedDataMana.class, NAME);
        if (instance == null)
        {
            instance = new SavedDataMana();
            storage.func_75745_a(NAME, instance);
        }
        return instance;
	}
	
	/**
	 * Ignores its argument and passes the fixed NAME, so the data keeps the same storage key
	 * whatever name is given.
	 */
	public SavedDataMana(String name) 
	{
		super(NAME);
	}
	
    @Override
	public void func_76184_a(NBTTagCompound nbt) 
	{
    	// Stops at the first index with no id_ tag, so saved entries must be numbered contiguously
    	// from 0; an empty tag loads nothing.
    	for(int i = 0; nbt.func_74764_b("id_" + i); i++)
    	{
    		IMana entry = new ManaClass();
    		entry.readNBT(nbt.func_74775_l("mana_" + i));
    		mana.put(nbt.func_74779_i("id_" + i), entry);
    	}
	}

	@Override
	public NBTTagCompound func_189551_b(NBTTagCompound compound) 
	{
		// Numbering follows HashMap iteration, so an entry's index can change between saves; only
		// the id_i with mana_i pairing matters. Two keys give id_0, mana_0, id_1, mana_1.
		int i = 0;
		for(String key : mana.keySet())
		{
			compound.func_74778_a("id_" + i, key);
			compound.func_74782_a("mana_" + i, mana.get(key).writeNBT());
			i++;
		}
		return compound;
	}
	
	public void updateClient(MinecraftServer server, String key)
	{
		// The key must already be in the map, because the looked-up record is dereferenced
		// directly.
		mana.get(key).updateClient(server, key);
	}
}
