/*
 * Item inventory that also acts as a tile-entity module. Each constructor registers it with its
 * owning ModTileEntity. It saves and loads its Forge ItemStackHandler contents under handlerID,
 * and every content change is passed on to the tile entity's onInventoryChanged.
 */
package com.dorlaro.lordcraft.Blocks.TEModules.Items;

import com.dorlaro.lordcraft.Blocks.ModTileEntity;
import com.dorlaro.lordcraft.Blocks.TEModules.TEModule;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraftforge.items.ItemStackHandler;

public class ItemHandlerModule extends ItemStackHandler implements TEModule {

    /**
     * Shared key for both the NBT sub-tag and the Modules registry entry.
     */
    public static String handlerID = "module:items";
    @Override
    public String getHandlerId() {
        return handlerID;
    }
    private ModTileEntity te;

    public ItemHandlerModule(ModTileEntity te, int slots) {
        super(slots);
        this.te = te;
        te.attachModule(this);
    }

    public ItemHandlerModule(ModTileEntity te, NonNullList<ItemStack> inventory) {
        super(inventory);
        this.te = te;
        te.attachModule(this);
    }

    /**
     * Starts from the handler's default one-slot inventory. If the tag lacks handlerID that size
     * is kept; otherwise deserializeNBT resizes and fills it.
     */
    public ItemHandlerModule(ModTileEntity te, CompoundNBT tag) {
        this.te = te;
        deserialize(tag);
        te.attachModule(this);
    }

    @Override
    public void serialize(CompoundNBT tag) {
        tag.func_218657_a(handlerID, serializeNBT());
    }

    @Override
    public void deserialize(CompoundNBT tag) {
        if (tag.func_74764_b(handlerID)) {
            CompoundNBT nbtItem = tag.func_74775_l(handlerID);
            deserializeNBT(nbtItem);
        }
    }

    /**
     * Gets the inventory contents of this block
     * @return inventory of the TE
     */
    public NonNullList<ItemStack> getInventory() {
        // Returns the live backing list, so edits made through it skip onContentsChanged.
        return this.stacks;
    }

    @Override
    protected void onContentsChanged(int slot) {
        super.onContentsChanged(slot);
        te.onInventoryChanged();
    }
}
