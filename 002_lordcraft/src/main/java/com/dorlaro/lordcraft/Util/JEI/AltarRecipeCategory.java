/*
 * Describes one altar recipe to JEI: an item going in, the item coming out and the research it
 * needs. JEI gets the category's id, title, background and icon from the getters. setIngredients
 * turns the recipe into an ingredients object, and setRecipe places those ingredients in the two
 * slots. draw adds the research name on top of the background.
 */
package com.dorlaro.lordcraft.Util.JEI;

import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Recipes.AltarRecipe;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.Collections;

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
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;

/**
 * Recipe category for the Lordic altar: what the altar makes of an item of one of its material
 * tags. Slot 0 is the item put in, slot 1 what comes out; the research the material needs is
 * written below.
 */
public class AltarRecipeCategory implements IRecipeCategory<AltarRecipe> {

    /**
     * Returned by getUid. Recipes registered under this category have to use the same id.
     */
    public static final ResourceLocation ID = new ResourceLocation("lordcraft", "lordic_altar");
    /**
     * Translation key that getTitle passes to I18n. It is built once, when the class loads.
     */
    public static final String title = ModHelper.concat("lordcraft", ".", "lordic_altar");
    public IJeiHelpers helpers;
    /**
     * Covers the 166 by 87 pixel area at the top left of altar_recipe.png. The slot positions in
     * setRecipe and the text line in draw are measured inside this area.
     */
    public final IDrawable background;
    public final IDrawable icon;

    public AltarRecipeCategory(IJeiHelpers pluginHelpers) {
        helpers = pluginHelpers;
        IGuiHelper gui = pluginHelpers.getGuiHelper();
        ResourceLocation location = new ResourceLocation("lordcraft", "textures/gui/" + "altar_recipe.png");
        // The category tab shows the Lordic altar block as its icon.
        this.icon = gui.createDrawableIngredient(new ItemStack(ModBlocks.LORDIC_ALTAR));
        this.background = gui.createDrawable(location, 0, 0, 166, 87);
    }

    @Override
    public ResourceLocation getUid() {
        return ID;
    }

    @Override
    public Class<? extends AltarRecipe> getRecipeClass() {
        return AltarRecipe.class;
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
    public void setIngredients(AltarRecipe recipe, IIngredients ingredients) {
        // The recipe's single input is wrapped as an ingredient list of one. This is why setRecipe
        // can take get(0).
        ingredients.setInputIngredients(Collections.singletonList(Ingredient.func_193369_a(recipe.in)));
        // A missing output becomes the empty stack. That way the output list always has an entry
        // for setRecipe to read.
        ingredients.setOutput(VanillaTypes.ITEM, recipe.out == null ? ItemStack.field_190927_a : recipe.out);
    }

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, AltarRecipe recipe, IIngredients ingredients) {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
        // Each slot must be initialised with init before set fills it. The input slot sits at (40,
        // 29) and the output slot at (110, 29), on the same row.
        guiItemStacks.init(0, true, 40, 29);
        guiItemStacks.set(0, ingredients.getInputs(VanillaTypes.ITEM).get(0));
        guiItemStacks.init(1, false, 110, 29);
        guiItemStacks.set(1, ingredients.getOutputs(VanillaTypes.ITEM).get(0));
    }

    @Override
    public void draw(AltarRecipe recipe, MatrixStack matrixStack, double mouseX, double mouseY) {
        EResearch research = recipe.research;
        // A recipe without research draws nothing beyond the background.
        if (research == null) return;

        // The localised research name is drawn at (5, 77), near the bottom of the 87 pixel high
        // background.
        Minecraft.func_71410_x().field_71466_p.func_238421_b_(matrixStack, I18n.func_135052_a(research.unlocalname()), 5.0F, 77.0F, ColorHelper.ELEMENTALCOLOURS[7]);
        GlStateManager.func_227740_m_();
        // Resets the draw colour to 1, 1, 1, 1 after the text so later drawing is not tinted.
        GlStateManager.func_227702_d_(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
