/*
 * Defines a hoe item that names itself from an EItems entry, joins MainClass.tab, records itself
 * in MainClass.items and registers with GameRegistry, all during construction. On the client,
 * initModel maps every stack to a single inventory model built from the same path as the registry
 * name. The tooltip method appends at most one coloured element line, taken from substrings of the
 * stack's func_77977_a string.
 */
package com.dorlaro.lordcraft.Item.Tool;

import com.dorlaro.lordcraft.Item.EItems;
import com.dorlaro.lordcraft.Item.ILordCraftItem;
import com.dorlaro.lordcraft.MainClass;

import java.util.List;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class LORDHoe extends ItemHoe implements ILordCraftItem {
    public LORDHoe(EItems item, Item.ToolMaterial material, int tab) {
        super(material);
        func_77655_b(item.getName());
        func_77637_a(MainClass.tab);
        MainClass.items.put(item.getName(), this);
        // Both this registry path and the model path in initModel are func_77658_a minus its first
        // five characters, so the two stay in step only while both use substring(5).
        GameRegistry.register(this, new ResourceLocation("lordcraft:" +this.func_77658_a().substring(5)));
    }

    @SideOnly(Side.CLIENT)
    public void initModel() {
        try {
            final ModelResourceLocation resource = new ModelResourceLocation(
                    "lordcraft:"+ this.func_77658_a().substring(5),
                    "inventory");
            ModelBakery.registerItemVariants(this, resource);
            // The mesh definition ignores the stack and always returns the captured resource, so
            // all hoes share one model.
            ModelLoader.setCustomMeshDefinition(this, new ItemMeshDefinition() {
                public ModelResourceLocation func_178113_a(ItemStack stack) {
                    return resource;
                }
            });
        } catch (Exception ex) {
        }
    }

    @Override
    public String getName() {
        // Returns the full func_77658_a string, including the five leading characters that the
        // registry path drops.
        return this.func_77658_a();
    }


    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
        String colour = "";

        // The first substring that matches decides the line, checked from _water down to _dark;
        // e.g. a name containing _fire and _dark shows only Fire, and a name with none of them
        // adds nothing.
        if(itemStack.func_77977_a().contains("_water")) {
            colour = "§1";
            list.add(colour + "Water");
        } else if( itemStack.func_77977_a().contains("_earth")) {
            colour = "§6";
            list.add(colour + "Earth");
        } else if(itemStack.func_77977_a().contains("_fire")) {
            colour = "§4";
            list.add(colour + "Fire");
        } else if(itemStack.func_77977_a().contains("_air")) {
            colour = "§e";
            list.add(colour + "Air");
        } else if(itemStack.func_77977_a().contains("_light")) {
            colour = "§f";
            list.add(colour + "Light");
        } else if(itemStack.func_77977_a().contains("_dark")) {
            colour = "§8";
            list.add(colour + "Darkness");
        }

    }
}
