/*
 * Shows arcane workbench crafting recipes in JEI. It uses any ICraftingRecipe for this.
 * setIngredients copies the recipe's ingredients and result. setRecipe then lays out ten slots,
 * the output plus a 3 by 3 grid, and fills the grid from the ingredient list using the recipe's
 * width. draw writes the needed research only for recipes that report one through
 * IResearchCraftingRequirement.
 */
package com.dorlaro.lordcraft.Util.JEI;

import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Recipes.IResearchCraftingRequirement;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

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
import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.IShapedRecipe;

/**
 * Recipe category for the arcane workbench: the research-gated crafting recipes on a 3 by 3 grid
 * with their output and, below, the research each needs. Slot 0 is the output; the grid cell in
 * column x and row y is slot 1 + x + 3y, which the workbench transfer handlers (recipe slots 1 to
 * 9) rely on. A shaped recipe keeps its shape from the top left corner; a shapeless one fills the
 * grid row by row.
 */
public class ArcaneRecipeCategory implements IRecipeCategory<ICraftingRecipe> {

    public static final ResourceLocation ID = new ResourceLocation("lordcraft", "arcane_crafting");
    public static final String title = ModHelper.concat("lordcraft", ".", "arcane_crafting");
    /**
     * Side length of the crafting grid. It is used both for the slot numbers and as the fallback
     * row width.
     */
    private static final int GRID = 3;
    public IJeiHelpers helpers;
    /**
     * Covers the 166 by 87 pixel area of arcane_recipe.png. The slot and text positions below are
     * measured inside it.
     */
    public final IDrawable background;
    public final IDrawable icon;

    public ArcaneRecipeCategory(IJeiHelpers pluginHelpers) {
        helpers = pluginHelpers;
        IGuiHelper gui = pluginHelpers.getGuiHelper();
        ResourceLocation location = new ResourceLocation("lordcraft", "textures/gui/" + "arcane_recipe.png");
        this.icon = gui.createDrawableIngredient(new ItemStack(ModBlocks.WORKBENCH_BASIC));
        this.background = gui.createDrawable(location, 0, 0, 166, 87);
    }

    @Override
    public ResourceLocation getUid() {
        return ID;
    }

    @Override
    public Class<? extends ICraftingRecipe> getRecipeClass() {
        return ICraftingRecipe.class;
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
    public void setIngredients(ICraftingRecipe recipe, IIngredients ingredients) {
        // Ingredients are kept in the recipe's own order. setRecipe maps that order onto the grid.
        ingredients.setInputIngredients(recipe.func_192400_c());
        ingredients.setOutput(VanillaTypes.ITEM, recipe.func_77571_b());
    }

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, ICraftingRecipe recipe, IIngredients ingredients) {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
        // The output slot is at (120, 20), to the right of the grid.
        guiItemStacks.init(0, false, 120, 20);
        guiItemStacks.set(0, ingredients.getOutputs(VanillaTypes.ITEM).get(0));

        for (int y = 0; y < GRID; y++) {
            for (int x = 0; x < GRID; x++) {
                // Cells are 18 pixels apart starting at (20, 2). For example, column 2 and row 2
                // is slot 9, placed at (56, 38).
                guiItemStacks.init(1 + x + y * GRID, true, 20 + x * 18, 2 + y * 18);
            }
        }

        // Shaped recipes wrap rows at their own width; anything else wraps at 3. For example, with
        // a width of 2, input 3 goes to x 1, y 1, which is slot 5.
        int width = recipe instanceof IShapedRecipe ? ((IShapedRecipe<?>) recipe).getRecipeWidth() : GRID;
        // A width of zero or less would break the modulo and division below, so it falls back to
        // the full grid width.
        if (width <= 0) width = GRID;
        List<List<ItemStack>> inputs = ingredients.getInputs(VanillaTypes.ITEM);
        for (int i = 0; i < inputs.size(); i++) {
            int x = i % width;
            int y = i / width;
            // Inputs that fall outside the 3 by 3 grid are dropped instead of being written to
            // slots that were never initialised. This happens when the width is over 3 or when
            // there are more rows than fit.
            if (x >= GRID || y >= GRID) continue;
            guiItemStacks.set(1 + x + y * GRID, inputs.get(i));
        }
    }

    @Override
    public void draw(ICraftingRecipe recipe, MatrixStack matrixStack, double mouseX, double mouseY) {
        // Only research-gated recipes get the text line. Other crafting recipes show just the
        // grid.
        if (!(recipe instanceof IResearchCraftingRequirement)) return;
        EResearch research = ((IResearchCraftingRequirement) recipe).getResearch();
        if (research == null) return;

        // The localised research name is drawn at (5, 77), along the bottom of the background.
        Minecraft.func_71410_x().field_71466_p.func_238421_b_(matrixStack, I18n.func_135052_a(research.unlocalname()), 5.0F, 77.0F, ColorHelper.ELEMENTALCOLOURS[7]);
        GlStateManager.func_227740_m_();
        // Resets the draw colour to 1, 1, 1, 1 after the text so later drawing is not tinted.
        GlStateManager.func_227702_d_(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
