package com.dorlaro.lordcraft.Items.Elemental;

import com.dorlaro.lordcraft.Items.BasicItem;
import com.dorlaro.lordcraft.Items.IColoredItem;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * An item of one element, given by its index: 0 basic, 1 water, 2 earth, 3 fire, 4 air, 5 light,
 * 6 dark, 7 pure (an EElement's ordinal + 1, ENERGY being pure). The index picks the name in
 * front of the item's name, the style of the whole name and the tint.
 */
public class ElementalItem extends BasicItem implements IColoredItem {

    /**
     * The style of each index's name, in the colours of EElement's text codes; basic is white.
     */
    public static final Style[] elementStyles = new Style[] {
        Style.field_240709_b_.func_240721_b_(TextFormatting.WHITE),
        Style.field_240709_b_.func_240721_b_(TextFormatting.BLUE),
        Style.field_240709_b_.func_240721_b_(TextFormatting.DARK_GREEN),
        Style.field_240709_b_.func_240721_b_(TextFormatting.RED),
        Style.field_240709_b_.func_240721_b_(TextFormatting.GRAY),
        Style.field_240709_b_.func_240721_b_(TextFormatting.YELLOW),
        Style.field_240709_b_.func_240721_b_(TextFormatting.DARK_PURPLE),
        Style.field_240709_b_.func_240721_b_(TextFormatting.LIGHT_PURPLE)
    };

    /**
     * Lang keys of the element name put in front of an item's name ("Water Crystal").
     */
    public static final String[] elementNames = new String[] {"lord.element.basic", "lord.element.water", "lord.element.earth", "lord.element.fire", "lord.element.air", "lord.element.light", "lord.element.dark", "lord.element.pure"};

    /**
     * Lang keys of the second form of the element names, the one the shards put in front of
     * theirs.
     */
    public static final String[] elementNames2 = new String[] {"lord.element2.basic", "lord.element2.water", "lord.element2.earth", "lord.element2.fire", "lord.element2.air", "lord.element2.light", "lord.element2.dark", "lord.element2.pure"};

    /**
     * The element index, 0 to 7.
     */
    public final int index;

    public ElementalItem(String name, int index) {
        super(name);
        this.index = index;
        // Every elemental item is registered for tinting, so getColor is used for all of them.
        LordCraft.proxy.registerForColor(this);
    }

    /**
     * The element's name that starts the item's name.
     */
    public TranslationTextComponent getElementStart() {
        // The index has to be 0 to 7: elementNames, elementStyles and ELEMENTALCOLOURS are each
        // read with it.
        return new TranslationTextComponent(elementNames[index]);
    }

    /**
     * The element name, a space and the item's own name, all in the element's style.
     */
    @Override
    public ITextComponent func_200295_i(ItemStack stack) {
        // For index 1 this gives "Water" + " " + the item name, and the whole name is blue. The
        // style goes on the whole component, not just the element name.
        return getElementStart().func_240702_b_(" ").func_230529_a_(super.func_200295_i(stack)).func_230530_a_(elementStyles[index]);
    }

    /**
     * Every layer is tinted in the element's colour.
     */
    @Override
    public int getColor(ItemStack stack, int layer) {
        // The same colour is used whatever the layer.
        return ColorHelper.ELEMENTALCOLOURS[index];
    }
}
