/*
 * Shows one crafting ritual's recipes in JEI, and LordPlugin creates one instance per such ritual.
 * Both the ID and the title are derived from ritual.name. setIngredients lists the ritual's own
 * reagent first, then the recipe's reagents, with a single output. setRecipe places those inputs
 * by the same indices around a circle and then adds the output slot.
 */
package com.dorlaro.lordcraft.Util.JEI;

import com.dorlaro.lordcraft.Blocks.Ritual.ERitual;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Recipes.RitualRecipe;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.ArrayList;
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
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class RitualRecipeCategory implements IRecipeCategory<RitualRecipe> {

    public final ResourceLocation ID;
    public final String title;
    public IJeiHelpers helpers;
    public final IDrawable background;
    public final IDrawable icon;
    public ERitual ritual;

    /**
     * Static so LordPlugin can derive the same ID for recipes and catalysts without an instance. A
     * new ResourceLocation is built on each call.
     */
    public static ResourceLocation getID(ERitual ritual) {
        return new ResourceLocation("lordcraft", ModHelper.concat("ritual_", ritual.name));
    }

    public RitualRecipeCategory(IJeiHelpers pluginHelpers, ERitual ritual) {
        this.ritual = ritual;
        helpers = pluginHelpers;
        title = ModHelper.concat("lordcraft", ".", "ritual_", ritual.name);
        // ID comes from getID, so it always equals what LordPlugin uses for this ritual's recipes
        // and catalysts.
        ID = getID(ritual);
        IGuiHelper gui = pluginHelpers.getGuiHelper();
        ResourceLocation location = new ResourceLocation("lordcraft", "textures/gui/" + "ritual_recipe.png");
        this.icon = gui.createDrawableIngredient(new ItemStack(ModBlocks.RITUAL_CIRCLE));
        this.background = gui.createDrawable(location, 0, 0, 166, 87);
    }

    @Override
    public ResourceLocation getUid() {
        return ID;
    }

    @Override
    public Class<? extends RitualRecipe> getRecipeClass() {
        return RitualRecipe.class;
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
    public void setIngredients(RitualRecipe recipe, IIngredients ingredients) {
        List<Ingredient> stacks = new ArrayList<>(recipe.reagent.size() + 1);
        // Slot 0 comes from the ritual definition, not the recipe, so every recipe of one ritual
        // shows the same leading item.
        stacks.add(Ingredient.func_199804_a(new IItemProvider[]{recipe.ritual.getRitual().reagent}));
        stacks.addAll(recipe.reagent);
        ingredients.setInputIngredients(stacks);
        ingredients.setOutput(VanillaTypes.ITEM, recipe.output);
    }

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, RitualRecipe recipe, IIngredients ingredients) {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
        guiItemStacks.init(0, true, 2, 29);
        guiItemStacks.set(0, ingredients.getInputs(VanillaTypes.ITEM).get(0));
        int i = 0;
        // reagent slot positions: centre first, then around the circle
        int[][] poses = {{74, 29}, {74, 4}, {53, 8}, {49, 29}, {53, 50}, {74, 54}, {95, 50}, {99, 29}, {95, 8}};
        // poses holds nine entries, so this layout fits at most nine reagents. With two reagents
        // they go to (74,29) and (74,4), i ends at 3, and the output takes slot 3 at (146,29).
        for (i = 1; i < recipe.reagent.size() + 1; i++) {
            guiItemStacks.init(i, true, poses[i-1][0], poses[i-1][1]);
            guiItemStacks.set(i, ingredients.getInputs(VanillaTypes.ITEM).get(i));
        }
        // There is no collector, so the output follows the reagents directly.
        guiItemStacks.init(i, false, 146, 29);
        guiItemStacks.set(i, ingredients.getOutputs(VanillaTypes.ITEM).get(0));
    }

    @Override
    public void draw(RitualRecipe recipe, MatrixStack matrixStack, double mouseX, double mouseY) {
        EResearch research = recipe.getResearch();

        // Only the recipe's research name is drawn, at the same spot and in the same colour as the
        // basin category, with no sky marker.
        Minecraft.func_71410_x().field_71466_p.func_238421_b_(matrixStack, I18n.func_135052_a(research.unlocalname()), 5.0F, 77.0F, ColorHelper.ELEMENTALCOLOURS[7]);
        GlStateManager.func_227740_m_();
        GlStateManager.func_227702_d_(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
