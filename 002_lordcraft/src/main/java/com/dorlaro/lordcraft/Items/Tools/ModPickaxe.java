package com.dorlaro.lordcraft.Items.Tools;

import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.MainClass;

import net.minecraft.item.PickaxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * A pickaxe of the given tier, with the attack of a vanilla pickaxe (1 above the tier, speed
 * -2.8). Like BasicItem, it is named "lordcraft:<name>", put in the mod's first tab and queued in
 * ModItems.toRegister.
 */
public class ModPickaxe extends PickaxeItem {

    public ModPickaxe(String name, IItemTier tier) {
        // Attack 1 plus the tier's, 5 for VOID; speed -2.8 from the base 4 leaves 1.2 swings a
        // second.
        super(tier, 1, -2.8F, new Item.Properties().func_200916_a(MainClass.tabs[0]));
        this.setRegistryName(new ResourceLocation("lordcraft", name));
        ModItems.toRegister.add(this);
    }
}
