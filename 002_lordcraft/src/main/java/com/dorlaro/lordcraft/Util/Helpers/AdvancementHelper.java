package com.dorlaro.lordcraft.Util.Helpers;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.EObjective;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;

/**
 * Turns the mod's advancements into research and objective progress.
 */
public class AdvancementHelper {

    /**
     * Called on the server when a real player earns an advancement of the lordcraft namespace.
     * The last part of its path names what it gives (the folders before it only sort the
     * advancements): a research's name (for example "lordcraft:research/crystal_tools") unlocks
     * that research, unless the player has it already; an objective's name (for example
     * "lordcraft:objectives/ascension") advances that objective by one. An advancement under an
     * "objective..." folder is taken as an objective only. Others (such as a tab's "root") give
     * nothing.
     */
    public static void handle(PlayerEntity player, Advancement advancement, ResourceLocation id) {
        String path = id.func_110623_a();
        // With no slash the name is the whole path. A path ending in '/' gives an empty name,
        // which gives nothing.
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (name.isEmpty()) return;

        // Prefix test on the whole path, so "objectives/..." skips the research lookup.
        if (!path.startsWith("objective")) {
            EResearch research = EResearch.getResearch(name);
            if (research != null) {
                if (!DataStorageHelper.hasResearch(player, research)) {
                    DataStorageHelper.unlockResearch(player, research);
                }
                // A research name never falls through to the objectives, even when the player
                // already has that research.
                return;
            }
        }

        for (EObjective objective : EObjective.cached()) {
            // Names match the enum case-insensitively: "ascension" finds ASCENSION.
            if (objective.name().equalsIgnoreCase(name)) {
                DataStorageHelper.incrementObjective(player, objective);
                return;
            }
        }
    }

}
