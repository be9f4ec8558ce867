package com.dorlaro.lordcraft.Blocks.Basin;

import com.dorlaro.lordcraft.Blocks.ModTileEntity;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Entries.TileEntities;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Recipes.BasinRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * The arcane basin. A water bucket fills it (64 units). Reagents dropped in one by one must follow
 * a basin recipe in order (BasinRecipe.getSubset by position); once every reagent of a recipe is
 * in, each use of the recipe's collector item takes out one result for the recipe's amount of
 * fluid, until the fluid runs out and the reagents are spent. Sky recipes work only in the sky
 * basin.
 */
public class BasinTE extends ModTileEntity {

    /**
     * A water bucket fills all 64 units at once.
     */
    public static final int MAX_FLUID = 64;

    public int fluidHeight = 0;
    /** The reagents in the basin, in the order they went in. */
    public List<ItemStack> stacks = new ArrayList<>();

    public BasinTE() {
        super(TileEntities.ARCANE_BASIN_TE);
    }

    public boolean isSky() {
        // False while the tile entity has no world yet.
        return field_145850_b != null && field_145850_b.func_180495_p(field_174879_c).func_177230_c() == ModBlocks.SKY_BASIN;
    }

    /** The basin recipes the reagents in so far follow, in order. */
    public List<BasinRecipe> getCandidates() {
        // A copy, since removeIf and getSubset narrow it.
        List<BasinRecipe> recipes = new ArrayList<>(field_145850_b.func_199532_z().func_241447_a_(BasinRecipe.BASIN_RECIPE_TYPE));
        boolean sky = isSky();
        if (!sky)
            recipes.removeIf(r -> r.skyBasin);
        // Each reagent narrows the list by its position: the third stack must match every
        // remaining recipe's third reagent.
        for (int i = 0; i < stacks.size(); i++)
            recipes = BasinRecipe.getSubset(recipes, i, stacks.get(i), sky);
        return recipes;
    }

    /** Server side: what a right-click with this hand does. */
    public ActionResultType interact(PlayerEntity player, Hand hand) {
        ItemStack held = player.func_184586_b(hand);
        // Sneaking with an empty hand takes back the last reagent.
        if (held.func_190926_b()) {
            if (player.func_213453_ef() && !stacks.isEmpty()) {
                // The last reagent in comes out first.
                ItemHandlerHelper.giveItemToPlayer(player, stacks.remove(stacks.size() - 1));
                updateState();
                return ActionResultType.SUCCESS;
            }
            return ActionResultType.PASS;
        }
        if (held.func_77973_b() == Items.field_151131_as) {
            // A full basin keeps the player's water bucket.
            if (fluidHeight >= MAX_FLUID)
                return ActionResultType.PASS;
            // Any bucket refills to 64 whatever is left: 20 units become 64.
            fluidHeight = MAX_FLUID;
            if (!player.func_184812_l_())
                player.func_184611_a(hand, new ItemStack(Items.field_151133_ar));
            updateState();
            return ActionResultType.SUCCESS;
        }
        // With no water neither collecting nor adding reagents works.
        if (fluidHeight <= 0)
            return ActionResultType.PASS;
        List<BasinRecipe> candidates = getCandidates();
        // A finished brew: the collector takes out one result.
        for (BasinRecipe recipe : candidates) {
            // A recipe is finished when the basin holds as many reagents as it needs.
            if (recipe.reagent.size() == stacks.size() && recipe.collector.test(held)) {
                if (recipe.research != null && !DataStorageHelper.hasResearch(player, recipe.research)) {
                    ModHelper.missingResearch(player);
                    return ActionResultType.FAIL;
                }
                // Too little fluid: nothing is spent.
                if (fluidHeight < recipe.amount)
                    return ActionResultType.FAIL;
                if (!player.func_184812_l_())
                    held.func_190918_g(1);
                ItemHandlerHelper.giveItemToPlayer(player, recipe.func_77571_b().func_77946_l());
                // With amount 16, a full basin gives four results; the fourth empties it and
                // spends the reagents.
                fluidHeight -= recipe.amount;
                if (fluidHeight <= 0) {
                    fluidHeight = 0;
                    stacks.clear();
                }
                updateState();
                return ActionResultType.SUCCESS;
            }
        }
        // Otherwise the held item goes in as the next reagent, if some recipe follows on with it.
        boolean sky = isSky();
        if (!BasinRecipe.getSubset(candidates, stacks.size(), held, sky).isEmpty()) {
            // Creative players add a copy, so their held stack stays whole.
            ItemStack reagent = player.func_184812_l_() ? held.func_77946_l() : held;
            // Exactly one item goes in per use.
            stacks.add(reagent.func_77979_a(1));
            updateState();
            return ActionResultType.SUCCESS;
        }
        return ActionResultType.PASS;
    }

    /** Drops the reagents above the basin and empties it. */
    public void dropStacks() {
        for (ItemStack stack : stacks)
            InventoryHelper.func_180173_a(field_145850_b, field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 1.0D, field_174879_c.func_177952_p() + 0.5D, stack);
        // Cleared so the same reagents cannot drop twice.
        stacks.clear();
    }

    public void updateState() {
        // Saved with the world and sent to clients, which draw the fluid and reagents.
        func_70296_d();
        ModHelper.updateBlock(field_145850_b, field_145850_b.func_180495_p(field_174879_c), field_174879_c);
    }

    @Override
    public void readSynced(CompoundNBT tag) {
        super.readSynced(tag);
        fluidHeight = tag.func_74762_e("fluid");
        readStacks(tag, stacks);
    }

    @Override
    public CompoundNBT writeSynced(CompoundNBT tag) {
        tag = super.writeSynced(tag);
        tag.func_74768_a("fluid", fluidHeight);
        writeStacks(tag, stacks);
        return tag;
    }
}
