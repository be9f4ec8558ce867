package com.dorlaro.lordcraft.Items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

/**
 * A scrap of an old text, found in dungeon, mineshaft, pyramid, fortress and library chests (the
 * "lordcraft:inject/scraps" pool). It stands for the legacy research (LEGACY_I, LEGACY_II) in the
 * book and tells what it is in its tooltip.
 */
public class TextScrap extends BasicItem {

    public TextScrap(String name) {
        super(name);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // Added after what BasicItem puts in, the same for every stack: a scrap carries no data of
        // its own.
        tooltip.add(new TranslationTextComponent("lordcraft.text_scrap.desc").func_240699_a_(TextFormatting.GRAY));
    }
}
