package com.dorlaro.lordcraft.Passives.Abilities;

import com.dorlaro.lordcraft.MainClass;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;

/**
 * FLURRY: adds 0.5 to the attack speed attribute while active. FLURRY_II (II), which needs it,
 * adds 0.5 more under its own key, 1.0 in all.
 */
public class Flurry extends ModifierPassive {

    public Flurry() {
        // This is added before multipliers. Its key differs from II's, so with both active the
        // attribute gets 1.0 more.
        super("flurry", Attributes.field_233825_h_, MainClass.passive_flurry, 0.5, AttributeModifier.Operation.ADDITION);
    }

    public static class II extends ModifierPassive {

        public II() {
            super("flurry_ii", Attributes.field_233825_h_, MainClass.passive_flurry_ii, 0.5, AttributeModifier.Operation.ADDITION);
        }
    }
}
