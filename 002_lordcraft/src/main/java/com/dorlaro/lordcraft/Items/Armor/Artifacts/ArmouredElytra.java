/*
 * Chest glider built on LordicElytra that matches every element, adds mana-discount lines to its
 * tooltip when built with index 1, and shows its name in one fixed element style. The regen line
 * depends on client-side research data, so the tooltip a player sees can change with their
 * research progress.
 */
package com.dorlaro.lordcraft.Items.Armor.Artifacts;

import com.dorlaro.lordcraft.Items.Armor.ElementalArmour;
import com.dorlaro.lordcraft.Items.Armor.IManaDiscountArmor;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Client.ClientData;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ArmouredElytra extends LordicElytra implements IManaDiscountArmor {

    public ArmouredElytra(String name, int index) {
        super(name, index);
    }

    /**
     * Returns true for any element value, so element checks against this piece always match.
     */
    @Override
    public boolean isElement(int element) {
        return true;
    }

    @Override
    public int getElement() {
        return 0;
    }

    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // Only index 1 adds the discount lines. Index 0 keeps just the parent tooltip.
        if (this.index == 1) {
            tooltip.add(new TranslationTextComponent("lordcraft.discount_general"));
            tooltip.add(new TranslationTextComponent("lordcraft.discount_full_set"));
            // The null check covers a client that has no research data loaded.
            if (ClientData.researchData != null && ClientData.researchData.has(EResearch.BETTER_ROBES)) {
                tooltip.add(new TranslationTextComponent("lordcraft.full_set_regen"));
            }
        }
    }

    @Override
    public ITextComponent func_200295_i(ItemStack stack) {
        // getString flattens the parent name to plain text, so any style it carried is replaced by
        // element style 2.
        return new StringTextComponent(super.func_200295_i(stack).getString()).func_230530_a_(ElementalArmour.elementStyles[2]);
    }
}
