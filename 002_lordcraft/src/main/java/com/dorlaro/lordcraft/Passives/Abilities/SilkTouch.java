/*
 * Declares the silk_touch passive by id only, with no behavior beyond Passive.
 */
package com.dorlaro.lordcraft.Passives.Abilities;

import com.dorlaro.lordcraft.Passives.Passive;

public class SilkTouch extends Passive {

    public SilkTouch() {
        super("silk_touch");
    }
}
