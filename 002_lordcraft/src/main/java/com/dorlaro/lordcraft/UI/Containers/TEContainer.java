package com.dorlaro.lordcraft.UI.Containers;

import com.dorlaro.lordcraft.Blocks.ModTileEntity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.SlotItemHandler;

/**
 * A container over one of the mod's tile entities. Subclasses add the tile entity's slots first,
 * then the player's inventory with addPlayerInventory. Shift-clicking moves a stack between the
 * two parts.
 */
public class TEContainer<T extends ModTileEntity> extends Container {

    /** The tile entity the container is over; the server hands it the screen's messages. */
    public T te;
    protected PlayerInventory playerInventory;

    /** Index of the first player inventory slot: the slots before it are the tile entity's. */
    private int playerSlotsStart = -1;

    public TEContainer(ContainerType<?> type, int syncId, PlayerInventory playerInventory, T te) {
        super(type, syncId);
        this.te = te;
        this.playerInventory = playerInventory;
    }

    /**
     * Adds the player's 27 main inventory slots in three rows of nine with their top left corner
     * at x, y, and the nine hotbar slots 58 pixels lower (the usual gap), 18 pixels apart.
     */
    public void addPlayerInventory(int x, int y) {
        // Call only after every tile entity slot is added, so this index splits the two parts.
        playerSlotsStart = this.field_75151_b.size();
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Main inventory indices are 9 to 35; the hotbar is 0 to 8.
                this.func_75146_a(new Slot(playerInventory, col + row * 9 + 9, x + col * 18, y + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            // 58 is three rows of 18 plus a 4 pixel gap.
            this.func_75146_a(new Slot(playerInventory, col, x + col * 18, y + 58));
        }
    }

    /**
     * The container stays open while its tile entity is still in place and the player within 8
     * blocks of the block's centre.
     */
    @Override
    public boolean func_75145_c(PlayerEntity player) {
        // Closes if the tile entity was removed, has no world, or its position now holds another.
        if (te.func_145837_r() || te.func_145831_w() == null || te.func_145831_w().func_175625_s(te.func_174877_v()) != te)
            return false;
        BlockPos pos = te.func_174877_v();
        // 64 is 8 squared, since the distance is compared squared.
        return player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D;
    }

    /**
     * Shift-click: a tile entity slot's stack goes to the player's inventory (hotbar last); a
     * player stack goes into the tile entity slots that accept it, else between the main inventory
     * and the hotbar. Returns the stack as it was when something moved, else empty.
     */
    @Override
    public ItemStack func_82846_b(PlayerEntity player, int index) {
        if (playerSlotsStart < 0 || index < 0 || index >= this.field_75151_b.size())
            return ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        if (slot == null || !slot.func_75216_d())
            return ItemStack.field_190927_a;

        ItemStack stack = slot.func_75211_c();
        // The merges shrink stack in place, so the copy keeps the count to compare against.
        ItemStack original = stack.func_77946_l();
        int hotbarStart = playerSlotsStart + 27;
        int end = this.field_75151_b.size();

        if (index < playerSlotsStart) {
            if (!this.func_75135_a(stack, playerSlotsStart, end, true))
                return ItemStack.field_190927_a;
        } else {
            // Slots of a kind of their own (a void crystal slot, ...) pick what they hold, so they
            // are tried before the plain ones.
            for (int pass = 0; pass < 2; pass++) {
                for (int i = 0; i < playerSlotsStart && !stack.func_190926_b(); i++) {
                    Slot target = this.field_75151_b.get(i);
                    // Only exact classes count as plain, so any subclass (OutputSlot,
                    // VoidCrystalSlot) is tried in the first pass.
                    boolean plain = target.getClass() == SlotItemHandler.class || target.getClass() == Slot.class;
                    if (plain == (pass == 1) && target.func_75214_a(stack))
                        this.func_75135_a(stack, i, i + 1, false);
                }
            }
            // The inventory and hotbar swap happens only if nothing at all went into the tile
            // entity.
            if (stack.func_190916_E() == original.func_190916_E()) {
                if (index < hotbarStart) {
                    if (!this.func_75135_a(stack, hotbarStart, end, false))
                        return ItemStack.field_190927_a;
                } else if (!this.func_75135_a(stack, playerSlotsStart, hotbarStart, false)) {
                    return ItemStack.field_190927_a;
                }
            }
        }

        // An emptied slot is cleared; otherwise it is marked changed so the move is saved and
        // synced.
        if (stack.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
        else slot.func_75218_e();

        // Empty tells the caller nothing moved.
        if (stack.func_190916_E() == original.func_190916_E())
            return ItemStack.field_190927_a;
        slot.func_190901_a(player, stack);
        return original;
    }

}
