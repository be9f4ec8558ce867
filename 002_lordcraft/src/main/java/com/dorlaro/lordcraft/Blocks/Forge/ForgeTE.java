package com.dorlaro.lordcraft.Blocks.Forge;

import com.dorlaro.lordcraft.Blocks.Ritual.ERitual;
import com.dorlaro.lordcraft.Blocks.Ritual.RitualTE;
import com.dorlaro.lordcraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.lordcraft.Entries.TileEntities;
import com.dorlaro.lordcraft.UI.IModNamedContainerProvider;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Recipes.RitualRecipe;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;

/**
 * The arcane forge works the fusion ritual's recipes (type lordcraft:ritual, ritual "fusion")
 * without a circle: the items in its nine input slots are fused into the recipe's result in the
 * output slot. Research is that of the player who placed the forge (kept in playerID, which the
 * forge never clears since it runs no circle ritual).
 */
public class ForgeTE extends RitualTE implements IModNamedContainerProvider {

    public static final int INPUT_SLOTS = 9;
    /**
     * Equal to INPUT_SLOTS: the inputs are slots 0 to 8 and the output comes right after them, so
     * the module holds INPUT_SLOTS + 1 slots.
     */
    public static final int OUTPUT_SLOT = 9;
    /** Ticks one fusion takes. */
    public static final int MAX_PROG = 100;

    /**
     * Ticks of the current fusion, from 0 to MAX_PROG - 1 between ticks. It is synced so the
     * screen's arrow follows it.
     */
    public int prog = 0;

    public ForgeTE() {
        super(TileEntities.FORGE_TE);
        // Attaches itself. No field keeps it, so getModule finds it.
        new ItemHandlerModule(this, INPUT_SLOTS + 1);
    }

    @Nullable
    @Override
    public Container createMenu(int syncId, PlayerInventory playerInventory, PlayerEntity player) {
        return new ForgeContainer(syncId, playerInventory, this);
    }

    /** The placer owns the forge; their research decides which recipes it works. */
    public void setOwner(LivingEntity placer) {
        // Other entities never become owners. A forge without an owner works only recipes that
        // need no research.
        if (placer instanceof PlayerEntity && ModHelper.isPlayerReal((PlayerEntity) placer))
            playerID = placer.func_189512_bd();
    }

    @Override
    public void func_73660_a() {
        super.func_73660_a();
        // Fusion runs only on the server; clients get prog through the sync.
        if (!ModHelper.isServerWorld(field_145850_b))
            return;
        ItemHandlerModule module = getModule(ItemHandlerModule.class);
        List<ItemStack> inputs = new ArrayList<>(INPUT_SLOTS);
        for (int i = 0; i < INPUT_SLOTS; i++) {
            ItemStack stack = module.getStackInSlot(i);
            // Empty slots are left out, so only the filled slots' stacks, in slot order, go to the
            // recipe lookup.
            if (!stack.func_190926_b())
                inputs.add(stack);
        }
        // With no inputs there is no lookup, and the progress resets below.
        RitualRecipe recipe = inputs.isEmpty() ? null : RitualRecipe.getRecipe(this, ERitual.FUSION, inputs);
        // Any failing check (no recipe, research not known, no room in the output) drops the
        // progress. A fusion therefore never resumes half done after its inputs change.
        if (recipe == null || !known(recipe) || !fits(module.getStackInSlot(OUTPUT_SLOT), recipe.func_77571_b())) {
            if (prog != 0) {
                prog = 0;
                // Marked only when prog was not already 0, so an idle forge is not marked every
                // tick.
                func_70296_d();
            }
            return;
        }
        prog++;
        if (prog >= MAX_PROG) {
            prog = 0;
            // One of each input is used up for every fusion.
            for (int i = 0; i < INPUT_SLOTS; i++)
                module.extractItem(i, 1, false);
            // fits has already checked that the output can hold the whole result, so nothing is
            // lost here.
            module.insertItem(OUTPUT_SLOT, recipe.func_77571_b().func_77946_l(), false);
        }
        // Marked on every working tick so the new prog is saved.
        func_70296_d();
    }

    private boolean known(RitualRecipe recipe) {
        // Recipes without research are open to every forge. With research, a forge without an
        // owner (playerID null) never works them.
        return recipe.research == null || (playerID != null && DataStorageHelper.hasResearchServer(playerID, recipe.research));
    }

    private static boolean fits(ItemStack out, ItemStack result) {
        // An empty output takes any result.
        if (out.func_190926_b())
            return true;
        // The whole result must fit on the output stack or the fusion waits; a partial insert
        // never happens.
        return ItemStack.func_179545_c(out, result) && ItemStack.func_77970_a(out, result) && out.func_190916_E() + result.func_190916_E() <= out.func_77976_d();
    }

    @Override
    public void readSynced(CompoundNBT tag) {
        super.readSynced(tag);
        prog = tag.func_74762_e("prog");
    }

    @Override
    public CompoundNBT writeSynced(CompoundNBT tag) {
        tag = super.writeSynced(tag);
        tag.func_74768_a("prog", prog);
        return tag;
    }

    @Override
    public boolean canInsertInvStack(int slot, Direction side) {
        // Other blocks may only fill the inputs and only empty the output. The screen's slots use
        // the module directly and are not limited by this.
        return slot != OUTPUT_SLOT;
    }

    @Override
    public boolean canExtractInvStack(int slot, Direction side) {
        return slot == OUTPUT_SLOT;
    }
}
