package com.dorlaro.lordcraft.Passives.Abilities;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

/**
 * A hidden marker enchantment ("lordcraft:passive_loot"). PassiveLootModifier puts it on its copy
 * of the tool when it rolls a block's loot again for the silk touch and fortune passives, so the
 * second roll is not changed by the modifier once more. It never appears on an enchanting table,
 * on books, in trades or in loot. Like the other entries it must be registered (the Enchantment
 * registry) for stacks to carry it.
 */
public class PassiveLootEnchantment extends Enchantment {

    /**
     * This is the only instance because the constructor is private. This one object is what gets
     * registered and put on the tool copies.
     */
    public static final Enchantment fancyEnchant = new PassiveLootEnchantment();

    private PassiveLootEnchantment() {
        super(Enchantment.Rarity.VERY_RARE, EnchantmentType.BREAKABLE, new EquipmentSlotType[] {EquipmentSlotType.MAINHAND});
        setRegistryName("lordcraft", "passive_loot");
    }

    @Override
    public boolean func_185261_e() {
        return true;
    }

    /**
     * Returning false keeps it off the enchanting table.
     */
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return false;
    }

    @Override
    public boolean isAllowedOnBooks() {
        return false;
    }

    @Override
    public boolean func_230309_h_() {
        return false;
    }

    @Override
    public boolean func_230310_i_() {
        return false;
    }

}
