package com.dorlaro.lordcraft.Util.Helpers;

import com.dorlaro.lordcraft.Items.Armor.ElementalArmour;
import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.Util.Damage.DamageSourceElemental;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Shared steps of the damage handlers in ModEvents.
 */
public class EventHelper {

    /** Seconds a melee attacker burns for when it hits a player with FLAME_RETALIATION. */
    private static final int RETALIATION_FIRE_SECONDS = 5;

    /** Share of elemental damage each resisting piece of elemental armour (helmet, boots) takes away. */
    private static final float ARMOUR_RESIST = 0.25F;

    /** Share of magic and elemental damage that MAGIC_RESIST takes away. */
    private static final float MAGIC_RESIST = 0.5F;

    /**
     * The hurt does no damage: the amount becomes 0 and the event is cancelled. The handler that
     * called this may still go on (for example to retaliate).
     */
    public static void nullDamage(LivingHurtEvent event) {
        // Both steps are needed: a zero amount alone would still let the hurt go through with no
        // damage, and cancelling alone leaves the amount for any later reader of the event.
        event.setAmount(0.0F);
        event.setCanceled(true);
    }

    /**
     * With FLAME_RETALIATION, a living attacker that hit the player directly (not through a
     * projectile) is set on fire. This runs even when the damage itself was nulled.
     */
    public static void flameRetaliate(LivingHurtEvent event, PlayerEntity player, PassiveData data) {
        // With no passive data the player has no passives, so there is nothing to retaliate with.
        if (data == null || !data.has(EPassive.FLAME_RETALIATION)) return;
        DamageSource source = event.getSource();
        Entity attacker = source.func_76346_g();
        // The true source equals the immediate source only for a direct hit; an arrow's immediate
        // source is the arrow, so shooters are not burned. The player is excluded so
        // self-inflicted damage does not set them alight.
        if (attacker instanceof LivingEntity && attacker != player && source.func_76364_f() == attacker) {
            attacker.func_70015_d(RETALIATION_FIRE_SECONDS);
        }
    }

    /**
     * Lowers elemental damage (the mod's elemental damage, fire, magic and lightning). Each piece
     * of elemental armour that carries the resist line (helmet and boots, armour slots 3 and 0)
     * takes a quarter away; MAGIC_RESIST then halves what is left of magic and elemental damage.
     */
    public static void elementalArmourResist(LivingHurtEvent event, PlayerEntity player, PassiveData data) {
        DamageSource source = event.getSource();
        boolean elemental = source instanceof DamageSourceElemental;
        // Elemental damage counts as magic here, so MAGIC_RESIST also applies to it.
        boolean magic = elemental || source.func_82725_o();
        // Any other damage, for example a plain melee hit or a fall, is left untouched.
        if (!magic && !source.func_76347_k() && source != DamageSource.field_180137_b) return;

        float amount = event.getAmount();

        int pieces = 0;
        // Armour inventory slot 0 is the feet and slot 3 the head; the chest and legs pieces give
        // no resist here.
        for (int slot : new int[] {0, 3}) {
            ItemStack stack = player.field_71071_by.field_70460_b.get(slot);
            if (!stack.func_190926_b() && stack.func_77973_b() instanceof ElementalArmour) pieces++;
        }
        // The reductions multiply rather than add: with both pieces, 10 damage becomes 10 × (1 −
        // 0.5) = 5, and MAGIC_RESIST then makes it 2.5 rather than 0.
        amount *= 1.0F - ARMOUR_RESIST * pieces;

        // This is checked after the armour step, so it halves what the armour left.
        if (magic && data != null && data.has(EPassive.MAGIC_RESIST)) {
            amount *= 1.0F - MAGIC_RESIST;
        }

        event.setAmount(amount);
    }

}
