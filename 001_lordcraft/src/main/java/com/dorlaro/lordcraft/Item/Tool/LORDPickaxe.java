/*
 * Defines a pickaxe item that names itself from an EItems entry, joins MainClass.tab, records
 * itself in MainClass.items and registers with GameRegistry inside its constructor. initModel,
 * which runs only on the client, gives every pickaxe stack the same inventory model, located at
 * the registry path. The tooltip method shows one coloured element name picked from substrings of
 * the stack's func_77977_a string.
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
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class LORDPickaxe extends ItemPickaxe implements ILordCraftItem {
    public LORDPickaxe(EItems item, Item.ToolMaterial material, int tab) {
        super(material);
        func_77655_b(item.getName());
        func_77637_a(MainClass.tab);
        MainClass.items.put(item.getName(), this);
        // The path is func_77658_a without its first five characters, so func_77658_a has to
        // return at least five characters once func_77655_b has run above.
        GameRegistry.register(this, new ResourceLocation("lordcraft:" +this.func_77658_a().substring(5)));
    }

    @SideOnly(Side.CLIENT)
    public void initModel() {
        try {
            // The model location repeats the registry path with the inventory variant, so the
            // model file must sit under that same name.
            final ModelResourceLocation resource = new ModelResourceLocation(
                    "lordcraft:"+ this.func_77658_a().substring(5),
                    "inventory");
            ModelBakery.registerItemVariants(this, resource);
            // The stack argument is not consulted; each stack resolves to the one resource.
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

        // Only one line is ever added: the first matching substring in this order wins, so a name
        // with both _air and _light shows Air.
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
