/*
 * Runs a two-stage machine block with seven item slots. On each server tick it smelts slot 4 into
 * slot 5 using the vanilla furnace recipes. Then, if slot 0 holds an attuned pendantItem, it
 * forges slots 1 and 2 into slot 3 through ModHelper, spending the pendant's stored energy. Two
 * progress counters, procTime1 for forging and procTime2 for smelting, share maxProcTime and the
 * upgraded flag, which doubles both rates. Every slot write goes through func_70299_a, which caps
 * stacks at 64 and turns empty stacks into null.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

import com.dorlaro.lordcraft.Item.pendantItem;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Research.ResearchRegistry;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

public class arcaneForgeTE extends TileEntity implements IInventory, ITickable
{
    /**
     * Slot roles as used in func_73660_a: 0 pendant, 1 and 2 forge inputs, 3 forge output, 4 smelt
     * input, 5 smelt output, and 6 is the stack passed to EResearch.hasResearch; the constructor
     * replaces this null with the array.
     */
    public ItemStack[] inventory = null;
    /**
     * When true, each working tick adds twice the normal progress to both counters.
     */
    public boolean upgraded = false;
    
    /**
     * Forging progress grows by 30 per working tick (60 upgraded), so with maxProcTime at 660 one
     * item forges in 22 ticks, or 11 upgraded.
     */
    public int procTime1 = 0;
    /**
     * Threshold shared by both stages; it is saved and loaded, so a loaded value replaces this
     * default.
     */
    public int maxProcTime = 660;
    
    /**
     * Smelting progress grows by 1 per working tick (2 upgraded), so one item smelts in 660 ticks
     * at the default, or 330 upgraded.
     */
    public int procTime2 = 0;
    
    public arcaneForgeTE()
    {
        // Seven slots, numbered 0 to 6 as listed on the inventory field.
        inventory = new ItemStack[7];
    }
    
    /* =============================================================================================
     * Description
     *    - Creates the packet to sync custom data
     *    - The client reads it in onDataPacket()
     * ============================================================================================= */
    @Override
    public SPacketUpdateTileEntity func_189518_D_()
    {
        // The parent packet is discarded; the synced fields are written into the tile's
        // getTileData() compound, which is sent with the position and block metadata, so this
        // packet carries progress, threshold and flag but no inventory.
        super.func_189518_D_();
        writeSynced(this.getTileData());
        return new SPacketUpdateTileEntity(this.func_174877_v(), this.func_145832_p(), this.getTileData());
    }
    
    /**
     * Keeps this tile entity when only the block state changes and replaces it only when the block
     * itself changes, so items and progress survive state changes.
     */
    @Override
    public boolean shouldRefresh(final World world, final BlockPos pos, final IBlockState oldState, final IBlockState newState)
    {return (oldState.func_177230_c() != newState.func_177230_c()); }
    
    /**
     * Client-side counterpart of func_189518_D_: copies the four synced fields out of the received
     * compound.
     */
    @Override
    public void onDataPacket(final NetworkManager netManager, final SPacketUpdateTileEntity packet)
    {synced(packet.func_148857_g()); }
    
    /**
     * The chunk-load update tag is the full save data, inventory included, so a newly loaded
     * client sees the slots as well as the progress.
     */
    @Override
    public NBTTagCompound func_189517_E_()
    {return func_189515_b(super.func_189517_E_()); }
    
    /**
     * Missing keys read as 0 or false, so a compound without these entries sets both counters, the
     * threshold and the flag to those values.
     */
    public void synced(NBTTagCompound nbt)
    {
        this.procTime1 = nbt.func_74762_e("procTime1");
        this.procTime2 = nbt.func_74762_e("procTime2");
        this.maxProcTime = nbt.func_74762_e("maxProcTime");
        this.upgraded = nbt.func_74767_n("upgraded");
    }
    
    /**
     * Must write the same four keys that synced() reads; a new synced field needs both methods
     * changed.
     */
    public void writeSynced(NBTTagCompound nbt)
    {
        nbt.func_74768_a("procTime1", this.procTime1);
        nbt.func_74768_a("procTime2", this.procTime2);
        nbt.func_74768_a("maxProcTime", this.maxProcTime);
        nbt.func_74757_a("upgraded", this.upgraded);
    }
    
	/* ====================================================================================================
	 * Description:
	 *    - Saves inventory to NBTTagCompound upon the game saving the data.
	 * ==================================================================================================== */
	@Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt)
    {
        // Lets the parent store its own entries before the custom ones are added.
        super.func_189515_b(nbt);
        
        // Only filled slots are written, each as a compound holding its stack data plus a "Slot"
        // byte; a failure in one slot is swallowed so the other slots still save.
        NBTTagList list = new NBTTagList();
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
        
        // Read back by func_145839_a under the same "Item" key.
        nbt.func_74782_a("Item", list);
        
        // Same four entries as writeSynced, which lets this save double as the update tag.
        nbt.func_74768_a("procTime1", this.procTime1);
        nbt.func_74768_a("procTime2", this.procTime2);
        nbt.func_74768_a("maxProcTime", this.maxProcTime);
        nbt.func_74757_a("upgraded", this.upgraded);
        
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
        
        // Type 10 selects compound entries; if the key is absent the list is empty and no slot
        // changes.
        NBTTagList list = nbt.func_150295_c("Item", 10);
        for (int i = 0; i < list.func_74745_c(); i++)
        {try
         {
            NBTTagCompound stackTag = list.func_150305_b(i);
            
            // The byte is signed, so masking with 255 maps it back to 0 to 255; indexes of 7 or
            // more are then dropped by the bounds check in func_70299_a, and slots without an
            // entry keep what they held before.
            int slot = stackTag.func_74771_c("Slot") & 255;
            // Going through the setter clamps loaded counts to 64 and turns a count of 0 into
            // null.
            this.func_70299_a(slot, ItemStack.func_77949_a(stackTag));
        }catch(Exception e) {}
        }
        
        // Read after the inventory; as in synced(), absent keys give 0 or false.
        this.procTime1 = nbt.func_74762_e("procTime1");
        this.procTime2 = nbt.func_74762_e("procTime2");
        this.maxProcTime = nbt.func_74762_e("maxProcTime");
        this.upgraded = nbt.func_74767_n("upgraded");
        
        this.func_70296_d();
    }
    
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
        // Out-of-range or empty slots give null.
        if (this.func_70301_a(index) != null)
        {
            ItemStack itemstack;
            // Asking for at least the whole stack hands out the stored object itself and empties
            // the slot.
            if (this.func_70301_a(index).field_77994_a <= count)
            {
                itemstack = this.func_70301_a(index);
                this.func_70299_a(index, null);
                this.func_70296_d();
                return itemstack;
            }
            else
            {
                // Otherwise the split shrinks the stored stack in place: a slot of 10 with count 3
                // returns 3 and keeps 7.
                itemstack = this.func_70301_a(index).func_77979_a(count);
                // Rewriting the same stack routes it through the setter, which marks the tile
                // dirty.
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
        // Indexes outside 0 to 6 are ignored without error.
        if ((index >= 0) && (index < this.func_70302_i_()))
        {
            // The passed stack itself is changed: a 70-item stack is cut to 64, and the caller's
            // reference sees 64 too.
            if ((stack != null) && (stack.field_77994_a > this.func_70297_j_()))
            {stack.field_77994_a = this.func_70297_j_(); }
            // Only a count of exactly 0 becomes null.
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
        // Each slot goes through the setter, so the tile is marked dirty once per slot.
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
    
    /**
     * Since func_145818_k_ returns false, this yields a translation component keyed by
     * "arcaneForgeTE".
     */
    @Override
    public ITextComponent func_145748_c_()
    {return func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_(), new Object[0]);}
    
	/* ====================================================================================================
	 * Description:
	 *    - Returns the arcaneForgeTE unlocalized name.
	 * ==================================================================================================== */
	@Override
    public String func_70005_c_()
    {return "arcaneForgeTE"; }
    
    /**
     * Does nothing on the client; all changes happen on the server and reach clients through the
     * block notifications below.
     */
    @Override
    public void func_73660_a()
    {
        if (!this.func_145831_w().field_72995_K)
        {
            // Set only when smelting can progress this tick; otherwise procTime2 is reset, so
            // removing the input or filling the output loses partial progress.
            boolean working = false;
            if ((this.func_70301_a(4) != null) && (FurnaceRecipes.func_77602_a().func_151395_a(this.func_70301_a(4)) != null))
            {
                // A copy, so raising its count below leaves the recipe table's result unchanged.
                ItemStack stack = FurnaceRecipes.func_77602_a().func_151395_a(this.func_70301_a(4)).func_77946_l();
                // The output slot must be empty, or hold the same stackable item with room: 63 in
                // slot 5 plus a 1-item result fits a 64 limit, but 64 does not, and smelting
                // stops.
                if (((this.func_70301_a(5) == null)) || (((this.func_70301_a(5).func_77976_d() >= (this.func_70301_a(5).field_77994_a + stack.field_77994_a)) && ModHelper.compareItemStacks(this.func_70301_a(5), stack)) && this.func_70301_a(5).func_77985_e()))
                {
                    if (this.upgraded) //speed upgrade applied
                    {this.procTime2++; }
                    this.procTime2++;
                    if (this.procTime2 >= this.maxProcTime)
                    {
                        this.procTime2 = 0;
                        if (this.func_70301_a(5) == null)
                        {this.func_70299_a(5, stack); }
                        else
                        {
                            // The existing count is added to the fresh result copy, which then
                            // replaces the slot's stack.
                            stack.field_77994_a += this.func_70301_a(5).field_77994_a;
                            this.func_70299_a(5, stack);
                        }
                        // One input item is consumed per result; a stack of 1 drops to 0 and the
                        // setter clears the slot.
                        stack = this.func_70301_a(4).func_77946_l();
                        stack.field_77994_a--;
                        this.func_70299_a(4, stack);
                    }
                    // Flag 3 makes the server resend this block and its update packet from
                    // func_189518_D_ to clients; the chunk is then marked as changed so the state
                    // gets saved, and both happen on every working tick.
                    this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
                    this.func_145831_w().func_175646_b(this.func_174877_v(), this);
                    working = true;
                }
            }
            if (!working)
            {
                // The idle state is likewise sent on every tick.
                this.procTime2 = 0;
                this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
                this.func_145831_w().func_175646_b(this.func_174877_v(), this);
            }
            
            // Forging step. It runs only when the item in slot 0 is a pendantItem; any other item
            // there is ignored.
            if ((this.func_70301_a(0) != null) && (this.func_70301_a(0).func_77973_b() instanceof pendantItem))
            {
                // The element comes from the pendant's attunement; NONE skips forging entirely and
                // leaves procTime1 as it was.
                pendantItem item = (pendantItem)this.func_70301_a(0).func_77973_b();
                EElements e = EElements.getElement(item.attunement);
                if (!e.equals(EElements.NONE))
                {
                    // energy drawn from the pendant per forged item, by its element
                    int energyReq = 0;
                    // Elements not listed here keep 0, so their forging needs no stored energy.
                    if (e.equals(EElements.WATER)) //4_000
                    {energyReq = 4000; }
                    else if (e.equals(EElements.EARTH)) //2_000
                    {energyReq = 2000; }
                    else if (e.equals(EElements.FIRE)) //1_500
                    {energyReq = 1500; }
                    else if (e.equals(EElements.AIR)) //1_500
                    {energyReq = 1500; }
                    else if (e.equals(EElements.LIGHT)) //1_000
                    {energyReq = 1000; }
                    else if (e.equals(EElements.DARK)) //1_000
                    {energyReq = 1000; }
                    
                    // Energy is only compared here and is deducted when an item completes, not per
                    // tick; a WATER pendant must hold 4000 at every check.
                    if ((ModHelper.getEnergyStorage(this.func_145831_w(), this.func_70301_a(0)) >= energyReq) && (this.func_70301_a(1) != null) && (this.func_70301_a(2) != null))
                    {
                        // Copies, so the recipe lookups work on stacks detached from the slots.
                        ItemStack[] processing = new ItemStack[] {this.func_70301_a(1).func_77946_l(), this.func_70301_a(2).func_77946_l()};
                        // The slot 1, slot 2 order is tried first; the swapped order is tried only
                        // when this order has no result, not when research or output room fails.
                        if (ModHelper.getForgeResult(processing) != null)
                        {
                            ItemStack stack = ModHelper.getForgeResult(processing).func_77946_l();
                            // Slot 6's stack and the world decide whether the research required
                            // for this result is known; without it the tick falls through to the
                            // reset below.
                            if (EResearch.hasResearch(ResearchRegistry.getReqResearch(stack), this.func_70301_a(6), this.func_145831_w()))
                            {
                                // Same output-room rule as smelting, applied to slot 3.
                                if (((this.func_70301_a(3) == null)) || (((this.func_70301_a(3).func_77976_d() >= (this.func_70301_a(3).field_77994_a + stack.field_77994_a)) && ModHelper.compareItemStacks(this.func_70301_a(3), stack)) && this.func_70301_a(3).func_77985_e()))
                                {
                                    if (this.upgraded) //speed upgrade applied
                                    {this.procTime1 += 30; }
                                    this.procTime1 += 30;
                                    // 22 working ticks at 30 each, or 11 upgraded, reach 660.
                                    if (this.procTime1 >= this.maxProcTime)
                                    {
                                        this.procTime1 = 0;
                                        if (this.func_70301_a(3) == null)
                                        {this.func_70299_a(3, stack); }
                                        else
                                        {
                                            stack.field_77994_a += this.func_70301_a(3).field_77994_a;
                                            this.func_70299_a(3, stack);
                                        }
                                        // Input counts in the order of processing: index 0 belongs
                                        // to slot 1 and index 1 to slot 2 here.
                                        int[] sizes = ModHelper.getForgeInputStackSizes(processing);
                                        stack = this.func_70301_a(1).func_77946_l();
                                        stack.field_77994_a -= sizes[0];
                                        this.func_70299_a(1, stack);
                                        stack = this.func_70301_a(2).func_77946_l();
                                        stack.field_77994_a -= sizes[1];
                                        this.func_70299_a(2, stack);
                                        // Energy is read again and reduced by energyReq only after
                                        // the result has been stored.
                                        ModHelper.setEnergyStorage(this.func_145831_w(), this.func_70301_a(0), ModHelper.getEnergyStorage(this.func_145831_w(), this.func_70301_a(0)) - energyReq);
                                    }
                                    this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
                                    this.func_145831_w().func_175646_b(this.func_174877_v(), this);
                                    // Returning skips the reset below, which is what lets
                                    // procTime1 keep growing from tick to tick.
                                    return;
                                }
                            }
                        }
                        else
                        {
                            // try the inputs in swapped order
                            ItemStack temp = processing[0].func_77946_l();
                            // After the swap processing[0] holds slot 2's copy and processing[1]
                            // slot 1's.
                            processing[0] = processing[1].func_77946_l();
                            processing[1] = temp;
                            if (ModHelper.getForgeResult(processing) != null)
                            {
                                ItemStack stack = ModHelper.getForgeResult(processing).func_77946_l();
                                if (EResearch.hasResearch(ResearchRegistry.getReqResearch(stack), this.func_70301_a(6), this.func_145831_w()))
                                {
                                    if (((this.func_70301_a(3) == null)) || (((this.func_70301_a(3).func_77976_d() >= (this.func_70301_a(3).field_77994_a + stack.field_77994_a)) && ModHelper.compareItemStacks(this.func_70301_a(3), stack)) && this.func_70301_a(3).func_77985_e()))
                                    {
                                        if (this.upgraded) //speed upgrade applied
                                        {this.procTime1 += 30; }
                                        this.procTime1 += 30;
                                        if (this.procTime1 >= this.maxProcTime)
                                        {
                                            this.procTime1 = 0;
                                            if (this.func_70301_a(3) == null)
                                            {this.func_70299_a(3, stack); }
                                            else
                                            {
                                                stack.field_77994_a += this.func_70301_a(3).field_77994_a;
                                                this.func_70299_a(3, stack);
                                            }
                                            // Because processing is swapped, sizes[1] belongs to
                                            // slot 1 and sizes[0] to slot 2.
                                            int[] sizes = ModHelper.getForgeInputStackSizes(processing);
                                            stack = this.func_70301_a(1).func_77946_l();
                                            stack.field_77994_a -= sizes[1];
                                            this.func_70299_a(1, stack);
                                            stack = this.func_70301_a(2).func_77946_l();
                                            stack.field_77994_a -= sizes[0];
                                            this.func_70299_a(2, stack);
                                            ModHelper.setEnergyStorage(this.func_145831_w(), this.func_70301_a(0), ModHelper.getEnergyStorage(this.func_145831_w(), this.func_70301_a(0)) - energyReq);
                                        }
                                        this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
                                        this.func_145831_w().func_175646_b(this.func_174877_v(), this);
                                        // As in the unswapped branch, returning keeps forging
                                        // progress.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // Reached when energy, an input, a recipe in either order, research or output
                    // room is missing; forging progress restarts from 0.
                    this.procTime1 = 0;
                    this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
                    this.func_145831_w().func_175646_b(this.func_174877_v(), this);
                }
            }
        }
    }
}
