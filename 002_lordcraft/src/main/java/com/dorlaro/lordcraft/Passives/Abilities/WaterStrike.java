/*
 * Declares the water_strike passive by id only, with no behavior beyond Passive.
 */
package com.dorlaro.lordcraft.Passives.Abilities;

import com.dorlaro.lordcraft.Passives.Passive;

public class WaterStrike extends Passive {
    public WaterStrike() {
        super("water_strike");
    }
}
