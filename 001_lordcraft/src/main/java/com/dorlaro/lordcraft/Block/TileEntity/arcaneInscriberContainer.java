package com.dorlaro.lordcraft.Block.TileEntity;

import com.dorlaro.lordcraft.Item.advTileItem;
import com.dorlaro.lordcraft.Item.tileItem;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Container for the inscriber. Slot 0 is the input. Slots 1 to 27 show the tiles that can be made,
 * laid out in 7 columns by 4 rows. The player's inventory and hotbar follow.
 */
public class arcaneInscriberContainer extends Container
{
    public arcaneInscriberTE te = null;
    
    public arcaneInscriberContainer(IInventory playerInv, arcaneInscriberTE te)
    {
        this.te = te;
        
        /* This method Container#func_75146_a(Slot) is used to add the slot to the container and assigns it an index that you can use to reference it later. */
        this.func_75146_a(new inputSlot(this, 0, 14, 29));
        for (int x = 0; x < 7; x++) //slot columns
        {for (int y = 0; y < 4; y++) //slot rows
         {if ((x + (y * 7)) < 27)
          {this.func_75146_a(new outputSlot(this, (x + (y * 7)) + 1, 42 + (18 * x), 3 + (18 * y))); }
         }
        }
        for (int y = 0; y < 3; y++) //player rows
        {for (int x = 0; x < 9; x++) //player columns
         {this.func_75146_a(new Slot(playerInv, (x + (y * 9)) + 9, 8 + (x * 18), 84 + (y * 18))); }
        }
        for (int x = 0; x < 9; x++) //player hotbar items
        {this.func_75146_a(new Slot(playerInv, x, 8 + (x * 18), 142)); }
        // Fills the output slots from whatever is already in the input.
        this.func_75130_a(te);
    }
    
	/* ====================================================================================================
	 * Description:
	 *     - Returns true indicating the inventory can be used.
	 * ==================================================================================================== */
	@Override
    public boolean func_75145_c(EntityPlayer playerIn)
    {return true; }
    
	/* ====================================================================================================
	 * Description:
	 *     - Moves a shift-clicked stack between the inscriber and the player inventory.
	 * ==================================================================================================== */
	@Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int slot)
    {
        ItemStack previous = null;
        // On the client it always returns null, so shift-click moves happen only on the server.
        if (!te.func_145831_w().field_72995_K)
        {
            final Slot fromSlot = this.field_75151_b.get(slot);
            ItemStack current = null;
            if (fromSlot != null && fromSlot.func_75216_d())
            {
                current = fromSlot.func_75211_c();
                previous = current.func_77946_l();
                // Slots below 28 belong to the tile entity and go to the player inventory. Player
                // slots can only go into input slot 0.
                if (slot < this.te.inventory.length) //From TE
                {
                    try
                    {
                        if (!this.func_75135_a(current, this.te.inventory.length, (playerIn.field_71071_by.field_70462_a.length + this.te.inventory.length), true))
                        {return null; }
                    }catch(Exception e)
                     {e.printStackTrace(); }
                }
                else if (!this.func_75135_a(current, 0, 1, false))
                {return null; }
                if (current.field_77994_a == 0)
                {fromSlot.func_75215_d(null); }
                else
                {fromSlot.func_75218_e(); }
                // Nothing moved, so null is returned to stop the caller repeating the move.
                if (current.field_77994_a == previous.field_77994_a)
                {return null; }
                else
                {fromSlot.func_82870_a(playerIn, current); }
            }
        }
        return previous;
    }
    
	/* ====================================================================================================
	 * Description:
	 *     - Fills the output slots with the tiles the input item can be inscribed into.
	 * ==================================================================================================== */
	@Override
    public void func_75130_a(IInventory inventoryIn)
    {
        super.func_75142_b();
        try
        {
            // An empty input throws here, and the catch falls through to clearing every output
            // slot.
            ItemStack stack = te.inventory[0].func_77946_l();
            if ((stack.func_77973_b() instanceof tileItem) || (stack.func_77973_b() instanceof advTileItem))
            {
                // Items whose unlocalized name has no "adv" fill all 27 outputs from the first 27
                // entries of tileItem.tiles.
                if (!stack.func_77973_b().func_77658_a().contains("adv")) //Normal tier
                {
                    for (int i = 0; i < 27; i++)
                    {
                        Item tile = tileItem.tiles.get(i);
                        te.inventory[i + 1] = new ItemStack(tile);
                    }
                    return;
                }
                else
                {
                    // Advanced items list metadata 0 to 26 of the same item, but only in an
                    // inventory named as advanced. Otherwise the outputs are cleared below.
                    if (inventoryIn.func_70005_c_().contains("advanced"))
                    {
                        for (int i = 0; i < 27; i++)
                        {
                            Item tile = stack.func_77973_b();
                            te.inventory[i + 1] = new ItemStack(tile, 1, i);
                        }
                        return;
                    }
                }
            }
        }catch(Exception e) {}
        // Runs for any input that is not a tile item, for an advanced tile outside the advanced
        // inscriber, and after any exception above.
        for (int i = 0; i < 27; i++)
        {te.inventory[i + 1] = null; } //reset
    }
}
