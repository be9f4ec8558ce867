/*
 * Defines a water-element ritual. The constructor appends five stage holders to the inherited
 * stages list, and canDo allows the ritual only for players with WATER_PASSIVE_I research. init2
 * assigns the reagent from the crystal water block, and finish credits the WATER_RITUAL objective
 * before running the base finish. The player is looked up again at finish time from the UUID
 * string stored on the ritual tile entity.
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

public class WaterRitual extends Ritual implements IElementalRitual {

    public WaterRitual() {
        super(5, Items.field_190931_a);

        // Holders are appended in list order, and the first number is 20 for every holder except
        // the middle one's 80. The first and fifth holders open with y offsets 0.45 and -0.45. The
        // second and fourth are mirrored: their inner stages swap signs on the y offset and the
        // two offsets after it.
        stages.add(new RitualStageHolder(20,
                new RitualStage(0.0,0.45,0.0,-0.5,-0.5,90.0,0.0,0.0,true),
                new RitualStage(0.0,0.45,0.0,-0.5,-0.5,90.0,0.0,0.0,false))
        );

        stages.add(new RitualStageHolder(20,
                new RitualStage(0.0,0.0,0.0,0.0,0.0,90.0,0.0,0.0,false),

                new RitualStage(0.0,0.2,0.0,-0.15,-0.15,-180.0,0.0,0.0,false),
                new RitualStage(0.0,-0.2,0.0,-0.15,-0.15,-180.0,0.0,0.0,false),

                new RitualStage(0.0,0.4,0.0,-0.3,-0.3,270.0,0.0,0.0,false),
                new RitualStage(0.0,-0.4,0.0,-0.3,-0.3,270.0,0.0,0.0,false),

                new RitualStage(0.0,0.0,0.0,0.0,0.0,90.0,0.0,0.0))
        );


        // None of the middle holder's stages moves in position; only the last three numbers vary,
        // with the paired stages at -360/360/360 and 540/720/720.
        stages.add(new RitualStageHolder(80,
                new RitualStage(0.0,0.0,0.0,0.0,0.0,180.0,0.0,0.0,false),

                new RitualStage(0.0,0.0,0.0,0.0,0.0,-360.0,360.0,360.0,false),
                new RitualStage(0.0,0.0,0.0,0.0,0.0,-360.0,360.0,360.0,false),

                new RitualStage(0.0,0.0,0.0,0.0,0.0,540.0,720.0,720.0,false),
                new RitualStage(0.0,0.0,0.0,0.0,0.0,540.0,720.0,720.0,false),

                new RitualStage(0.0,0.0,0.0,0.0,0.0,180.0,0.0,0.0,false))
        );

        stages.add(new RitualStageHolder(20,
                new RitualStage(0.0,0.0,0.0,0.0,0.0,90.0,0.0,0.0,false),

                new RitualStage(0.0,-0.2,0.0,0.15,0.15,-180.0,0.0,0.0,false),
                new RitualStage(0.0,0.2,0.0,0.15,0.15,-180.0,0.0,0.0,false),

                new RitualStage(0.0,-0.4,0.0,0.3,0.3,270.0,0.0,0.0,false),
                new RitualStage(0.0,0.4,0.0,0.3,0.3,270.0,0.0,0.0,false),

                new RitualStage(0.0,0.0,0.0,0.0,0.0,90.0,0.0,0.0))
        );

        stages.add(new RitualStageHolder(20,
                new RitualStage(0.0,-0.45,0.0,0.5,0.5,90.0,0.0,0.0,true),
                new RitualStage(0.0,-0.45,0.0,-0.5,-0.5,90.0,0.0,0.0,false))
        );
    }

    @Override
    public void finish(RitualTE te) {
        // UUID.fromString throws if playerID is null or not a UUID string; a null player from the
        // lookup is tolerated below.
        PlayerEntity player=te.func_145831_w().func_217371_b(UUID.fromString(te.playerID));
        if(player != null) {
            DataStorageHelper.incrementObjective(player, EObjective.WATER_RITUAL);
        }
        // The base finish runs whether or not the player was found, so the ritual still completes
        // without the objective credit.
        super.finish(te);
    }

    @Override
    public EElement getElement() {
        return EElement.WATER;
    }

    @Override
    public boolean canDo(RitualTE te, PlayerEntity player) {
        if(DataStorageHelper.hasResearch(player, EResearch.WATER_PASSIVE_I)) {
            return true;
        }
        // When the research is missing, ModHelper.missingResearch is called with the player before
        // false is returned, so the refusal is not silent.
        ModHelper.missingResearch(player);
        return false;
    }

    @Override
    public void init2() {
        // The reagent is read here rather than in the constructor, so this must run once
        // ModBlocks.CRYSTAL_WATER holds its block.
        reagent= ModBlocks.CRYSTAL_WATER.func_199767_j();
    }
}
