package com.dorlaro.lordcraft.Blocks.ArcaneWorkbench;

import com.dorlaro.lordcraft.Entries.Containers;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Recipes.IArcaneCraftingRecipe;
import com.dorlaro.lordcraft.Util.Recipes.IResearchCraftingRequirement;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.CraftResultInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.CraftingResultSlot;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.network.play.server.SSetSlotPacket;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.world.World;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The basic arcane workbench: slot 0 the result, 1-9 the 3 by 3 grid, 10-45 the player's inventory
 * (10-36 main, 37-45 hotbar), as in the vanilla crafting table; a bench with storage has its slots
 * between the grid and the player's inventory (ArcaneWorkbenchContBig). It crafts every crafting recipe,
 * but shows a research-gated recipe's result only to a player who knows that research, and
 * arcane recipes need the bench tier: an element recipe an advanced (1) or void (2) bench, a void
 * recipe the void bench. The grid empties back to the player when closed.
 */
public class ArcaneWorkbenchContSmall extends Container {

    public final ArcaneCraftingInventory craftMatrix;
    public final CraftResultInventory craftResult;
    protected final IWorldPosCallable worldPos;
    protected final PlayerEntity player;
    /** 0 basic, 1 advanced, 2 void. */
    public final int tier;
    /** Index of the first player inventory slot (10 without storage). */
    protected final int playerStart;

    /** The client side, which learns the result through slot updates. */
    public ArcaneWorkbenchContSmall(int syncId, PlayerInventory playerInventory) {
        // The dummy position turns result updates and grid emptying into no-ops on the client.
        this(syncId, playerInventory, IWorldPosCallable.field_221489_a, 0);
    }

    public ArcaneWorkbenchContSmall(int syncId, PlayerInventory playerInventory, IWorldPosCallable worldPos, int tier) {
        this(Containers.WORKBENCH_CONTAINER, syncId, playerInventory, worldPos, tier, null);
    }

    /** With storage, its slots come in rows of nine below the grid and the player's inventory 50 pixels lower. */
    protected ArcaneWorkbenchContSmall(ContainerType<?> type, int syncId, PlayerInventory playerInventory, IWorldPosCallable worldPos, int tier, @Nullable IItemHandler storage) {
        super(type, syncId);
        this.craftMatrix = new ArcaneCraftingInventory(this, 3, 3);
        this.craftResult = new CraftResultInventory();
        this.worldPos = worldPos;
        this.player = playerInventory.field_70458_d;
        this.tier = tier;
        // Slot 0 is the result, as shift-click and the result packet assume.
        func_75146_a(new CraftingResultSlot(playerInventory.field_70458_d, craftMatrix, craftResult, 0, 124, 35));
        for (int y = 0; y < 3; ++y)
            for (int x = 0; x < 3; ++x)
                func_75146_a(new Slot(craftMatrix, x + y * 3, 30 + x * 18, 17 + y * 18));
        int inventoryY = 84;
        if (storage != null) {
            for (int i = 0; i < storage.getSlots(); ++i)
                func_75146_a(new SlotItemHandler(storage, i, 8 + i % 9 * 18, 84 + i / 9 * 18));
            // 50 pixels pushes the player's inventory below two storage rows;
            // ArcaneWorkbenchScreen is taller by the same amount.
            inventoryY += 50;
        }
        // 10 without storage, 28 with the 18 storage slots.
        this.playerStart = field_75151_b.size();
        for (int y = 0; y < 3; ++y)
            for (int x = 0; x < 9; ++x)
                func_75146_a(new Slot(playerInventory, x + y * 9 + 9, 8 + x * 18, inventoryY + y * 18));
        for (int x = 0; x < 9; ++x)
            func_75146_a(new Slot(playerInventory, x, 8 + x * 18, inventoryY + 58));
    }

    /** Whether this player may craft this recipe on a bench of this tier. */
    public static boolean canCraft(ICraftingRecipe recipe, PlayerEntity player, int tier) {
        if (recipe instanceof IResearchCraftingRequirement) {
            EResearch research = ((IResearchCraftingRequirement) recipe).getResearch();
            // A null research means the recipe needs none.
            if (research != null && !DataStorageHelper.hasResearch(player, research))
                return false;
        }
        if (recipe instanceof IArcaneCraftingRecipe) {
            IArcaneCraftingRecipe arcane = (IArcaneCraftingRecipe) recipe;
            // A void recipe needs the void bench; an element other than 0 needs at least the
            // advanced one.
            if (arcane.voidRecipe() && tier < 2)
                return false;
            if (arcane.getElement() != 0 && tier < 1)
                return false;
        }
        return true;
    }

    protected void updateCraftingResult(World world) {
        // Only the server decides the result; the client learns it from the packet below.
        if (world.field_72995_K)
            return;
        ItemStack itemstack = ItemStack.field_190927_a;
        Optional<ICraftingRecipe> optional = world.func_199532_z().func_215371_a(IRecipeType.field_222149_a, craftMatrix, world);
        if (optional.isPresent()) {
            ICraftingRecipe recipe = optional.get();
            if (canCraft(recipe, player, tier)
                    && (!(player instanceof ServerPlayerEntity) || craftResult.func_201561_a(world, (ServerPlayerEntity) player, recipe)))
                itemstack = recipe.func_77572_b(craftMatrix);
        }
        // An unmatched or forbidden recipe leaves the result empty.
        craftResult.func_70299_a(0, itemstack);
        if (player instanceof ServerPlayerEntity)
            ((ServerPlayerEntity) player).field_71135_a.func_147359_a(new SSetSlotPacket(field_75152_c, 0, itemstack));
    }

    @Override
    public void func_75130_a(IInventory inventory) {
        // Runs only where worldPos holds a world, that is on the server.
        worldPos.func_221486_a((world, pos) -> updateCraftingResult(world));
    }

    @Override
    public void func_75134_a(PlayerEntity playerIn) {
        super.func_75134_a(playerIn);
        // The grid's items go back to the player only after the close itself is handled.
        worldPos.func_221486_a((world, pos) -> func_193327_a(playerIn, world, craftMatrix));
    }

    @Override
    public boolean func_75145_c(PlayerEntity playerIn) {
        // The bench must still stand and the player be within 8 blocks of its centre (64 is 8
        // squared); the dummy position always says yes.
        return worldPos.func_221485_a((world, pos) -> world.func_180495_p(pos).func_177230_c() instanceof ArcaneWorkbenchBlock
                && playerIn.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D, true);
    }

    /** Shift-click: result to the inventory, inventory to the grid (else the storage, else between main and hotbar), grid and storage to the inventory. */
    @Override
    public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack current = slot.func_75211_c();
            itemstack = current.func_77946_l();
            int end = field_75151_b.size();
            if (index == 0) {
                // The result is told it was crafted before it moves, as in the vanilla table.
                worldPos.func_221486_a((world, pos) -> current.func_77973_b().func_77622_d(current, world, playerIn));
                // Reverse order fills the hotbar end first.
                if (!func_75135_a(current, playerStart, end, true))
                    return ItemStack.field_190927_a;
                slot.func_75220_a(current, itemstack);
            } else if (index >= playerStart) {
                // Grid first, then storage; without storage the range 10 to 10 is empty.
                if (!func_75135_a(current, 1, 10, false) && !func_75135_a(current, 10, playerStart, false)) {
                    // Main inventory goes to the hotbar and hotbar to main inventory.
                    if (index < playerStart + 27) {
                        if (!func_75135_a(current, playerStart + 27, end, false))
                            return ItemStack.field_190927_a;
                    } else if (!func_75135_a(current, playerStart, playerStart + 27, false)) {
                        return ItemStack.field_190927_a;
                    }
                }
            } else if (!func_75135_a(current, playerStart, end, false)) {
                return ItemStack.field_190927_a;
            }
            if (current.func_190926_b())
                slot.func_75215_d(ItemStack.field_190927_a);
            else
                slot.func_75218_e();
            // Nothing moved; stop, or the caller would repeat the shift-click forever.
            if (current.func_190916_E() == itemstack.func_190916_E())
                return ItemStack.field_190927_a;
            // Taking the result spends the grid's ingredients.
            ItemStack taken = slot.func_190901_a(playerIn, current);
            if (index == 0)
                playerIn.func_71019_a(taken, false);
        }
        return itemstack;
    }

    /** Double-click gathering never pulls from the result. */
    @Override
    public boolean func_94530_a(ItemStack stack, Slot slot) {
        return slot.field_75224_c != craftResult && super.func_94530_a(stack, slot);
    }
}
