package com.dorlaro.lordcraft.Items.Book;

import com.dorlaro.lordcraft.Items.BasicItem;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The lore book. Using it opens the book's container on the server; the client gets its copy of
 * the container and, through the screen registered for BOOK_CONTAINER, the BookScreen.
 */
public class LordBookItem extends BasicItem {

    /**
     * What the book opens: a BookContainer titled with the book's name.
     */
    private static final INamedContainerProvider PROVIDER = new INamedContainerProvider() {
        @Override
        public ITextComponent func_145748_c_() {
            // This lang key is the window title.
            return new TranslationTextComponent("lordcraft.book");
        }

        @Override
        public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity player) {
            // A new container is made for each opening, bound to that window id.
            return new BookContainer(windowId, playerInventory);
        }
    };

    /**
     * One book per stack, in the mod's first tab.
     */
    public LordBookItem(String name) {
        // A stack holds only one book, and the book sits in tab 0.
        super(name, 1, 0);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        // Only a real player on the server opens it; the client's screen follows from the server.
        if (ModHelper.isServerWorld(worldIn) && ModHelper.isPlayerReal(playerIn) && playerIn instanceof ServerPlayerEntity) {
            // No extra data is written; BookContainer needs none.
            NetworkHooks.openGui((ServerPlayerEntity) playerIn, PROVIDER, (buf) -> {});
        }
        // On both sides the use counts as done and the stack stays as it is.
        return ActionResult.func_226248_a_(stack);
    }
}
