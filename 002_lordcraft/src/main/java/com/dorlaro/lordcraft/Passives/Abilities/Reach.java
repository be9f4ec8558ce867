/*
 * Passive that adds 3.5 to the player's reach distance while active. It works through a persistent
 * attribute modifier that is added on activation and removed by its fixed UUID on deactivation.
 */
package com.dorlaro.lordcraft.Passives.Abilities;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Passives.Passive;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.ForgeMod;

public class Reach extends Passive implements IHasModifier {

    public Reach() {
        super("reach");
    }

    @Override
    public void onActivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player) {
        super.onActivate(passiveSavedData, passiveData, player);

        // The UUID from MainClass.passive_reach lets deactivation find this modifier. Adding one
        // whose UUID is already applied throws, so activate and deactivate must alternate.
        player.func_110148_a(ForgeMod.REACH_DISTANCE.get()).func_233769_c_(new AttributeModifier(UUID.fromString(MainClass.passive_reach),
                "lordcraft:reach", 3.5, AttributeModifier.Operation.ADDITION));
    }

    @Override
    public void onDeactivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player) {
        super.onDeactivate(passiveSavedData, passiveData, player);

        try {
            // Any exception from the removal is discarded after the superclass deactivation has
            // run.
            player.func_110148_a(ForgeMod.REACH_DISTANCE.get()).func_233770_c_(UUID.fromString(MainClass.passive_reach));
        } catch (Exception e) {}
    }
}
