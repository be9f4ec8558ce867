package com.dorlaro.lordcraft.Blocks.Ritual;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;

/**
 * A ritual performed on a ritual circle: it is started with its reagent item, then plays its
 * stage groups one after another (each for its own number of ticks) and finishes once the last
 * group is over.
 */
public class Ritual {

    protected List<RitualStageHolder> stages;
    /**
     * The item that starts this ritual on a circle. Items that exist only after registration are
     * set in init2.
     */
    public Item reagent;

    public Ritual(int stageCount, Item reagent) {
        // stageCount is only the initial capacity. The list starts empty, and getStageCount is 0
        // until stages are added.
        this.stages = new ArrayList<>(stageCount);
        this.reagent = reagent;
    }

    /** Sets what needs the registered blocks and items; runs once, before the ritual is used. */
    public void init2() {
    }

    /** Whether this player may start the ritual on the circle; the base ritual lets anyone. */
    public boolean canDo(RitualTE te, PlayerEntity player) {
        return true;
    }

    /** Runs on the server once the last stage group is over, and ends the ritual. */
    public void finish(RitualTE te) {
        // Subclasses that override finish must call super, or the ritual never stops.
        te.stopRitual();
    }

    public int getStageCount() {
        return stages.size();
    }

    public RitualStageHolder getStage(int index) {
        // An out-of-range index gives null rather than throwing.
        return index >= 0 && index < stages.size() ? stages.get(index) : null;
    }
}
