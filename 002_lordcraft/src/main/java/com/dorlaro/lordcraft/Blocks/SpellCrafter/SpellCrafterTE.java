/*
 * Tile entity behind the spell crafter block. Its constructor attaches a one-slot
 * ItemHandlerModule, and createMenu opens a SpellCrafterContainer that reads slot 0 of that
 * module.
 */
package com.dorlaro.lordcraft.Blocks.SpellCrafter;

import com.dorlaro.lordcraft.Blocks.ModTileEntity;
import com.dorlaro.lordcraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.lordcraft.Entries.TileEntities;
import com.dorlaro.lordcraft.UI.IModNamedContainerProvider;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;

public class SpellCrafterTE extends ModTileEntity implements IModNamedContainerProvider {

    public SpellCrafterTE() {
        super(TileEntities.SPELL_CRAFTER_TE);

        // The module is built with this tile entity and not stored here; SpellCrafterContainer
        // retrieves it with getModule(ItemHandlerModule.class).
        new ItemHandlerModule(this,1);
    }

    @Nullable
    public Container createMenu(int syncId, PlayerInventory playerInventory, PlayerEntity player) {
        return new SpellCrafterContainer(syncId,playerInventory,this);
    }
}
