package com.dorlaro.lordcraft.Items.Book;

import com.dorlaro.lordcraft.Entries.Containers;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;

/**
 * The container behind the lore book's screen. The book holds no items, so it has no slots: it
 * only gives the server and the client a window for BookScreen, which reads everything it shows
 * from the client's copies of the player's data.
 */
public class BookContainer extends Container {

    /**
     * Made on the server when the book opens it and on the client by BOOK_CONTAINER's factory.
     */
    public BookContainer(int windowId, PlayerInventory playerInventory) {
        // No slots are added, so the window holds nothing to move or drop.
        super(Containers.BOOK_CONTAINER, windowId);
    }

    /**
     * The book is read from the hand wherever the player is, so the window stays open.
     */
    @Override
    public boolean func_75145_c(PlayerEntity player) {
        // The window is never closed for distance.
        return true;
    }
}
