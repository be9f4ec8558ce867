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
 * FLURRY: adds 0.5 to the attack speed attribute while active. FLURRY_II (II), which needs it,
 * adds 0.5 more under its own key, 1.0 in all.
 */
public class Flurry extends Passive implements IHasModifier {

    private final String key;

    public Flurry() {
        this("flurry", MainClass.passive_flurry);
    }

    Flurry(String id, String key) {
        super(id);
        this.key = key;
    }

    @Override
    public void onActivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player) {
        super.onActivate(passiveSavedData, passiveData, player);

        player.func_110148_a(Attributes.field_233825_h_).func_233769_c_(new AttributeModifier(UUID.fromString(key),
                "lordcraft:flurry", 0.5, AttributeModifier.Operation.ADDITION));
    }

    @Override
    public void onDeactivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player) {
        super.onDeactivate(passiveSavedData, passiveData, player);

        // Any failure while removing is ignored, so deactivation still finishes.
        try {
            player.func_110148_a(Attributes.field_233825_h_).func_233770_c_(UUID.fromString(key));
        } catch (Exception e) {}
    }

    public static class II extends Flurry {

        public II() {
            super("flurry_ii", MainClass.passive_flurry_ii);
        }
    }
}
