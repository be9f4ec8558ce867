package com.dorlaro.lordcraft.Passives.Abilities;

import com.dorlaro.lordcraft.MainClass;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;

/**
 * Passive that makes the movement speed attribute 30% faster (0.3, multiplying the total) while
 * active.
 */
public class BlazingSpeed extends ModifierPassive {

    public BlazingSpeed() {
        // This multiplies the final value, so a total speed of 0.10 becomes 0.13.
        super("blazing_speed", Attributes.field_233821_d_, MainClass.passive_blazing_speed, 0.3, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }
}
