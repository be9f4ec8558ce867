/*
 * Keeps a ten-slot block inventory and, from it, works out which researches to offer the player
 * named by the item in slot 0. updateResearch reads an "owner" UUID from slot 0's stack, looks up
 * that player, and rebuilds currentResearches from scratch through a chain of
 * EResearch.hasResearch checks. Blocks whose name contains "adv_" open extra branches. getAnswer
 * joins text taken from slots 1 to 9. The inventory is written to and read from NBT as a list
 * under "Item"; currentResearches is not saved, so it stays empty until updateResearch runs again.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

import com.dorlaro.lordcraft.Item.advTileItem;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class arcaneResearcherTE extends TileEntity implements IInventory{

    /**
     * Filled only by updateResearch, which clears it first on every path, so entries never carry
     * over between calls.
     */
    public ArrayList<EResearch> currentResearches = new ArrayList<EResearch>();

    @Override
    public NBTTagCompound func_189517_E_()
    {
        // Passes the parent's tag through this class's writer, so the result carries the inventory
        // list under "Item" as well as whatever the parent writes.
        return this.func_189515_b(super.func_189517_E_());
    }

    //Updating researches available
    public void updateResearch(){
        // Reads inventory[0] directly rather than through func_70301_a. The owner string goes to
        // UUID.fromString, which throws IllegalArgumentException if the text is not a valid UUID;
        // nothing here catches it.
        if(inventory[0] != null && inventory[0].func_77978_p() != null && inventory[0].func_77978_p().func_74764_b("owner")){
            // The player is looked up twice, once to test for null and once to use. If no player
            // comes back, the else branch at the end of the method empties the list.
            if(func_145831_w().func_152378_a(UUID.fromString(inventory[0].func_77978_p().func_74779_i("owner"))) != null){
                EntityPlayer player = func_145831_w().func_152378_a(UUID.fromString(inventory[0].func_77978_p().func_74779_i("owner")));

                //Tiers values
                boolean hasTier = false;
                // These flags gate stages one after another. Each stage resets a flag to false and
                // sets it back to true only when the stage's research is done, so the next stage
                // opens only on completion.
                boolean hasTier2 = false;
                boolean hasTier3 = false;

                // Same "adv_" test on the block's func_149739_a() string that func_70005_c_ uses.
                // Every NATURE, COSMIC, WOOD, SATCHEL, GEMS, RUNES and tier 3+ branch needs it.
                boolean advanced = field_145850_b.func_180495_p(func_174877_v()).func_177230_c().func_149739_a().contains("adv_");

                // All four are set only inside advanced branches. On a plain block they stay
                // false, so the tier 3, 4 and 5 blocks never add anything.
                boolean finishWeaponsTier = false;
                boolean finishToolTier = false;
                boolean finishInfusionTier = false;
                boolean finishStaffTier = false;

                //Clearing current researches
                currentResearches.clear();

                //Nothing is shown until the basics are researched
                if(EResearch.hasResearch(EResearch.BASICS, player)){

                    // With BASICS done, all six elements start as offers. The blocks below prune
                    // the list and swap elements for their tool research.
                    currentResearches.add(EResearch.WATER);
                    currentResearches.add(EResearch.EARTH);
                    currentResearches.add(EResearch.FIRE);
                    currentResearches.add(EResearch.AIR);
                    currentResearches.add(EResearch.LIGHT);
                    currentResearches.add(EResearch.DARKNESS);
                //Show tier 1 resources
                    //Water
                    if (EResearch.hasResearch(EResearch.WATER, player) && !EResearch.hasResearch(EResearch.THELOS, player)){
                        // Until THELOS is researched, one learned element hides the other five.
                        // For example, with WATER done and THELOS not done, the list goes from six
                        // elements to [WATER]. The next block then turns it into [WATER_TOOLS], or
                        // into [] if WATER_TOOLS is done too.
                        currentResearches.remove(EResearch.EARTH);
                        currentResearches.remove(EResearch.FIRE);
                        currentResearches.remove(EResearch.AIR);
                        currentResearches.remove(EResearch.LIGHT);
                        currentResearches.remove(EResearch.DARKNESS);
                    }
                    // ArrayList.remove on an absent element does nothing, so these removals are
                    // harmless when an earlier block already dropped the entry. hasTier ends true
                    // if any element is researched.
                    if (EResearch.hasResearch(EResearch.WATER, player)) {
                        currentResearches.remove(EResearch.WATER);
                        currentResearches.add(EResearch.WATER_TOOLS);
                        if (EResearch.hasResearch(EResearch.WATER_TOOLS, player)) {
                            currentResearches.remove(EResearch.WATER_TOOLS);
                        }
                        hasTier = true;
                    }
                    //Earth
                    if (EResearch.hasResearch(EResearch.EARTH, player) && !EResearch.hasResearch(EResearch.THELOS, player)){
                        currentResearches.remove(EResearch.WATER);
                        currentResearches.remove(EResearch.FIRE);
                        currentResearches.remove(EResearch.AIR);
                        currentResearches.remove(EResearch.LIGHT);
                        currentResearches.remove(EResearch.DARKNESS);
                    }
                    if (EResearch.hasResearch(EResearch.EARTH, player)) {
                        currentResearches.remove(EResearch.EARTH);
                        currentResearches.add(EResearch.EARTH_TOOLS);
                        if (EResearch.hasResearch(EResearch.EARTH_TOOLS, player)) {
                            currentResearches.remove(EResearch.EARTH_TOOLS);
                        }
                        hasTier = true;
                    }
                    //Fire
                    if (EResearch.hasResearch(EResearch.FIRE, player) && !EResearch.hasResearch(EResearch.THELOS, player)){
                        currentResearches.remove(EResearch.WATER);
                        currentResearches.remove(EResearch.EARTH);
                        currentResearches.remove(EResearch.AIR);
                        currentResearches.remove(EResearch.LIGHT);
                        currentResearches.remove(EResearch.DARKNESS);
                    }
                    if (EResearch.hasResearch(EResearch.FIRE, player)) {
                        currentResearches.remove(EResearch.FIRE);
                        currentResearches.add(EResearch.FIRE_TOOLS);
                        if (EResearch.hasResearch(EResearch.FIRE_TOOLS, player)) {
                            currentResearches.remove(EResearch.FIRE_TOOLS);
                        }
                        hasTier = true;
                    }
                    //Air
                    if (EResearch.hasResearch(EResearch.AIR, player) && !EResearch.hasResearch(EResearch.THELOS, player)){
                        currentResearches.remove(EResearch.WATER);
                        currentResearches.remove(EResearch.EARTH);
                        currentResearches.remove(EResearch.FIRE);
                        currentResearches.remove(EResearch.LIGHT);
                        currentResearches.remove(EResearch.DARKNESS);
                    }
                    if (EResearch.hasResearch(EResearch.AIR, player)) {
                        currentResearches.remove(EResearch.AIR);
                        currentResearches.add(EResearch.AIR_TOOLS);
                        if (EResearch.hasResearch(EResearch.AIR_TOOLS, player)) {
                            currentResearches.remove(EResearch.AIR_TOOLS);
                        }
                        hasTier = true;
                    }
                    //Light
                    if (EResearch.hasResearch(EResearch.LIGHT, player) && !EResearch.hasResearch(EResearch.THELOS, player)){
                        currentResearches.remove(EResearch.WATER);
                        currentResearches.remove(EResearch.EARTH);
                        currentResearches.remove(EResearch.FIRE);
                        currentResearches.remove(EResearch.AIR);
                        currentResearches.remove(EResearch.DARKNESS);
                    }
                    if (EResearch.hasResearch(EResearch.LIGHT, player)) {
                        currentResearches.remove(EResearch.LIGHT);
                        currentResearches.add(EResearch.LIGHT_TOOLS);
                        if (EResearch.hasResearch(EResearch.LIGHT_TOOLS, player)) {
                            currentResearches.remove(EResearch.LIGHT_TOOLS);
                        }
                        hasTier = true;
                    }
                    //Dark
                    if (EResearch.hasResearch(EResearch.DARKNESS, player) && !EResearch.hasResearch(EResearch.THELOS, player)){
                        currentResearches.remove(EResearch.WATER);
                        currentResearches.remove(EResearch.EARTH);
                        currentResearches.remove(EResearch.FIRE);
                        currentResearches.remove(EResearch.AIR);
                        currentResearches.remove(EResearch.LIGHT);
                    }
                    if (EResearch.hasResearch(EResearch.DARKNESS, player)) {
                        currentResearches.remove(EResearch.DARKNESS);
                        currentResearches.add(EResearch.DARK_TOOLS);
                        if (EResearch.hasResearch(EResearch.DARK_TOOLS, player)) {
                            currentResearches.remove(EResearch.DARK_TOOLS);
                        }
                        hasTier = true;
                    }
                    // After THELOS, NATURE is offered once WATER, EARTH, FIRE and AIR are all
                    // done, and COSMIC once LIGHT and DARKNESS are done. Each is dropped once
                    // researched.
                    if(advanced) {
                        //Nature
                        if (EResearch.hasResearch(EResearch.THELOS, player)) {
                            if (EResearch.hasResearch(EResearch.WATER, player) && EResearch.hasResearch(EResearch.EARTH, player) && EResearch.hasResearch(EResearch.FIRE, player) && EResearch.hasResearch(EResearch.AIR, player)) {
                                currentResearches.add(EResearch.NATURE);
                                if (EResearch.hasResearch(EResearch.NATURE, player)) {
                                    currentResearches.remove(EResearch.NATURE);
                                }
                            }
                            //Cosmic
                            if (EResearch.hasResearch(EResearch.THELOS, player) && EResearch.hasResearch(EResearch.DARKNESS, player) && EResearch.hasResearch(EResearch.LIGHT, player)) {
                                currentResearches.add(EResearch.COSMIC);
                                if (EResearch.hasResearch(EResearch.COSMIC, player)) {
                                    currentResearches.remove(EResearch.COSMIC);
                                }
                            }
                        }
                    }

                    // Tier 2 opens on any researched element. STAFFS and ROBES are offered side by
                    // side: STAFFS sets hasTier3 for the staff chain, and ROBES sets hasTier2 for
                    // the robes chain.
                    if(hasTier){
                        //Tier 2
                            hasTier = false;
                            hasTier2 = false;
                            hasTier3 = false;

                        currentResearches.add(EResearch.STAFFS);
                            currentResearches.add(EResearch.ROBES);

                            //Staffs
                            if(EResearch.hasResearch(EResearch.STAFFS, player)){
                                currentResearches.remove(EResearch.STAFFS);
                                hasTier = true;
                                hasTier3 = true;
                            }

                            //Robes
                            if(EResearch.hasResearch(EResearch.ROBES, player)){
                                currentResearches.remove(EResearch.ROBES);
                                hasTier2 = true;
                            }

                            //Nested

                            if(advanced && hasTier3){

                                    //Wood
                                    hasTier3 = false;
                                    // The staff chain runs in order, WOOD then CLAW. Only a
                                    // researched CLAW sets finishStaffTier. CLAW is not offered
                                    // while WOOD is still open.
                                    currentResearches.add(EResearch.WOOD);

                                    if(EResearch.hasResearch(EResearch.WOOD, player)){
                                        currentResearches.remove(EResearch.WOOD);
                                        hasTier3 = true;
                                    }

                                    if(hasTier3){
                                        hasTier3 = false;
                                        currentResearches.add(EResearch.CLAW);

                                        if(EResearch.hasResearch(EResearch.CLAW, player)){
                                            currentResearches.remove(EResearch.CLAW);
                                            finishStaffTier = true;
                                        }
                                    }
                            }

                            // The robes chain offers INGOTS. Once INGOTS is done, both hasTier2
                            // and hasTier3 are true, which opens SATCHEL and GEMS on an advanced
                            // block.
                            if(hasTier2){

                                    hasTier2 = false;
                                    hasTier3 = false;
                                    currentResearches.add(EResearch.INGOTS);

                                    if(EResearch.hasResearch(EResearch.INGOTS, player)){
                                        currentResearches.remove(EResearch.INGOTS);
                                        hasTier2 = true;
                                        hasTier3 = true;
                                    }

                                    if(advanced){

                                        //Tool nested

                                        if(hasTier2){

                                            hasTier2 = false;
                                            // Researching SATCHEL is the only way to set
                                            // finishToolTier.
                                            currentResearches.add(EResearch.SATCHEL);

                                            if(EResearch.hasResearch(EResearch.SATCHEL, player)){
                                                currentResearches.remove(EResearch.SATCHEL);
                                                hasTier2 = true;
                                                finishToolTier = true;
                                            }
                                        }

                                        //Infusion nested

                                        if(hasTier3){

                                            //Gems
                                            hasTier3 = false;
                                            // The infusion chain runs GEMS then REFINEMENT. Only a
                                            // researched REFINEMENT sets finishInfusionTier.
                                            currentResearches.add(EResearch.GEMS);

                                            if(EResearch.hasResearch(EResearch.GEMS, player)){
                                                currentResearches.remove(EResearch.GEMS);
                                                hasTier3 = true;
                                            }

                                            if(hasTier3){

                                                hasTier3 = false;
                                                currentResearches.add(EResearch.REFINEMENT);

                                                if(EResearch.hasResearch(EResearch.REFINEMENT, player)){
                                                    currentResearches.remove(EResearch.REFINEMENT);
                                                    hasTier3 = true;
                                                    finishInfusionTier = true;
                                                }
                                            }

                                        }

                                        //Runes
                                        if(finishStaffTier) {

                                            hasTier = false;
                                            // This sits inside the ROBES and advanced branch, so
                                            // RUNES needs the full staff chain (through CLAW) and
                                            // ROBES as well. Researching it sets
                                            // finishWeaponsTier.
                                            currentResearches.add(EResearch.RUNES);

                                            if (EResearch.hasResearch(EResearch.RUNES, player)) {
                                                currentResearches.remove(EResearch.RUNES);
                                                finishWeaponsTier = true;
                                            }
                                        }

                                    }

                            }

                    }
                        //Tier 3

                        if(advanced) {

                            //weapons
                            if(finishWeaponsTier) {

                                //Ice / Steam
                                if (EResearch.hasResearch(EResearch.WATER, player)) {
                                    // Each researched element offers a pair of options.
                                    // Researching either one removes both, so only one of each
                                    // pair can be taken. For example, with WATER and ICE done,
                                    // neither ICE nor STEAM stays in the list.
                                    currentResearches.add(EResearch.STEAM);
                                    currentResearches.add(EResearch.ICE);

                                    if (EResearch.hasResearch(EResearch.ICE, player) || EResearch.hasResearch(EResearch.STEAM, player)) {
                                        currentResearches.remove(EResearch.ICE);
                                        currentResearches.remove(EResearch.STEAM);
                                    }
                                }

                                //Plants / Metal
                                if (EResearch.hasResearch(EResearch.EARTH, player)) {
                                    currentResearches.add(EResearch.PLANTS);
                                    currentResearches.add(EResearch.METAL);

                                    if (EResearch.hasResearch(EResearch.PLANTS, player) || EResearch.hasResearch(EResearch.METAL, player)) {
                                        currentResearches.remove(EResearch.PLANTS);
                                        currentResearches.remove(EResearch.METAL);
                                    }
                                }

                                //Underworld / Dragon
                                if (EResearch.hasResearch(EResearch.FIRE, player)) {
                                    currentResearches.add(EResearch.UNDERWORLD);
                                    currentResearches.add(EResearch.DRAGON);

                                    if (EResearch.hasResearch(EResearch.UNDERWORLD, player) || EResearch.hasResearch(EResearch.DRAGON, player)) {
                                        currentResearches.remove(EResearch.UNDERWORLD);
                                        currentResearches.remove(EResearch.DRAGON);
                                    }
                                }

                                //Self / Other
                                if (EResearch.hasResearch(EResearch.AIR, player)) {
                                    currentResearches.add(EResearch.SELF);
                                    currentResearches.add(EResearch.OTHER);

                                    if (EResearch.hasResearch(EResearch.SELF, player) || EResearch.hasResearch(EResearch.OTHER, player)) {
                                        currentResearches.remove(EResearch.SELF);
                                        currentResearches.remove(EResearch.OTHER);
                                    }
                                }

                                //Calm / Corrupt
                                if (EResearch.hasResearch(EResearch.LIGHT, player)) {
                                    currentResearches.add(EResearch.CALM);
                                    currentResearches.add(EResearch.CORRUPT);

                                    if (EResearch.hasResearch(EResearch.CALM, player) || EResearch.hasResearch(EResearch.CORRUPT, player)) {
                                        currentResearches.remove(EResearch.CALM);
                                        currentResearches.remove(EResearch.CORRUPT);
                                    }
                                }

                                //Shadow / Void
                                if (EResearch.hasResearch(EResearch.DARKNESS, player)) {
                                    currentResearches.add(EResearch.SHADOW);
                                    currentResearches.add(EResearch.VOID);

                                    if (EResearch.hasResearch(EResearch.SHADOW, player) || EResearch.hasResearch(EResearch.VOID, player)) {
                                        currentResearches.remove(EResearch.SHADOW);
                                        currentResearches.remove(EResearch.VOID);
                                    }
                                }
                            }

                            //Tiers 4 & 5
                            if(finishToolTier && finishWeaponsTier && finishInfusionTier){

                                //Thelos

                                currentResearches.add(EResearch.THELOS);

                                // THELOS needs all three finish flags. Once it is done, LIGHTNING
                                // is offered only when NATURE and COSMIC are both researched, and
                                // it is dropped once researched.
                                if(EResearch.hasResearch(EResearch.THELOS, player)){
                                    currentResearches.remove(EResearch.THELOS);

                                    //Lightning

                                    if(EResearch.hasResearch(EResearch.NATURE, player) && EResearch.hasResearch(EResearch.COSMIC, player)){

                                        currentResearches.add(EResearch.LIGHTNING);

                                        if(EResearch.hasResearch(EResearch.LIGHTNING, player)){
                                            currentResearches.remove(EResearch.LIGHTNING);
                                        }
                                    }
                                }
                            }
                        }

                }

            }else{
                // Reached when no player is found for the owner UUID.
                currentResearches.clear();
            }

            }else{
                // Reached when slot 0 is empty, its stack has no compound, or the compound lacks
                // an "owner" key.
                currentResearches.clear();
            }
    }

    /**
     * The answer the tiles in slots 1-9 spell: an advanced tile gives the letter of its damage value,
     * any other item its unlocalized name after the first 10 characters.
     */
    public String getAnswer(){
        // Empty slots add nothing and leave no placeholder. With only slots 2 and 5 filled, their
        // two pieces are joined directly. substring(10) throws StringIndexOutOfBoundsException if
        // a name has fewer than 10 characters.
        String text = "";
        for (int i = 1; i < 10; i++)
            if (func_70301_a(i) != null)
                if (func_70301_a(i).func_77973_b() instanceof advTileItem)
                    text += ModHelper.getLetter(func_70301_a(i).func_77960_j());
                else
                    text += func_70301_a(i).func_77977_a().substring(10);
        return text;
    }

    //Inventory methods

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        // The parent's fields are written first, into the same tag, and the item list is added
        // next to them.
        super.func_189515_b(tag);

        NBTTagList list = new NBTTagList();
        for (int i = 0; i < inventory.length; ++i) {
            // An exception from any one slot is swallowed, so that slot is left out and the rest
            // are still written.
            try {

                if (this.func_70301_a(i) != null) {
                    NBTTagCompound stackTag = new NBTTagCompound();
                    // Slot indices 0 to 9 fit in a byte. The reader masks the byte back with &
                    // 255.
                    stackTag.func_74774_a("Slot", (byte) i);
                    this.func_70301_a(i).func_77955_b(stackTag);
                    list.func_74742_a(stackTag);
                }

            } catch (Exception ex) {
            }
        }
        // The list is written even when every slot is empty, so the key is always present after a
        // write.
        tag.func_74782_a("Item", list);

        return tag;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);

        // 10 is the NBT type id for compounds, so the list only yields compound entries.
        NBTTagList list = tag.func_150295_c("Item", 10);
        for (int i = 0; i < list.func_74745_c(); ++i) {
            try {
                NBTTagCompound stackTag = list.func_150305_b(i);
                // & 255 reads the stored byte as unsigned (0 to 255). func_70299_a then ignores
                // any index of 10 or more.
                int slot = stackTag.func_74771_c("Slot") & 255;
                    // Stores the stack through func_70299_a, so the 64 clamp and the zero-size
                    // check both apply on load. Slots with no entry in the list keep what they
                    // held before this call.
                    this.func_70299_a(slot, ItemStack.func_77949_a(stackTag));
            } catch (Exception ex) {
            }
        }

        this.func_70296_d();
    }

    /**
     * Slot 0 holds the owner-tagged item read by updateResearch. Slots 1 to 9 hold the pieces read
     * by getAnswer. The length of this array sets the slot count everywhere else.
     */
    public ItemStack[] inventory = new ItemStack[10];


    //Inventory Methods
    @Override
    public int func_70302_i_() {
        return inventory.length;
    }

    @Override
    public ItemStack func_70301_a(int index) {

        // Any index outside 0 to 9 returns null instead of throwing.
        if (index >= 0 && index < this.func_70302_i_()) {
            return inventory[index];
        } else {
            return null;
        }
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {

        if (this.func_70301_a(index) != null) {
            // If the request covers the whole stack, the stack object itself is returned and the
            // slot is emptied. For example, asking 5 from a stack of 3 returns all 3.
            if (this.func_70301_a(index).field_77994_a <= count) {
                ItemStack itemstack = this.func_70301_a(index);
                this.func_70299_a(index, null);
                this.func_70296_d();
                return itemstack;
            } else {
                // Otherwise the result comes from func_77979_a(count) on the stored stack. For
                // example, asking 3 from a stack of 10 takes this branch.
                ItemStack itemstack = this.func_70301_a(index).func_77979_a(count);

                // Any stack left at zero or below is cleared. Any other stack is stored back
                // through func_70299_a, which clamps it again and calls func_70296_d.
                if (this.func_70301_a(index).field_77994_a <= 0) {
                    this.func_70299_a(index, null);
                } else {

                    this.func_70299_a(index, this.func_70301_a(index));
                }

                this.func_70296_d();
                return itemstack;
            }
        } else {
            return null;
        }
    }

    @Override
    public ItemStack func_70304_b(int index) {
        // Returns null without changing the slot.
        return null;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {

        // Out-of-range indices are ignored silently, and func_70296_d is not called for them.
        if (index >= 0 && index < this.func_70302_i_()) {

            if (stack != null) {
                // This changes the passed stack itself. For example, a stack whose field_77994_a
                // is 80 is stored as 64.
                if (stack.field_77994_a > this.func_70297_j_()) {
                    stack.field_77994_a = this.func_70297_j_();
                }
            }

            if (stack != null) {
                // Only a size of exactly 0 becomes null. Other values are stored as they are.
                if (stack.field_77994_a == 0) {
                    stack = null;
                }
            }

            inventory[index] = stack;

            this.func_70296_d();
        }

    }

    public int func_70297_j_() {
        // The cap that func_70299_a applies to every stored stack.
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Passes only while this object is still the tile at its position. The value func_174818_b
        // returns for the block's center (position plus 0.5 on each axis) must be at most 64.0.
        return this.field_145850_b.func_175625_s(func_174877_v()) == this && player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {

    }

    @Override
    public void func_174886_c(EntityPlayer player) {

    }

    @Override
    public boolean func_94041_b(int i, ItemStack itemstack) {
        // Any item is accepted in any slot, including slot 0.
        return true;
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {

    }

    @Override
    public int func_174890_g() {
        // Reports zero fields, which matches the getter returning 0 and the setter doing nothing.
        return 0;
    }

    @Override
    public void func_174888_l() {
        // Clears each slot through func_70299_a, so func_70296_d runs once per slot.
        for (int i = 0; i < this.func_70302_i_(); i++) {
            this.func_70299_a(i, null);

        }
    }

    @Override
    public boolean func_145818_k_() {
        // Always false, so func_145748_c_ always builds a TextComponentTranslation keyed by
        // func_70005_c_.
        return false;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_(), new Object[0]);
    }

    @Override
    public String func_70005_c_() {
        // Uses the same "adv_" test as updateResearch to pick between the two names.
        if(field_145850_b.func_180495_p(func_174877_v()).func_177230_c().func_149739_a().contains("adv_")){
            return "arcaneInscriberTE_advanced";
        }
        return "arcaneInscriberTE";
    }
}
