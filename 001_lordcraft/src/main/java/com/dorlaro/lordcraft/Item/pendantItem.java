/*
 * An item that can point at a mana storage block through tag data. Using it on the server reports
 * that block's energy in chat. Its tooltip lists the linked coordinates and the mana type chosen
 * by the attunement number passed to the constructor.
 */
package com.dorlaro.lordcraft.Item;

import com.dorlaro.lordcraft.Block.TileEntity.manaStorageTE;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class pendantItem extends basicItem {
    /**
     * Attunement values 1 to 6 select an element label in the tooltip; any other value shows "Not
     * Attuned".
     */
    public int attunement = 0;

    public pendantItem(EItems item, int tab, int attunement) {
        super(item, tab);
        this.attunement = attunement;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn, EnumHand hand) {
        // Runs only on the server side, which can look up another dimension's world and the tile
        // entity in it.
        if (!worldIn.field_72995_K) {
            List<ITextComponent> toSend = new ArrayList<ITextComponent>();
            // This default is shown when the stack has no tag at all.
            String text = "No battery linked";
            if (itemStackIn.func_77942_o()) {
                NBTTagCompound tag = itemStackIn.func_77978_p();
                int dimension = tag.func_74762_e("dimension");
                int x = tag.func_74762_e("x");
                int y = tag.func_74762_e("y");
                int z = tag.func_74762_e("z");
                World world = worldIn.func_73046_m().func_71218_a(dimension);
                // "Battery Missing" covers both an empty position and a tile entity of another
                // type. The contains check below relies on that wording to skip the energy read.
                if (world.func_175625_s(new BlockPos(x, y, z)) == null || !(world.func_175625_s(new BlockPos(x, y, z)) instanceof manaStorageTE)) {
                    text = "Battery Missing";
                }
                if (!text.contains("Missing")) {
                    manaStorageTE te = (manaStorageTE) world.func_175625_s(new BlockPos(x, y, z));
                    text = "Energy: " + te.getEnergy() + " / " + te.getMaxEnergy();
                }
            }
            toSend.add(new TextComponentString(text));
            // The message goes through ChatUtil.sendNoSpam as a one-element array.
            ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
        }
        // Returns PASS on both sides, whether or not a message was sent.
        return new ActionResult<>(EnumActionResult.PASS, itemStackIn);
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        if (stack.func_77942_o()) {
            NBTTagCompound tag = stack.func_77978_p();
            int x = tag.func_74762_e("x");
            int y = tag.func_74762_e("y");
            int z = tag.func_74762_e("z");
            list.add("Linked to battery at:");
            list.add("X: " + x);
            list.add("Y: " + y);
            list.add("Z: " + z);
            list.add("Use pool in hand to check energy");
        } else {
            // "Unlinked" is shown only for attuned pendants; an unattuned untagged pendant shows
            // just "Not Attuned" below.
            if (attunement != 0)
                list.add("Unlinked");
        }
        switch (attunement) {
            case 1: {
                list.add("Stores Water Mana");
                break;
            }
            case 2: {
                list.add("Stores Earth Mana");
                break;
            }
            case 3: {
                list.add("Stores Fire Mana");
                break;
            }
            case 4: {
                list.add("Stores Air Mana");
                break;
            }
            case 5: {
                list.add("Stores Light Mana");
                break;
            }
            case 6: {
                list.add("Stores Dark Mana");
                break;
            }
            default: {
                list.add("Not Attuned");
                break;
            }
        }
    }
}
