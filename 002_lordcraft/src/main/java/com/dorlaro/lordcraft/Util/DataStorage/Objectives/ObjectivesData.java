package com.dorlaro.lordcraft.Util.DataStorage.Objectives;

import com.dorlaro.lordcraft.Util.DataStorage.BasicData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundNBT;

/**
 * One player's progress on each objective, indexed by EObjective ordinal, from 0 up to the
 * objective's max.
 */
public class ObjectivesData extends BasicData {

    public List<Integer> objectives = new ArrayList<>();

    public ObjectivesData() {
        // There is one slot per constant, so a lookup by ordinal never goes out of range.
        for (int i = 0; i < EObjective.cached().length; i++)
            objectives.add(0);
    }

    /** Keeps each value between 0 and its objective's max. */
    @Override
    public void cleanup() {
        for (EObjective objective : EObjective.cached()) {
            int i = objective.ordinal();
            Integer value = objectives.get(i);
            objectives.set(i, value == null ? 0 : Math.max(0, Math.min(value, objective.max)));
        }
    }

    @Override
    public CompoundNBT serialize() {
        CompoundNBT nbt = new CompoundNBT();
        for (EObjective objective : EObjective.cached())
            nbt.func_74768_a(objective.name(), objectives.get(objective.ordinal()));
        return nbt;
    }

    /** Reads the progress by objective name, so a reordered list keeps each value. */
    @Override
    public void deserialize(CompoundNBT nbt) {
        for (EObjective objective : EObjective.cached())
            objectives.set(objective.ordinal(), nbt.func_74762_e(objective.name()));
    }
}
