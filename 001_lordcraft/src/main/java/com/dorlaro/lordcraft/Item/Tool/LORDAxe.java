/*
 * Defines an axe item that sets itself up entirely in its constructor: it takes its name from an
 * EItems entry, places itself in MainClass.tab, records itself in MainClass.items and registers
 * with GameRegistry under a lordcraft resource location. On the client, initModel points every
 * stack of the axe at one inventory model whose path matches that registry name. The tooltip
 * method adds one coloured element line, chosen by substrings of the stack's func_77977_a string.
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
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class LORDAxe extends ItemAxe implements ILordCraftItem {
    public LORDAxe(EItems item, Item.ToolMaterial material, int tab) {
        // The second argument is the material's func_78000_c value plus 6.0, so a material
        // returning 2.0 passes 8.0; the third is fixed at -3.0.
        super(material, material.func_78000_c() + 6.0F, -3.0F);
        func_77655_b(item.getName());
        func_77637_a(MainClass.tab);
        MainClass.items.put(item.getName(), this);
        // The registry path is func_77658_a with its first five characters dropped, so that string
        // must be at least five characters long or substring throws; initModel builds the same
        // path.
        GameRegistry.register(this, new ResourceLocation("lordcraft:" +this.func_77658_a().substring(5)));
    }

    @SideOnly(Side.CLIENT)
    public void initModel() {
        try {
            final ModelResourceLocation resource = new ModelResourceLocation(
                    "lordcraft:"+ this.func_77658_a().substring(5),
                    "inventory");
            ModelBakery.registerItemVariants(this, resource);
            // Every stack maps to the one captured resource, whatever the stack holds.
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
        return this.func_77658_a();
    }


    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
        String colour = "";

        // The checks run in this order and only the first match adds a line, so a string holding
        // both _water and _fire shows only Water; if none match, the list is left unchanged.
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
