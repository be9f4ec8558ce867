package com.dorlaro.lordcraft.Items.Tools;

import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.MainClass;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * A hoe of the given tier. As the vanilla hoes of the higher tiers, it hits for no more than a
 * fist (its bonus cancels the tier's damage) at full attack speed. Like BasicItem, it is named
 * "lordcraft:<name>", put in the mod's first tab and queued in ModItems.toRegister.
 */
public class ModHoe extends HoeItem {

    public ModHoe(String name, IItemTier tier) {
        // The cast truncates: FIRE's 2.5 gives -2, so that hoe keeps 0.5; whole values such as
        // VOID's 4.0 cancel exactly.
        super(tier, -(int) tier.func_200929_c(), 0.0F, new Item.Properties().func_200916_a(MainClass.tabs[0]));
        this.setRegistryName(new ResourceLocation("lordcraft", name));
        ModItems.toRegister.add(this);
    }
}
