/*
 * Tooltip for elemental siphon items. It picks the element from text contained in the name string
 * the stack reports, and adds one line coloured with a § formatting code.
 */
package com.dorlaro.lordcraft.Item;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class siphonItem extends basicItem {

    public siphonItem(EItems item, int tab) {
        super(item, tab);
    }

    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
        String colour = "";
        // Checks run in a fixed order and the first match wins; a name matching none of the six
        // words adds no line.
        if (itemStack.func_77977_a().contains("water")) {
            colour = "§1";
            list.add(colour + "Water");
        } else if (itemStack.func_77977_a().contains("earth")) {
            colour = "§6";
            list.add(colour + "Earth");
        } else if (itemStack.func_77977_a().contains("fire")) {
            colour = "§4";
            list.add(colour + "Fire");
        } else if (itemStack.func_77977_a().contains("air")) {
            colour = "§e";
            list.add(colour + "Air");
        } else if (itemStack.func_77977_a().contains("light")) {
            colour = "§f";
            list.add(colour + "Light");
        } else if (itemStack.func_77977_a().contains("dark")) {
            colour = "§8";
            list.add(colour + "Darkness");
        }
    }

}
