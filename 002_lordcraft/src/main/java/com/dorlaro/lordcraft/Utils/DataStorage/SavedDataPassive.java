/*
 * Keeps one world-wide map from a string key to an IPassive record and saves it with the world.
 * get returns the instance stored under NAME in the world's MapStorage, or creates and registers
 * an empty one, so all callers share it. Loading and saving go through matching numbered id_i and
 * passive_i tags. updateClient forwards a client push for one key to the record under that key.
 */
package com.dorlaro.lordcraft.Utils.DataStorage;

import com.dorlaro.lordcraft.Utils.Capabilities.Passives.IPassive;
import com.dorlaro.lordcraft.Utils.Capabilities.Passives.PassiveClass;

import java.util.HashMap;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

public class SavedDataPassive extends WorldSavedData 
{
	private static final String NAME = "lordcraft_passive";
    private static final boolean IS_GLOBAL = true;
	
	public HashMap<String, IPassive> passive = new HashMap<>();
	
	public SavedDataPassive()
	{
		super(NAME);
	}
	
	public static SavedDataPassive get(World world)
	{
		MapStorage storage = world.func_175693_T();
		SavedDataPassive instance = (SavedDataPassive) storage.func_75742_a(SavedDataPassive.class, NAME);
        if (instance == null)
        {
            instance = new SavedDataPassive();
            storage.func_75745_a(NAME, instance);
        }
        return instance;
	}
	
	/**
	 * Ignores its argument and passes the fixed NAME, so the storage key never varies.
	 */
	public SavedDataPassive(String name) 
	{
		super(NAME);
	}
	
    @Override
	public void func_76184_a(NBTTagCompound nbt) 
	{
    	// Replaces the map before loading, so after a read only the entries found in the tag
    	// remain.
    	passive = new HashMap<>();
    	// Reads until the first missing id_ index; a gap in the numbering hides every later entry.
    	for(int i = 0; nbt.func_74764_b("id_" + i); i++)
    	{
    		IPassive entry = new PassiveClass();
    		entry.readNBT(nbt.func_74775_l("passive_" + i));
    		passive.put(nbt.func_74779_i("id_" + i), entry);
    	}
	}

	@Override
	public NBTTagCompound func_189551_b(NBTTagCompound compound) 
	{
		// Indices come from HashMap iteration order, so the same key may get a different number on
		// each save; reading only relies on id_i and passive_i sharing i.
		int i = 0;
		for(String key : passive.keySet())
		{
			compound.func_74778_a("id_" + i, key);
			compound.func_74782_a("passive_" + i, passive.get(key).writeNBT());
			i++;
		}
		return compound;
	}
	
	public void updateClient(MinecraftServer server, String key)
	{
		// Assumes the key is present, as the result of get is used without a check.
		passive.get(key).updateClient(server, key);
	}
}
