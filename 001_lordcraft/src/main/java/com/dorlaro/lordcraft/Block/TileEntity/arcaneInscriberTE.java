package com.dorlaro.lordcraft.Block.TileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

/**
 * Inventory for the inscriber, with 28 slots: input 0 and outputs 1 to 27. It does not tick. The
 * container refills the outputs.
 */
public class arcaneInscriberTE extends TileEntity implements IInventory
{
	/* ====================================================================================================
	 * Description:
	 *    - Builds the update tag from the saved inventory data.
	 * ==================================================================================================== */
	@Override
    public NBTTagCompound func_189517_E_()
    {return func_189515_b(super.func_189517_E_()); }
    
	/* ====================================================================================================
	 * Description:
	 *    - Saves inventory to NBTTagCompound upon the game saving the data.
	 * ==================================================================================================== */
	@Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt)
    {
        super.func_189515_b(nbt);
        
        NBTTagList list = new NBTTagList();
        // Each filled slot is saved with its index, so empty slots leave gaps and loading puts
        // stacks back in place.
        for (int i = 0; i < inventory.length; i++)
        {try
         {
            if (this.func_70301_a(i) != null)
            {
                NBTTagCompound stackTag = new NBTTagCompound();
                stackTag.func_74774_a("Slot", (byte) i);
                this.func_70301_a(i).func_77955_b(stackTag);
                
                list.func_74742_a(stackTag);
            }
        }catch(Exception e) {}
        }
        
        nbt.func_74782_a("Item", list);
        
        return nbt;
    }
    
	/* ====================================================================================================
	 * Description:
	 *    - Loads inventory from NBTTagCompound upon the game loading the relevant data.
	 * ==================================================================================================== */
	@Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        
        // Type 10 keeps only compound entries. The unsigned slot byte from 28 up is ignored by the
        // setter.
        NBTTagList list = nbt.func_150295_c("Item", 10);
        for (int i = 0; i < list.func_74745_c(); i++)
        {try
         {
            NBTTagCompound stackTag = list.func_150305_b(i);
            
            int slot = stackTag.func_74771_c("Slot") & 255;
            this.func_70299_a(slot, ItemStack.func_77949_a(stackTag));
        }catch(Exception e) {}
        }
        
        this.func_70296_d();
    }
    
    /**
     * 28 slots. The container treats slots with an index below this length as belonging to the
     * tile entity.
     */
    public ItemStack[] inventory = new ItemStack[28];
    
	/* ====================================================================================================
	 * Description:
	 *    - Gets the inventory size by returning the length of the inventory.
	 * ==================================================================================================== */
	@Override
    public int func_70302_i_()
    {return this.inventory.length; }
    
	/* ====================================================================================================
	 * Description:
	 *    - Gets and returns current item in slot index.
	 * ==================================================================================================== */
	@Override
    public ItemStack func_70301_a(int index)
    {return ((index >= 0) && (index < this.func_70302_i_())) ? this.inventory[index] : null; }
    
	/* ====================================================================================================
	 * Description:
	 *    - Removes count number of items from the slot with the given index.
	 * ==================================================================================================== */
	@Override
    public ItemStack func_70298_a(int index, int count)
    {
        if (this.func_70301_a(index) != null)
        {
            ItemStack itemstack;
            // When count covers the whole stack, the stack object itself is handed back and the
            // slot is emptied.
            if (this.func_70301_a(index).field_77994_a <= count)
            {
                itemstack = this.func_70301_a(index);
                this.func_70299_a(index, null);
                this.func_70296_d();
                return itemstack;
            }
            else
            {
                itemstack = this.func_70301_a(index).func_77979_a(count);
                if (this.func_70301_a(index).field_77994_a <= 0)
                {this.func_70299_a(index, null); }
                else
                //Just to show that changes happened
                {this.func_70299_a(index, this.func_70301_a(index)); }
                
                this.func_70296_d();
                return itemstack;
            }
        }
        else
        {return null; }
    }
    
	/* ====================================================================================================
	 * Description:
	 *    - Removes nothing; always returns null.
	 * ==================================================================================================== */
	@Override
    public ItemStack func_70304_b(int index)
    {return null; }
    
	/* ====================================================================================================
	 * Description:
	 *    - Gets and sets item stack in slot index, leveling off at 64.
	 * ==================================================================================================== */
	@Override
    public void func_70299_a(int index, ItemStack stack)
    {
        if ((index >= 0) && (index < this.func_70302_i_()))
        {
            // Caps the size at 64 by changing the given stack object. Only a size of exactly 0
            // empties the slot.
            if ((stack != null) && (stack.field_77994_a > this.func_70297_j_()))
            {stack.field_77994_a = this.func_70297_j_(); }
            if ((stack != null) && (stack.field_77994_a == 0))
            {stack = null; }
            
            this.inventory[index] = stack;
            this.func_70296_d();
        }
    }
    
	/* ====================================================================================================
	 * Description:
	 *    - Gets and returns the maximum stack size.
	 * ==================================================================================================== */
	@Override
    public int func_70297_j_()
    {return 64; }
    
	/* ====================================================================================================
	 * Description:
	 *    - Returns true if the player is close enough to use this inventory, false if otherwise.
	 * ==================================================================================================== */
	@Override
    public boolean func_70300_a(EntityPlayer player)
    {return ((this.field_145850_b.func_175625_s(this.func_174877_v()) == this) && (player.func_174818_b(field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64)); }
    
	/* ====================================================================================================
	 * Description:
	 *    - Performs something when the GUI is opened.
	 * ==================================================================================================== */
	@Override
    public void func_174889_b(EntityPlayer player) {}
    
	/* ====================================================================================================
	 * Description:
	 *    - Performs something when the GUI is closed.
	 * ==================================================================================================== */
	@Override
    public void func_174886_c(EntityPlayer player) {}
    
	/* ====================================================================================================
	 * Description:
	 *    - Returns whether the stack may go into the slot index; always true.
	 * ==================================================================================================== */
	@Override
    public boolean func_94041_b(int index, ItemStack stack)
    {return true; }
    
	/* ====================================================================================================
	 * Description:
	 *    - Gets the value of the field id; no fields are used.
	 * ==================================================================================================== */
	@Override
    public int func_174887_a_(int id)
    {return 0; }
    
	/* ====================================================================================================
	 * Description:
	 *    - Sets the value of the field id; no fields are used.
	 * ==================================================================================================== */
	@Override
    public void func_174885_b(int id, int value) {}
    
	/* ====================================================================================================
	 * Description:
	 *    - Returns the number of fields that can be used.
	 *    - Used when a TileEntity wants to store more data than what can be passed through a slot.
	 * ==================================================================================================== */
	@Override
    public int func_174890_g()
    {return 0; }
    
	/* ====================================================================================================
	 * Description:
	 *    - Clears all slots of the inventory.
	 * ==================================================================================================== */
	@Override
    public void func_174888_l()
    {
        for (int i = 0; i < this.func_70302_i_();i++)
        {this.func_70299_a(i, null); }
    }
    
	/* ====================================================================================================
	 * Description:
	 *    - Returns true if TileEntity uses inventory name as local inventory name, false if otherwise.
	 * ==================================================================================================== */
	@Override
    public boolean func_145818_k_()
    {return false; }
    
    @Override
    public ITextComponent func_145748_c_()
    {return func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_(), new Object[0]);}
    
	/* ====================================================================================================
	 * Description:
	 *    - Returns the arcaneInscriberTE unlocalized name, marked advanced for the advanced block.
	 * ==================================================================================================== */
	@Override
    public String func_70005_c_()
    {
        // The container looks for "advanced" in this name to decide whether to offer advanced
        // tiles.
        if (this.field_145850_b.func_180495_p(this.func_174877_v()).func_177230_c().func_149739_a().contains("adv_"))
        {return "arcaneInscriberTE_advanced"; }
        
        return "arcaneInscriberTE";
    }
}
