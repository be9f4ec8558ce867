package com.dorlaro.lordcraft.Util.DataStorage.Mana;

import com.dorlaro.lordcraft.Util.DataStorage.BasicData;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import net.minecraft.nbt.CompoundNBT;

/**
 * One player's mana and pips. pipCharge fills towards the next pip and primalCharge towards the
 * primal state, both out of ModHelper.maxChargeValue (1000), as the HUD draws them.
 */
public class ManaData extends BasicData {

    /** Mana capacity a new player starts with (and starts full). */
    public static final int BASE_MAX_MANA = 10000;

    public int mana = BASE_MAX_MANA;
    public int maxMana = BASE_MAX_MANA;
    public int pips = 0;
    public int maxPips = 0;
    public int pipCharge = 0;
    public int primalCharge = 0;

    /** Keeps every value inside its range: mana within capacity, pips within their maximum. */
    @Override
    public void cleanup() {
        maxMana = Math.max(0, maxMana);
        // maxMana is clamped first so mana is clamped against a capacity of 0 or more; for
        // example, maxMana -5 becomes 0 and mana becomes 0.
        mana = Math.max(0, Math.min(mana, maxMana));
        maxPips = Math.max(0, maxPips);
        pips = Math.max(0, Math.min(pips, maxPips));
        // At full pips the charge is dropped, so none is held part-filled; for example, 3 of 3
        // pips gives pipCharge 0.
        pipCharge = pips >= maxPips ? 0 : Math.max(0, Math.min(pipCharge, ModHelper.maxChargeValue));
        primalCharge = Math.max(0, Math.min(primalCharge, ModHelper.maxChargeValue));
    }

    @Override
    public CompoundNBT serialize() {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74768_a("mana", mana);
        nbt.func_74768_a("maxMana", maxMana);
        nbt.func_74768_a("pips", pips);
        nbt.func_74768_a("maxPips", maxPips);
        nbt.func_74768_a("pipCharge", pipCharge);
        nbt.func_74768_a("primalCharge", primalCharge);
        return nbt;
    }

    @Override
    public void deserialize(CompoundNBT nbt) {
        mana = nbt.func_74762_e("mana");
        maxMana = nbt.func_74762_e("maxMana");
        pips = nbt.func_74762_e("pips");
        maxPips = nbt.func_74762_e("maxPips");
        pipCharge = nbt.func_74762_e("pipCharge");
        primalCharge = nbt.func_74762_e("primalCharge");
    }
}
