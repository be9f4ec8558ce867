package com.dorlaro.lordcraft.Items.Tools;

import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.MainClass;

import net.minecraft.item.ShovelItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * A shovel of the given tier, with the attack of a vanilla shovel (1.5 above the tier, speed -3).
 * Like BasicItem, it is named "lordcraft:<name>", put in the mod's first tab and queued in
 * ModItems.toRegister.
 */
public class ModShovel extends ShovelItem {

    public ModShovel(String name, IItemTier tier) {
        // Attack 1.5 plus the tier's, 4.5 for MAGMITE; speed -3 leaves one swing a second.
        super(tier, 1.5F, -3.0F, new Item.Properties().func_200916_a(MainClass.tabs[0]));
        this.setRegistryName(new ResourceLocation("lordcraft", name));
        ModItems.toRegister.add(this);
    }
}
