package com.dorlaro.lordcraft.Items.Armor;

import com.dorlaro.lordcraft.Entries.ModItems;

import java.util.function.Supplier;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;

/**
 * The mod's armour materials, worked out as the vanilla ones are: a piece's durability is the
 * slot's base durability times the durability factor, and its armour points come from the
 * reduction array, indexed by slot (feet, legs, chest, head).
 */
public class LordArmorMaterial implements IArmorMaterial {

    /**
     * The base durability of each slot (feet, legs, chest, head), as vanilla has it.
     */
    private static final int[] MAX_DAMAGE_ARRAY = new int[] {13, 15, 16, 11};

    /**
     * The reinforced mage robes ("mage_*_armour"), magmite woven into arcane fabric.
     */
    public static final LordArmorMaterial REINFORCED_ARMOUR = new LordArmorMaterial("lordcraft:mage_armour", 25, new int[] {2, 5, 6, 2}, 25, SoundEvents.field_187725_r, 1.0F, 0.0F, () -> Ingredient.func_199804_a(ModItems.MAGMITE));

    /**
     * The elemental armour of void magmite (helmet, legs, boots and the armoured elytra).
     */
    public static final LordArmorMaterial ELEMENTAL_ARMOUR = new LordArmorMaterial("lordcraft:elemental", 37, new int[] {3, 6, 8, 3}, 20, SoundEvents.field_187716_o, 3.0F, 0.1F, () -> Ingredient.func_199804_a(ModItems.VOID_MAGMITE));

    private final String name;
    private final int durabilityFactor;
    private final int[] reduction;
    private final int enchantability;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockbackResistance;
    /**
     * The repair ingredient is made the first time it is asked for, so a supplier may name items
     * that are registered after the material is built.
     */
    private final Supplier<Ingredient> repairSupplier;
    private Ingredient repair;

    /**
     * The name is the texture's location ("lordcraft:mage_1" gives
     * lordcraft:textures/models/armor/mage_1_layer_1.png).
     */
    public LordArmorMaterial(String name, int durabilityFactor, int[] reduction, int enchantability, SoundEvent sound, float toughness, float knockbackResistance, Supplier<Ingredient> repair) {
        this.name = name;
        this.durabilityFactor = durabilityFactor;
        // The array is kept, not copied, and it needs four entries in the order feet, legs, chest,
        // head.
        this.reduction = reduction;
        this.enchantability = enchantability;
        this.sound = sound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairSupplier = repair;
    }

    /** getDurability */
    @Override
    public int func_200896_a(EquipmentSlotType slot) {
        // Reinforced chest: 16 * 25 = 400. Elemental helmet: 11 * 37 = 407.
        return MAX_DAMAGE_ARRAY[slot.func_188454_b()] * durabilityFactor;
    }

    /** getDamageReductionAmount */
    @Override
    public int func_200902_b(EquipmentSlotType slot) {
        // Elemental chest gives 8 points; reinforced legs give 5.
        return reduction[slot.func_188454_b()];
    }

    /** getEnchantability */
    @Override
    public int func_200900_a() {
        return enchantability;
    }

    /** getSoundEvent */
    @Override
    public SoundEvent func_200899_b() {
        return sound;
    }

    /** getRepairMaterial */
    @Override
    public Ingredient func_200898_c() {
        // The supplier runs on the first call. If it returns null, it is called again on the next
        // call.
        if (repair == null) {
            repair = repairSupplier.get();
        }
        return repair;
    }

    /** getName */
    @Override
    public String func_200897_d() {
        return name;
    }

    /** getToughness */
    @Override
    public float func_200901_e() {
        return toughness;
    }

    /** getKnockbackResistance */
    @Override
    public float func_230304_f_() {
        return knockbackResistance;
    }
}
