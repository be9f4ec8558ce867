/*
 * Defines an armour item for one equipment slot. Like the tool items, it names itself, joins a
 * creative tab, registers and records itself in MainClass.items during construction, and initModel
 * gives it a fixed inventory model on the client. When worn in its own slot, it adds armour and
 * toughness attribute modifiers, and pieces whose names contain mage show a mana discount tooltip.
 * getName, initModel and the registry name all take the same path: func_77658_a with its first
 * five characters removed.
 */
package com.dorlaro.lordcraft.Item.Tool;

import com.dorlaro.lordcraft.Item.EItems;
import com.dorlaro.lordcraft.Item.ILordCraftItem;
import com.dorlaro.lordcraft.MainClass;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class LordArmour extends ItemArmor implements ILordCraftItem {

    /**
     * Holds one UUID per slot, chosen in func_111205_h by equipmentSlot.func_188454_b(); that
     * index must lie between 0 and 3, because the array has four entries.
     */
    private static final UUID[] ARMOR_MODIFIERS = new UUID[] { UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};
    public LordArmour(EItems item, ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot armorType, int num) {
        super(material, renderIndex, armorType);
        func_77655_b(item.getName());
        // If assigning MainClass.tab throws, the item gets a null tab and construction continues.
        try {
            func_77637_a(MainClass.tab);
        } catch (Exception ex) {
            func_77637_a(null);
        }
        // Registration happens here before the MainClass.items entry is made, the reverse of the
        // order in the tool classes.
        GameRegistry.register(this, new ResourceLocation("lordcraft:" +this.func_77658_a().substring(5)));
        MainClass.items.put(item.getName(), this);
    }

    @SideOnly(Side.CLIENT)
    public void initModel() {
        try {
            final ModelResourceLocation resource = new ModelResourceLocation(
                    "lordcraft:"+ this.func_77658_a().substring(5),
                    "inventory");
            ModelBakery.registerItemVariants(this, resource);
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
        // Unlike the tool classes, this strips the five leading characters, so it returns the same
        // path used in the registry name.
        return this.func_77658_a().substring(5);
    }


    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
        // The map returned by the superclass is added to and then handed back.
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);

        // Modifiers are added only for the slot this piece was built for; any other slot gets the
        // superclass map unchanged.
        if(equipmentSlot == this.field_77881_a) {
            // Both modifiers share the slot's UUID and use operation 0; their amounts come from
            // field_77879_b and field_189415_e, converted to double.
            multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor modifier", (double)this.field_77879_b, 0));
            multimap.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor toughness", (double)this.field_189415_e, 0));
        }

        return multimap;
    }

    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
        String colour = "";


        // Only names containing mage get a line; the element checks then run in order, with the
        // first match winning and every line using the same §6 prefix, e.g. mage with _earth shows
        // the Earth discount.
        if(itemStack.func_77977_a().contains("mage")) {
            if(itemStack.func_77977_a().contains("_water")) {
                colour = "§6";
                list.add(colour + "+10% Water Mana Discount");
            } else if( itemStack.func_77977_a().contains("_earth")) {
                colour = "§6";
                list.add(colour + "+10% Earth Mana Discount");
            } else if(itemStack.func_77977_a().contains("_fire")) {
                colour = "§6";
                list.add(colour + "+10% Fire Mana Discount");
            } else if(itemStack.func_77977_a().contains("_air")) {
                colour = "§6";
                list.add(colour + "+10% Air Mana Discount");
            } else if(itemStack.func_77977_a().contains("_light")) {
                colour = "§6";
                list.add(colour + "+10% Light Mana Discount");
            } else if(itemStack.func_77977_a().contains("_dark")) {
                colour = "§6";
                list.add(colour + "+10% Dark Mana Discount");
            }

        }

    }
}
