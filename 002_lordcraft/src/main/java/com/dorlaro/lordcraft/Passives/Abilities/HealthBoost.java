package com.dorlaro.lordcraft.Passives.Abilities;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Passives.Passive;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;

/**
 * HEALTH_BOOST_I: adds 4.0 (two hearts) to the max health attribute while active. HEALTH_BOOST_II
 * (II), which needs it, adds 4.0 more under its own key, 8.0 in all.
 */
public class HealthBoost extends Passive implements IHasModifier {

    private final String key;

    public HealthBoost() {
        this("health_boost_i", MainClass.passive_health_boost);
    }

    HealthBoost(String id, String key) {
        super(id);
        this.key = key;
    }

    @Override
    public void onActivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player) {
        super.onActivate(passiveSavedData, passiveData, player);

        player.func_110148_a(Attributes.field_233818_a_).func_233769_c_(new AttributeModifier(UUID.fromString(key),
                "lordcraft:health_boost", 4.0, AttributeModifier.Operation.ADDITION));
    }

    @Override
    public void onDeactivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player) {
        super.onDeactivate(passiveSavedData, passiveData, player);

        // Any failure while removing is ignored, so deactivation still finishes.
        try {
            player.func_110148_a(Attributes.field_233818_a_).func_233770_c_(UUID.fromString(key));
        } catch (Exception e) {}
    }

    public static class II extends HealthBoost {

        public II() {
            super("health_boost_ii", MainClass.passive_health_boost_ii);
        }
    }
}
