package com.dorlaro.lordcraft.Passives.Abilities.Undying;

/**
 * Linked data of the UNDYING passive (PassiveData.linkedData). undying counts the deaths prevented
 * and not yet recharged; a death is prevented while undying is below undyingCount (1, or 2 with
 * UNDYING_II). charge counts the seconds towards giving one back (Undying.RECHARGE; UndyingElement
 * draws charge/240).
 */
public class UndyingData {

    /**
     * This stays between 0 and undyingCount, and charge stays below Undying.RECHARGE.
     */
    public int undying = 0;
    public int undyingCount = 1;
    public int charge = 0;
}
