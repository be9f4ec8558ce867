package com.dorlaro.lordcraft.Passives.Abilities;

import com.dorlaro.lordcraft.MainClass;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;

/**
 * HEALTH_BOOST_I: adds 4.0 (two hearts) to the max health attribute while active. HEALTH_BOOST_II
 * (II), which needs it, adds 4.0 more under its own key, 8.0 in all.
 */
public class HealthBoost extends ModifierPassive {

    public HealthBoost() {
        // The key differs from II's, so both modifiers apply: max health 20 becomes 24 with this
        // tier and 28 with both.
        super("health_boost_i", Attributes.field_233818_a_, MainClass.passive_health_boost, 4.0, AttributeModifier.Operation.ADDITION);
    }

    public static class II extends ModifierPassive {

        public II() {
            super("health_boost_ii", Attributes.field_233818_a_, MainClass.passive_health_boost_ii, 4.0, AttributeModifier.Operation.ADDITION);
        }
    }
}
