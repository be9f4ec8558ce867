/*
 * Keeps one world-wide map from a string key to an ITrans record and saves it with the world. get
 * returns the instance stored under NAME in the world's MapStorage, or creates and registers an
 * empty one, so callers share one map. Saving writes numbered id_i and research_i tags, and
 * loading reads the same names back. updateClient forwards a client push for one key to that key's
 * record.
 */
package com.dorlaro.lordcraft.Utils.DataStorage;

import com.dorlaro.lordcraft.Utils.Capabilities.Transmutation.ITrans;
import com.dorlaro.lordcraft.Utils.Capabilities.Transmutation.TransClass;

import java.util.HashMap;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

public class SavedDataTrans extends WorldSavedData 
{
	private static final String NAME = "lordcraft_trans";
    private static final boolean IS_GLOBAL = true;
	
	public HashMap<String, ITrans> trans = new HashMap<>();
	
	public SavedDataTrans()
	{
		super(NAME);
	}
	
	public static SavedDataTrans get(World world)
	{
		MapStorage storage = world.func_175693_T();
		SavedDataTrans instance = (SavedDataTrans) storage.func_75742_a(SavedDataTrans.class, NAME);
        if (instance == null)
        {
            instance = new SavedDataTrans();
            storage.func_75745_a(NAME, instance);
        }
        return instance;
	}
	
	/**
	 * Ignores its argument and passes the fixed NAME.
	 */
	public SavedDataTrans(String name) 
	{
		super(NAME);
	}
	
    @Override
	public void func_76184_a(NBTTagCompound nbt) 
	{
    	// Adds into the existing map and reads until the first missing id_ index, so saved
    	// numbering must be contiguous from 0.
    	for(int i = 0; nbt.func_74764_b("id_" + i); i++)
    	{
    		ITrans entry = new TransClass();
    		// This prefix has to match the one the write override uses, or loading would read
    		// empty compounds.
    		entry.readNBT(nbt.func_74775_l("research_" + i));
    		trans.put(nbt.func_74779_i("id_" + i), entry);
    	}
	}

	@Override
	public NBTTagCompound func_189551_b(NBTTagCompound compound) 
	{
		// Indices follow HashMap iteration and can shift between saves; only the id_i with
		// research_i pairing is relied on.
		int i = 0;
		for(String key : trans.keySet())
		{
			compound.func_74778_a("id_" + i, key);
			compound.func_74782_a("research_" + i, trans.get(key).writeNBT());
			i++;
		}
		return compound;
	}
	
	public void updateClient(MinecraftServer server, String key)
	{
		// Assumes the key is present, as the looked-up record is used without a check.
		trans.get(key).updateClient(server, key);
	}
}
