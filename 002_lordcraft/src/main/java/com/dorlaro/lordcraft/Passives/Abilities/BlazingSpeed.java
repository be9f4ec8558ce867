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
 * Passive that makes the movement speed attribute 30% faster (0.3, multiplying the total) while
 * active.
 */
public class BlazingSpeed extends Passive implements IHasModifier {

    public BlazingSpeed() {
        super("blazing_speed");
    }

    @Override
    public void onActivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player) {
        super.onActivate(passiveSavedData, passiveData, player);

        player.func_110148_a(Attributes.field_233821_d_).func_233769_c_(new AttributeModifier(UUID.fromString(MainClass.passive_blazing_speed),
                "lordcraft:blazing_speed", 0.3, AttributeModifier.Operation.MULTIPLY_TOTAL));
    }

    @Override
    public void onDeactivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player) {
        super.onDeactivate(passiveSavedData, passiveData, player);

        // Any failure while removing is ignored, so deactivation still finishes.
        try {
            player.func_110148_a(Attributes.field_233821_d_).func_233770_c_(UUID.fromString(MainClass.passive_blazing_speed));
        } catch (Exception e) {}
    }
}
