/*
 * Declares the void_regen passive by id only, with no behavior beyond Passive.
 */
package com.dorlaro.lordcraft.Passives.Abilities;

import com.dorlaro.lordcraft.Passives.Passive;

public class VoidRegen extends Passive {
    public VoidRegen() {
        super("void_regen");
    }
}
