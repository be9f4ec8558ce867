package com.dorlaro.lordcraft.Util.DataStorage.Research;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Research.EResearchState;
import com.dorlaro.lordcraft.Research.ResearchInstance;
import com.dorlaro.lordcraft.Util.DataStorage.BasicData;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;

/**
 * One player's research. COMPLETE is what the player has earned; every other state follows from
 * it (see cleanup), so the book can show what is open, what is still missing requirements and what
 * another research has shut off.
 */
public class ResearchData extends BasicData {

    public Map<EResearch, EResearchState> states = new EnumMap<>(EResearch.class);

    public ResearchData() {
        // A fresh entry has a state for every research straight away.
        cleanup();
    }

    public EResearchState getState(EResearch research) {
        EResearchState state = states.get(research);
        // A missing entry is worked out but not stored.
        return state == null ? stateOf(research) : state;
    }

    public void setState(EResearch research, EResearchState state) {
        states.put(research, state);
    }

    public boolean has(EResearch research) {
        return getState(research) == EResearchState.COMPLETE;
    }

    /** Works out the state of every research that is not complete from the ones that are. */
    @Override
    public void cleanup() {
        for (EResearch research : EResearch.cached()) {
            // Derived states are dropped so that only COMPLETE entries feed the rework below.
            if (states.get(research) != EResearchState.COMPLETE)
                states.remove(research);
        }
        // stateOf reads states while they are being filled. It looks only at COMPLETE entries, so
        // the states added earlier in this loop don't change later results.
        for (EResearch research : EResearch.cached()) {
            if (!states.containsKey(research))
                states.put(research, stateOf(research));
        }
    }

    /**
     * A research not complete is LOCKED when a complete research locks it (until THELOS is complete:
     * it frees the elements the first choice shut out, so thelos can switch to them), NORMAL when all its
     * requirements are complete (or it has none), REQUIRES when only some are, and HIDDEN when none
     * are. One with no research entry of its own (the older research) is VERY_HIDDEN.
     */
    private EResearchState stateOf(EResearch research) {
        if (states.get(research) == EResearchState.COMPLETE)
            return EResearchState.COMPLETE;
        ResearchInstance instance = research.getInstance();
        if (instance == null)
            return EResearchState.VERY_HIDDEN;

        for (Map.Entry<EResearch, EResearchState> e : states.entrySet()) {
            // Once THELOS is complete, no lock applies at all.
            if (e.getValue() == EResearchState.COMPLETE && states.get(EResearch.THELOS) != EResearchState.COMPLETE) {
                ResearchInstance other = e.getKey().getInstance();
                if (other != null) {
                    for (EResearch locked : other.locked) {
                        if (locked == research)
                            return EResearchState.LOCKED;
                    }
                }
            }
        }

        int count = 0;
        int complete = 0;
        for (EResearch req : instance.requirements) {
            count++;
            if (states.get(req) == EResearchState.COMPLETE)
                complete++;
        }
        // No requirements gives 0 == 0 and NORMAL. Three requirements with one complete gives
        // REQUIRES.
        if (complete == count)
            return EResearchState.NORMAL;
        if (complete > 0)
            return EResearchState.REQUIRES;
        return EResearchState.HIDDEN;
    }

    @Override
    public CompoundNBT serialize() {
        CompoundNBT nbt = new CompoundNBT();
        for (Map.Entry<EResearch, EResearchState> e : states.entrySet())
            nbt.func_74778_a(e.getKey().name(), e.getValue().name());
        return nbt;
    }

    /** Reads the states by research name; unknown names are skipped and the rest worked out again. */
    @Override
    public void deserialize(CompoundNBT nbt) {
        states.clear();
        for (EResearch research : EResearch.cached()) {
            String state = nbt.func_74779_i(research.name());
            for (EResearchState s : EResearchState.values()) {
                // A missing or unknown state name matches nothing, and cleanup works that research
                // out.
                if (s.name().equals(state))
                    states.put(research, s);
            }
        }
        cleanup();
    }
}
