/*
 * Defines an earth-element ritual that only players holding the EARTH_PASSIVE_I research may
 * start, and that adds to the EARTH_RITUAL objective of the player stored in te.playerID when it
 * completes. The constructor builds five stage holders, the middle one valued 80, with the last
 * two mirroring the first two. canDo gates the start, finish records progress before handing off
 * to the superclass, and init2 and getElement supply the earth crystal reagent and the EARTH
 * element.
 */
package com.dorlaro.lordcraft.Blocks.Ritual.Rituals;

import com.dorlaro.lordcraft.Blocks.Ritual.Ritual;
import com.dorlaro.lordcraft.Blocks.Ritual.RitualStage;
import com.dorlaro.lordcraft.Blocks.Ritual.RitualStageHolder;
import com.dorlaro.lordcraft.Blocks.Ritual.RitualTE;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.EObjective;
import com.dorlaro.lordcraft.Util.EElement;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Items;

public class EarthRitual extends Ritual implements IElementalRitual {

    public EarthRitual() {
        // 5 equals the number of holders appended below.
        super(5, Items.field_190931_a);
        stages.add(new RitualStageHolder(20, new RitualStage(0, 0.45, 0, -0.5, -0.5, 90, 0, 0, true),
                new RitualStage(0, 0.45, 0, -0.5, -0.5, 90, 0, 0, false)));

        stages.add(new RitualStageHolder(20, new RitualStage(0, 0, 0, 0, 0, 90, 0, 0, false),
                new RitualStage(0, 0.2, 0, -0.15, -0.15, -180, 0, 0, false),
                new RitualStage(0, -0.2, 0, -0.15, -0.15, -180, 0, 0, false),
                new RitualStage(0, 0.4, 0, -0.3, -0.3, 270, 0, 0, false),
                new RitualStage(0, -0.4, 0, -0.3, -0.3, 270, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, 90, 0, 0)));

        // The middle four stages of this holder add seventh and eighth arguments of 360 or 720 on
        // top of the same sixth-argument pattern, 180, -360, -360, 540, 540, 180.
        stages.add(new RitualStageHolder(80, new RitualStage(0, 0, 0, 0, 0, 180, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, -360, 360, 360, false),
                new RitualStage(0, 0, 0, 0, 0, -360, 360, 360, false),
                new RitualStage(0, 0, 0, 0, 0, 540, 720, 720, false),
                new RitualStage(0, 0, 0, 0, 0, 540, 720, 720, false),
                new RitualStage(0, 0, 0, 0, 0, 180, 0, 0, false)));

        stages.add(new RitualStageHolder(20, new RitualStage(0, 0, 0, 0, 0, 90, 0, 0, false),
                new RitualStage(0, -0.2, 0, 0.15, 0.15, -180, 0, 0, false),
                new RitualStage(0, 0.2, 0, 0.15, 0.15, -180, 0, 0, false),
                new RitualStage(0, -0.4, 0, 0.3, 0.3, 270, 0, 0, false),
                new RitualStage(0, 0.4, 0, 0.3, 0.3, 270, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, 90, 0, 0)));

        // The closing holder negates the opening holder's second, fourth and fifth arguments in
        // its first stage, which is again the only one flagged true.
        stages.add(new RitualStageHolder(20, new RitualStage(0, -0.45, 0, 0.5, 0.5, 90, 0, 0, true),
                new RitualStage(0, -0.45, 0, -0.5, -0.5, 90, 0, 0, false)));
    }

    @Override
    public void finish(RitualTE te) {
        // UUID.fromString throws IllegalArgumentException when playerID is not a valid UUID
        // string, so a malformed ID stops finish before super.finish is reached.
        PlayerEntity player = te.func_145831_w().func_217371_b(UUID.fromString(te.playerID));

        // If no player matches the UUID, the objective update is skipped, but the ritual still
        // finishes below.
        if (player != null) {
            DataStorageHelper.incrementObjective(player, EObjective.EARTH_RITUAL);
        }
        // Runs last and regardless of whether the player was found, so any objective update
        // happens before the superclass completes the ritual.
        super.finish(te);
    }

    @Override
    public void init2() {
        this.reagent = ModBlocks.CRYSTAL_EARTH.func_199767_j();
    }

    @Override
    public EElement getElement() {
        return EElement.EARTH;
    }

    @Override
    public boolean canDo(RitualTE te, PlayerEntity player) {
        // A player with the research passes with no other effect; otherwise
        // ModHelper.missingResearch is called for that player before false is returned.
        if (DataStorageHelper.hasResearch(player, EResearch.EARTH_PASSIVE_I)) {
            return true;
        }
        ModHelper.missingResearch(player);
        return false;
    }
}
