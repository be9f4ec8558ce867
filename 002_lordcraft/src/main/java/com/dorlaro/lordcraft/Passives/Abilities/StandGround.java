/*
 * Passive that adds 1.0 to knockback resistance while active. It works through a persistent
 * attribute modifier that is added on activation and removed by its fixed UUID on deactivation.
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

public class StandGround extends Passive implements IHasModifier {

    public StandGround() {
        super("stand_ground");
    }

    @Override
    public void onActivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player) {
        super.onActivate(passiveSavedData, passiveData, player);

        // Knockback resistance ranges from 0 to 1, so from a base of 0 this reaches the maximum.
        // Adding a modifier whose UUID is already applied throws, so activate and deactivate must
        // alternate.
        player.func_110148_a(Attributes.field_233820_c_).func_233769_c_(new AttributeModifier(UUID.fromString(MainClass.passive_stand_ground),
                "lordcraft:stand_ground", 1.0, AttributeModifier.Operation.ADDITION));
    }

    @Override
    public void onDeactivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player) {
        super.onDeactivate(passiveSavedData, passiveData, player);

        try {
            // Any exception from the removal is discarded after the superclass deactivation has
            // run.
            player.func_110148_a(Attributes.field_233820_c_).func_233770_c_(UUID.fromString(MainClass.passive_stand_ground));
        } catch (Exception e) {}
    }
}
