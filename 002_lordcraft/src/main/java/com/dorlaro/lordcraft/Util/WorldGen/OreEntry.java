/*
 * Keeps a static list of ore settings. The constructor appends each entry to ores, and preInit
 * creates them with default numbers. init then sets the block state and overwrites the numbers
 * from MainConfig, so preInit must run first.
 */
package com.dorlaro.lordcraft.Util.WorldGen;

import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Util.Config.MainConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;

public class OreEntry {
    public static List<OreEntry> ores = new ArrayList<>();

    public String name;
    public BlockState state;
    public int perChunk;
    public int perCluster;
    public int max;
    public boolean enabled;

    public static void preInit() {
        // State is null until init sets it; the defaults are enabled, 14 per chunk, 10 per cluster
        // and max 24.
        new OreEntry("Crystal", null, true, 14, 10, 24);
    }

    public static void init() {
        ores.get(0).state = ModBlocks.CRYSTAL_ORE.func_176223_P();
        for(int i = 0; i < ores.size(); i++) {
            OreEntry o = ores.get(i);
            MainConfig.MainCfgFile config = MainConfig.MAIN;
            // Each config list is read at the same index as ores, so index 0 of every list belongs
            // to Crystal.
            o.enabled = config.enabled.get(i).get();
            o.perCluster = config.perClusters.get(i).get();
            o.perChunk = config.perChunks.get(i).get();
            o.max = config.maxs.get(i).get();
        }
    }

    public OreEntry(String name, BlockState state, boolean enabled, int perChunk, int perCluster, int max) {
        this.name = name;
        this.state = state;
        this.enabled = enabled;
        this.perChunk = perChunk;
        this.perCluster = perCluster;
        this.max = max;

        ores.add(this);
    }
}
