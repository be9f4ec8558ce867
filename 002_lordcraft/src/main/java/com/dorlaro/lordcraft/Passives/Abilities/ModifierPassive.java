package com.dorlaro.lordcraft.Passives.Abilities;

import com.dorlaro.lordcraft.Passives.Passive;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;

/**
 * A passive that adds one attribute modifier while active, under its own key (so a second tier
 * stacks on the first), and removes it by that key when switched off.
 */
public class ModifierPassive extends Passive implements IHasModifier {

    private final Attribute attribute;
    private final AttributeModifier modifier;

    public ModifierPassive(String id, Attribute attribute, String key, double amount, AttributeModifier.Operation operation) {
        super(id);
        this.attribute = attribute;
        // key must be a UUID string, or building the passive throws and EPassive fails to load.
        // The name reads, for example, "lordcraft:flurry".
        this.modifier = new AttributeModifier(UUID.fromString(key), "lordcraft:" + id, amount, operation);
    }

    @Override
    public void onActivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player) {
        super.onActivate(passiveSavedData, passiveData, player);

        player.func_110148_a(attribute).func_233769_c_(modifier);
    }

    @Override
    public void onDeactivate(PassiveSavedData passiveSavedData, PassiveData passiveData, PlayerEntity player) {
        super.onDeactivate(passiveSavedData, passiveData, player);

        // Any failure while removing is ignored, so deactivation still finishes.
        try {
            // Removal goes by the UUID alone, so it matches the modifier that onActivate added.
            player.func_110148_a(attribute).func_233770_c_(modifier.func_111167_a());
        } catch (Exception e) {}
    }
}
