/*
 * Defines a fire-element ritual whose stage table matches EarthRitual's exactly. It differs only
 * in the FIRE_PASSIVE_I research that canDo requires, the FIRE_RITUAL objective credited on
 * completion, the fire crystal reagent and the FIRE element. finish looks up the player from
 * te.playerID, credits the objective when that player is found, and then always delegates to the
 * superclass.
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

public class FireRitual extends Ritual implements IElementalRitual {

    public FireRitual() {
        // 5 matches the five holders appended below.
        super(5, Items.field_190931_a);
        stages.add(new RitualStageHolder(20, new RitualStage(0, 0.45, 0, -0.5, -0.5, 90, 0, 0, true),
                new RitualStage(0, 0.45, 0, -0.5, -0.5, 90, 0, 0, false)));

        stages.add(new RitualStageHolder(20, new RitualStage(0, 0, 0, 0, 0, 90, 0, 0, false),
                new RitualStage(0, 0.2, 0, -0.15, -0.15, -180, 0, 0, false),
                new RitualStage(0, -0.2, 0, -0.15, -0.15, -180, 0, 0, false),
                new RitualStage(0, 0.4, 0, -0.3, -0.3, 270, 0, 0, false),
                new RitualStage(0, -0.4, 0, -0.3, -0.3, 270, 0, 0, false),
                new RitualStage(0, 0, 0, 0, 0, 90, 0, 0)));

        // Longest holder at 80; its middle four stages pair a sixth argument of -360 or 540 with
        // seventh and eighth arguments of 360 or 720.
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

        // The closing holder mirrors the opening one by sign on the second, fourth and fifth
        // arguments of its flagged first stage.
        stages.add(new RitualStageHolder(20, new RitualStage(0, -0.45, 0, 0.5, 0.5, 90, 0, 0, true),
                new RitualStage(0, -0.45, 0, -0.5, -0.5, 90, 0, 0, false)));
    }

    @Override
    public void finish(RitualTE te) {
        // A malformed playerID makes UUID.fromString throw, which skips both the objective update
        // and super.finish.
        PlayerEntity player = te.func_145831_w().func_217371_b(UUID.fromString(te.playerID));
        // A null player means nobody with that UUID was found; only the objective update is
        // skipped.
        if (player != null) {
            DataStorageHelper.incrementObjective(player, EObjective.FIRE_RITUAL);
        }
        // Called unconditionally, after the objective update, so the ritual completes whether or
        // not the player was found.
        super.finish(te);
    }

    @Override
    public void init2() {
        // Sets the reagent to the item returned by CRYSTAL_FIRE.func_199767_j when init2 runs, not
        // in the constructor.
        this.reagent = ModBlocks.CRYSTAL_FIRE.func_199767_j();
    }


    @Override
    public EElement getElement() {
        return EElement.FIRE;
    }

    @Override
    public boolean canDo(RitualTE te, PlayerEntity player) {
        // Only the FIRE_PASSIVE_I research is checked; a player without it triggers
        // ModHelper.missingResearch and gets false.
        if (DataStorageHelper.hasResearch(player, EResearch.FIRE_PASSIVE_I)) {
            return true;
        }
        ModHelper.missingResearch(player);
        return false;
    }
}
