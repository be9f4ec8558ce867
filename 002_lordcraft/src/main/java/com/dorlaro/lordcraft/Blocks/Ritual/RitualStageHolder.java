package com.dorlaro.lordcraft.Blocks.Ritual;

/**
 * A group of ritual stages that play together for the same number of ticks; a ritual runs its
 * groups one after another.
 */
public class RitualStageHolder {

    public final int duration;
    public final RitualStage[] stages;

    /**
     * The varargs array is kept as given, not copied, so a caller passing its own array shares it.
     */
    public RitualStageHolder(int duration, RitualStage... stages) {
        this.duration = duration;
        this.stages = stages;
    }
}
