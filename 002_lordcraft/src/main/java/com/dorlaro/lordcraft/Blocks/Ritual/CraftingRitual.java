package com.dorlaro.lordcraft.Blocks.Ritual;

import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Recipes.RitualRecipe;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;

/**
 * A ritual that turns the items laid on the circle into the result of the ritual recipe they
 * match (recipes of type lordcraft:ritual naming this ritual).
 */
public class CraftingRitual extends Ritual {

    public CraftingRitual(int stageCount, Item reagent) {
        super(stageCount, reagent);
    }

    /**
     * Starts only when the laid items match a recipe of this ritual and the player knows that
     * recipe's research.
     */
    @Override
    public boolean canDo(RitualTE te, PlayerEntity player) {
        // The recipe is matched against this ritual's own entry. null means the laid items match
        // nothing.
        RitualRecipe recipe = RitualRecipe.getRecipe(te, ERitual.of(this), te.stacks);
        if (recipe == null)
            return false;
        // A recipe with no research needs none. A missing one refuses the start.
        if (recipe.research != null && !DataStorageHelper.hasResearch(player, recipe.research)) {
            ModHelper.missingResearch(player);
            return false;
        }
        return true;
    }

    /**
     * The laid items are used up and the recipe's result lies on the circle in their place. If
     * they no longer match any recipe, they stay as they are.
     */
    @Override
    public void finish(RitualTE te) {
        // The recipe is looked up again at finish, from the circle's current items.
        RitualRecipe recipe = RitualRecipe.getRecipe(te);
        if (recipe != null) {
            // Clearing first leaves the result as the only laid stack. It is a copy, so the
            // recipe's output stack is never handed out.
            te.stacks.clear();
            te.stacks.add(recipe.func_77571_b().func_77946_l());
        }
        // Super always runs, so the ritual stops even when nothing matched.
        super.finish(te);
    }
}
