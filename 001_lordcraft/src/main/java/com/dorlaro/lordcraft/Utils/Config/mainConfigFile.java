/*
 * Reads the crystal-ore world-generation settings from a Forge configuration file and copies them
 * into static fields on MainClass. Each get call reads a key, or adds it with the given default if
 * it is absent, and the save in the finally block writes the file back.
 */
package com.dorlaro.lordcraft.Utils.Config;

import com.dorlaro.lordcraft.MainClass;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class mainConfigFile {
	
	public static void init(File configFile) {
		
		// String.replace changes every occurrence of "lordcraft" in the absolute path, including
		// directory names, not just the file name.
		configFile = new File(configFile.getAbsolutePath().replace("lordcraft","Lord Craft"));
		
		Configuration config = new Configuration(configFile);
		
		try {
			config.load();
			
			//World
			MainClass.worldGen.add(config.get("World Gen Crystals", "Generate Crystal Ore", true).getBoolean(true));
			
			// Index 0 of each settings array holds the crystal ore values, matching the single
			// entry added to worldGen just above.
			MainClass.orePerChunk[0] = config.get("World Gen Crystals", "Ore clusters per Chunk", 10).getInt(10);
			MainClass.orePerCluster[0] = config.get("World Gen Crystals", "Ore blocks per cluster", 8).getInt(8);
			MainClass.minOreLoc[0] = config.get("World Gen Crystals", "Minimum Y value for ore spawn", 4).getInt(4);
			MainClass.maxOreLoc[0] = config.get("World Gen Crystals", "Maximum Y value for ore spawn", 40).getInt(40);
			
		} catch(Exception e) {
			
		} finally {
			config.save();
		}
		
	}

}
