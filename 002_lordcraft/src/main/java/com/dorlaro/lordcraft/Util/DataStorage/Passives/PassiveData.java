package com.dorlaro.lordcraft.Util.DataStorage.Passives;

import com.dorlaro.lordcraft.Passives.Abilities.Dash.DashData;
import com.dorlaro.lordcraft.Passives.Abilities.DoubleJump.DoubleJumpData;
import com.dorlaro.lordcraft.Passives.Abilities.Undying.UndyingData;
import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.Util.DataStorage.BasicData;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;

/**
 * One player's passives. Each passive has a state: 0 unavailable (shown locked in the book), 1
 * revealed but switched off, 2 active, 3 not shown in the book at all. Passives that keep counters
 * (undying, dash, double jump) hold them in linkedData while they are active.
 */
public class PassiveData extends BasicData {

    private final Map<EPassive, Integer> states = new EnumMap<>(EPassive.class);

    /**
     * Counters of the passives that need them, made when the passive is first active and kept
     * after, so switching a passive off and on does not reset its uses.
     */
    public Map<EPassive, Object> linkedData = new EnumMap<>(EPassive.class);

    public int getState(EPassive passive) {
        Integer state = states.get(passive);
        // A passive that was never set reads as 0, unavailable.
        return state == null ? 0 : state;
    }

    public void setState(EPassive passive, int state) {
        states.put(passive, state);
        // Running cleanup here makes the counters as soon as a passive is active, and applies
        // UNDYING_II or DOUBLE_DASH limits at once.
        cleanup();
    }

    /** Active: state 2. */
    public boolean has(EPassive passive) {
        return getState(passive) == 2;
    }

    /** Not yet revealed to the player: neither switched off (1) nor active (2). */
    public boolean hidden(EPassive passive) {
        int state = getState(passive);
        // States 0 and 3, and any other value, count as hidden.
        return state != 1 && state != 2;
    }

    /**
     * Makes the counters of active passives and sets their limits from the passives that raise
     * them: UNDYING_II allows a second save, DOUBLE_DASH a second dash.
     */
    @Override
    public void cleanup() {
        // Existing counters are kept; only missing ones are made.
        if (has(EPassive.UNDYING) && !linkedData.containsKey(EPassive.UNDYING))
            linkedData.put(EPassive.UNDYING, new UndyingData());
        if (has(EPassive.DASH) && !linkedData.containsKey(EPassive.DASH))
            linkedData.put(EPassive.DASH, new DashData());
        if (has(EPassive.DOUBLE_JUMP) && !linkedData.containsKey(EPassive.DOUBLE_JUMP))
            linkedData.put(EPassive.DOUBLE_JUMP, new DoubleJumpData());

        // The limits are set again on every cleanup, so after a load they follow the current
        // passives, not the stored count; for example, without UNDYING_II it is 1.
        Object undying = linkedData.get(EPassive.UNDYING);
        if (undying != null) {
            // The cast relies on UNDYING only ever holding an UndyingData, which is all this class
            // puts there.
            UndyingData ud = (UndyingData) undying;
            ud.undyingCount = has(EPassive.UNDYING_II) ? 2 : 1;
        }
        Object dash = linkedData.get(EPassive.DASH);
        if (dash != null) {
            DashData dd = (DashData) dash;
            dd.dashCount = has(EPassive.DOUBLE_DASH) ? 2 : 1;
        }
    }

    @Override
    public CompoundNBT serialize() {
        CompoundNBT nbt = new CompoundNBT();
        // Only passives with a set state are written; the rest read back as 0.
        for (Map.Entry<EPassive, Integer> e : states.entrySet())
            nbt.func_74768_a("state_" + e.getKey().name(), e.getValue());

        Object undying = linkedData.get(EPassive.UNDYING);
        if (undying != null) {
            UndyingData ud = (UndyingData) undying;
            CompoundNBT tag = new CompoundNBT();
            tag.func_74768_a("undying", ud.undying);
            tag.func_74768_a("undyingCount", ud.undyingCount);
            tag.func_74768_a("charge", ud.charge);
            nbt.func_218657_a("undying", tag);
        }
        Object dash = linkedData.get(EPassive.DASH);
        if (dash != null) {
            DashData dd = (DashData) dash;
            CompoundNBT tag = new CompoundNBT();
            tag.func_74768_a("dash", dd.dash);
            tag.func_74768_a("dashCount", dd.dashCount);
            nbt.func_218657_a("dash", tag);
        }
        Object doubleJump = linkedData.get(EPassive.DOUBLE_JUMP);
        if (doubleJump != null) {
            CompoundNBT tag = new CompoundNBT();
            tag.func_74757_a("hasJumped", ((DoubleJumpData) doubleJump).hasJumped);
            nbt.func_218657_a("double_jump", tag);
        }
        return nbt;
    }

    @Override
    public void deserialize(CompoundNBT nbt) {
        // Clearing first sends a passive absent from the tag back to 0 and drops counters the tag
        // lacks.
        states.clear();
        linkedData.clear();
        for (EPassive passive : EPassive.cached()) {
            String key = "state_" + passive.name();
            // Keys whose names are not an EPassive are never looked at.
            if (nbt.func_74764_b(key))
                states.put(passive, nbt.func_74762_e(key));
        }

        if (nbt.func_74764_b("undying")) {
            CompoundNBT tag = nbt.func_74775_l("undying");
            UndyingData ud = new UndyingData();
            ud.undying = tag.func_74762_e("undying");
            ud.undyingCount = tag.func_74762_e("undyingCount");
            ud.charge = tag.func_74762_e("charge");
            linkedData.put(EPassive.UNDYING, ud);
        }
        if (nbt.func_74764_b("dash")) {
            CompoundNBT tag = nbt.func_74775_l("dash");
            DashData dd = new DashData();
            dd.dash = tag.func_74762_e("dash");
            dd.dashCount = tag.func_74762_e("dashCount");
            linkedData.put(EPassive.DASH, dd);
        }
        if (nbt.func_74764_b("double_jump")) {
            DoubleJumpData djd = new DoubleJumpData();
            djd.hasJumped = nbt.func_74775_l("double_jump").func_74767_n("hasJumped");
            linkedData.put(EPassive.DOUBLE_JUMP, djd);
        }
        // This sets the limits again and makes counters that are missing for active passives.
        cleanup();
    }
}
