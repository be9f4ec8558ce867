/*
 * Chest armour whose material is picked by index from a two-entry table, and which allows flight
 * on every check and every tick.
 */
package com.dorlaro.lordcraft.Items.Armor.Artifacts;

import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Items.Armor.LordArmor;
import com.dorlaro.lordcraft.Items.Armor.LordArmorMaterial;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvents;

/**
 * Chest armour that can always glide. The index selects its material from MATERIALS.
 */
public class LordicElytra extends LordArmor {

    /**
     * Subclasses read this to vary their tooltip. It equals the MATERIALS position chosen at
     * construction.
     */
    public final int index;
    /**
     * Entry 0 has all-zero protection values and an ingredient from the air shard. Entry 1 reuses
     * the elemental armour material.
     */
    private static final IArmorMaterial[] MATERIALS = new IArmorMaterial[] {
        new LordArmorMaterial(ModHelper.concat("lordcraft", ":elytra"), 0, new int[] {0, 0, 0, 0}, 0, SoundEvents.field_191258_p, 0, 0, () -> Ingredient.func_199804_a(ModItems.SHARD_AIR)),
        LordArmorMaterial.ELEMENTAL_ARMOUR
    };

    public LordicElytra(String name, int index) {
        // Any index other than 0 or 1 throws ArrayIndexOutOfBoundsException here, before the field
        // is set.
        super(name, MATERIALS[index], EquipmentSlotType.CHEST);
        this.index = index;
    }

    /**
     * Returns true whatever the stack's state, so gliding never depends on durability.
     */
    @Override
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
        return true;
    }

    @Override
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
        return true;
    }

    /**
     * Returns true for every stack.
     */
    @Override
    public boolean func_77616_k(ItemStack stack) {
        return true;
    }
}
