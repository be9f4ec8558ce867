package com.dorlaro.lordcraft.Passives.Abilities.Dash;

/**
 * Linked data of the DASH passive (PassiveData.linkedData). dash counts the dashes used since they
 * last came back; a dash is allowed while dash is below dashCount (1, or 2 with DOUBLE_DASH).
 */
public class DashData {

    /**
     * This stays between 0 and dashCount, and Dash gives one back each second on the ground.
     */
    public int dash = 0;
    public int dashCount = 1;
}
