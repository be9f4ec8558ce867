/*
 * Describes how JEI shows arcane basin recipes. The constructor prepares a 166 by 87 background
 * from basin_recipe.png and item icons for the arcane and sky basins. setIngredients flattens a
 * BasinRecipe into inputs ordered as a fixed vanilla item, then the reagents, then the collector,
 * plus one output. setRecipe places slots by those same indices, so the two methods must keep that
 * order in step.
 */
package com.dorlaro.lordcraft.Util.JEI;

import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.dorlaro.lordcraft.Util.Helpers.InputHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Recipes.BasinRecipe;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class BasinRecipeCategory implements IRecipeCategory<BasinRecipe> {

    /**
     * LordPlugin uses this ID to register basin recipes and both basin blocks as catalysts.
     */
    public static final ResourceLocation ID = new ResourceLocation("lordcraft", "arcane_basin");
    /**
     * Translation key built by ModHelper.concat; getTitle translates it on each call.
     */
    public static final String title = ModHelper.concat("lordcraft", ".", "arcane_basin");
    public IJeiHelpers helpers;
    public final IDrawable background;
    public final IDrawable icon;
    public final IDrawable skyBasin;

    public BasinRecipeCategory(IJeiHelpers pluginHelpers) {
        helpers = pluginHelpers;
        IGuiHelper gui = pluginHelpers.getGuiHelper();
        ResourceLocation location = new ResourceLocation("lordcraft", "textures/gui/" + "basin_recipe.png");
        this.icon = gui.createDrawableIngredient(new ItemStack(ModBlocks.ARCANE_BASIN));
        this.background = gui.createDrawable(location, 0, 0, 166, 87);
        this.skyBasin = gui.createDrawableIngredient(new ItemStack(ModBlocks.SKY_BASIN));
    }

    @Override
    public ResourceLocation getUid() {
        return ID;
    }

    @Override
    public Class<? extends BasinRecipe> getRecipeClass() {
        return BasinRecipe.class;
    }

    @Override
    public String getTitle() {
        return I18n.func_135052_a(title);
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setIngredients(BasinRecipe recipe, IIngredients ingredients) {
        // Capacity is the reagents plus the leading fixed item and the trailing collector. Index 0
        // is the fixed item, 1..n are the reagents and n+1 is the collector, and setRecipe relies
        // on this order.
        List<Ingredient> stacks = new ArrayList<>(recipe.reagent.size() + 2);
        stacks.add(Ingredient.func_193369_a(new ItemStack(Items.field_151131_as)));
        stacks.addAll(recipe.reagent);
        stacks.add(recipe.collector);
        ingredients.setInputIngredients(stacks);
        // Only the copy returned by func_77946_l is changed. Its func_190916_E value is multiplied
        // by recipe.amount and written back with func_190920_e, so 2 with amount 3 becomes 6.
        ItemStack output = recipe.output.func_77946_l();
        output.func_190920_e(output.func_190916_E() * recipe.amount);
        ingredients.setOutput(VanillaTypes.ITEM, output);
    }

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, BasinRecipe recipe, IIngredients ingredients) {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
        guiItemStacks.init(0, true, 2, 2);
        guiItemStacks.set(0, ingredients.getInputs(VanillaTypes.ITEM).get(0));
        int i = 0;
        // Reagents sit in one row 18 pixels apart at y 22; three reagents land at x 2, 20 and 38.
        // The loop leaves i at reagent count plus one, which is the collector's index, and with no
        // reagents i is 1.
        for (i = 1; i < recipe.reagent.size() + 1; i++) {
            guiItemStacks.init(i, true, 2 + (i-1) * 18, 22);
            guiItemStacks.set(i, ingredients.getInputs(VanillaTypes.ITEM).get(i));
        }
        List<ItemStack> stacks = ingredients.getInputs(VanillaTypes.ITEM).get(i);
        // Each collector candidate is given recipe.amount through func_190920_e, the same amount
        // used to scale the output.
        stacks.forEach(s -> s.func_190920_e(recipe.amount));
        guiItemStacks.init(i, true, 74, 42);
        guiItemStacks.set(i, stacks);

        // The output takes JEI slot id i+1, right after the collector.
        guiItemStacks.init(i+1, false, 146, 54);
        guiItemStacks.set(i+1, ingredients.getOutputs(VanillaTypes.ITEM).get(0));
    }

    @Override
    public void draw(BasinRecipe recipe, MatrixStack matrixStack, double mouseX, double mouseY) {
        EResearch research = recipe.getResearch();

        if (recipe.skyBasin) {
            skyBasin.draw(matrixStack, 22, 2);
        }
        Minecraft.func_71410_x().field_71466_p.func_238421_b_(matrixStack, I18n.func_135052_a(research.unlocalname()), 5.0F, 77.0F, ColorHelper.ELEMENTALCOLOURS[7]);
        GlStateManager.func_227740_m_();
        GlStateManager.func_227702_d_(1.0F, 1.0F, 1.0F, 1.0F);
    }


    @Override
    public List<ITextComponent> getTooltipStrings(BasinRecipe recipe, double mouseX, double mouseY) {
        // The hover area starts at 22,2, where draw puts the sky basin icon. Any other recipe or
        // position gets an empty list and so no tooltip.
        if (recipe.skyBasin && InputHelper.mouseInArea(mouseX, mouseY, 22, 2, 38, 18)) {
            return ModHelper.wrapLinked(new ITextComponent[]{new TranslationTextComponent("lordcraft.sky_recipe")});
        }

        return Collections.emptyList();
    }
}
