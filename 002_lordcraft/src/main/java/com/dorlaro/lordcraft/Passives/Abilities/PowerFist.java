/*
 * Passive that adds a flat 4.0 to the player's attack damage while active. It works through a
 * persistent attribute modifier that is added on activation and removed by its fixed UUID on
 * deactivation.
 */
package com.dorlaro.lordcraft.Passives.Abilities;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Passives.Passive;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;

public class PowerFist extends Passive implements IHasModifier {

    public PowerFist() {
        super("power_fist");
    }

    @Override
    public void onActivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player) {
        super.onActivate(passiveSavedData, passiveData, player);

        // The UUID from MainClass.passive_power_fist lets deactivation find this modifier.
        // Persistent modifiers are saved with the player. Adding one whose UUID is already applied
        // throws, so activation must not repeat without a deactivation in between.
        player.func_110148_a(Attributes.field_233823_f_).func_233769_c_(new AttributeModifier(UUID.fromString(MainClass.passive_power_fist),
                "lordcraft:power_fist", 4.0, AttributeModifier.Operation.ADDITION));
    }

    @Override
    public void onDeactivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player) {
        super.onDeactivate(passiveSavedData, passiveData, player);

        try {
            // Any exception from the removal is discarded; the superclass deactivation has already
            // run by then.
            player.func_110148_a(Attributes.field_233823_f_).func_233770_c_(UUID.fromString(MainClass.passive_power_fist));
        } catch (Exception e) {}
    }
}
