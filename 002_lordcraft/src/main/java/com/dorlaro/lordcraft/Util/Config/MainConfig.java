/*
 * Builds the mod's Forge configuration spec and lets other code defer work until the config has
 * loaded. Static fields initialise in order: first the builder, then MainCfgFile, which defines
 * every value on it, then spec from the finished builder. Moving spec above MAIN would build an
 * empty spec. Actions passed to onLoad before setLoaded are queued and run once when setLoaded is
 * first called, and later ones run at once.
 */
package com.dorlaro.lordcraft.Util.Config;

import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.WorldGen.OreEntry;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class MainConfig {

	private static final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
	
	public static final MainCfgFile MAIN = new MainCfgFile(builder);
	
	public static final ForgeConfigSpec spec = builder.build();
	
	private static boolean loaded = false;
	
	private static List<Runnable> loadActions = new ArrayList<Runnable>();
	
	public static void setLoaded() {
		// Only the first call runs the queue. Repeated calls just leave loaded true.
		if(!loaded) loadActions.forEach(Runnable::run);
		loaded = true;
	}
	
	public static boolean isLoaded() {
		return loaded;
	}
	
	public static void onLoad(Runnable action) {
		if(loaded) action.run();
		else loadActions.add(action);
	}
	
	public static class MainCfgFile {
		/**
		 * The four lists are parallel: position i in each holds the settings of the i-th ore that
		 * OreEntry.ores yields, so they must be read by the same index.
		 */
		public final List<ForgeConfigSpec.ConfigValue<Boolean>> enabled;
		public final List<ForgeConfigSpec.ConfigValue<Integer>> perChunks; 
		public final List<ForgeConfigSpec.ConfigValue<Integer>> perClusters; 
		public final List<ForgeConfigSpec.ConfigValue<Integer>> maxs; 
		
		public final ForgeConfigSpec.ConfigValue<Boolean> blastingGrief;
		public final ForgeConfigSpec.ConfigValue<Boolean> bookPause;
		public final ForgeConfigSpec.ConfigValue<Boolean> petProtection;
		
		public final ForgeConfigSpec.ConfigValue<Integer> lootDelay;
		
		public final ForgeConfigSpec.ConfigValue<List<? extends String>> soul_crystal_blacklist;
		
		public MainCfgFile(ForgeConfigSpec.Builder builder) {
			
			// Every push is matched by a pop, so each section's keys nest under their own heading.
			// Inside World Gen there is one subsection per ore name.
			builder.push("World Gen");
			this.enabled = new ArrayList<ForgeConfigSpec.ConfigValue<Boolean>>();
			this.perChunks = new ArrayList<ForgeConfigSpec.ConfigValue<Integer>>();
			this.perClusters = new ArrayList<ForgeConfigSpec.ConfigValue<Integer>>();
			this.maxs = new ArrayList<ForgeConfigSpec.ConfigValue<Integer>>();
			for(OreEntry o : OreEntry.ores) {
				builder.push(o.name);
				this.enabled.add(builder.define("Generation Enabled", o.enabled));
				this.perChunks.add(builder.define("Clusters per Chunk", Integer.valueOf(o.perChunk)));
				this.perClusters.add(builder.define("Blocks per Cluster", Integer.valueOf(o.perCluster)));
				this.maxs.add(builder.define("Max Y for spawn", Integer.valueOf(o.max)));
				builder.pop();
			}
			builder.pop();
			builder.push("Gameplay");
			this.bookPause = builder.define("Book Pauses Game (Singleplayer)", true);
			this.lootDelay = builder.define("Loot Chest Reset Time (Hours)", Integer.valueOf(24));
			this.petProtection = builder.define("Lordic tames are immune to non-player attacks", true);
			builder.pop();
			builder.push("Misc");
			this.blastingGrief = builder.define("Blasting Grief", false);
			// The validator accepts only entries containing a colon, so the default "pixelmon:"
			// passes but "pixelmon" would not.
			this.soul_crystal_blacklist = builder.defineList("Soul Crystal Blacklist", ModHelper.wrap(new String[]{"pixelmon:"}), (e) -> {
				return ((String)e).contains(":");
			});
			builder.pop();
		}
	}

}
