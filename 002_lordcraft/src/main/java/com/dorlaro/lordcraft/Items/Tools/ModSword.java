package com.dorlaro.lordcraft.Items.Tools;

import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.MainClass;

import net.minecraft.item.SwordItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * A sword of the given tier, with the attack of a vanilla sword (3 above the tier, speed -2.4).
 * Like BasicItem, it is named "lordcraft:<name>", put in the mod's first tab and queued in
 * ModItems.toRegister.
 */
public class ModSword extends SwordItem {

    public ModSword(String name, IItemTier tier) {
        // Attack 3 plus the tier's, 5 for BASIC; speed -2.4 from the base 4 leaves 1.6 swings a
        // second.
        super(tier, 3, -2.4F, new Item.Properties().func_200916_a(MainClass.tabs[0]));
        this.setRegistryName(new ResourceLocation("lordcraft", name));
        ModItems.toRegister.add(this);
    }
}
