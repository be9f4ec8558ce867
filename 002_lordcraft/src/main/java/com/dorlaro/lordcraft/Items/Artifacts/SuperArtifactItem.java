/*
 * Base for single-stack artifacts that store a charge level in the stack's NBT under
 * "lord:charge". Subclasses set the cap through getMaxCharges(). The static helpers read, write,
 * raise and lower the charge within 0 and that cap, and the durability bar and tooltip display it.
 * The tooltip shows a pip cost of charge+1, the same amount the subclasses drain.
 */
package com.dorlaro.lordcraft.Items.Artifacts;

import com.dorlaro.lordcraft.Items.BasicItem;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class SuperArtifactItem extends BasicItem {

    public SuperArtifactItem(String name) {
        // Stacks hold only one item, and the item is placed in the first creative tab.
        super(name, new Item.Properties().func_200917_a(1).func_200916_a(MainClass.tabs[0]));
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        return getMaxCharges(stack) > 0;
    }

    @Override
    public double getDurabilityForDisplay(ItemStack stack) {
        double maxCharge = getMaxCharges(stack);
        if (maxCharge == 0) return 1.0d;
        double charge = getCharges(stack);
        // Forge reads this value as the damaged fraction. Charge 0 gives 1.0, an empty bar, and
        // full charge gives 0, a full bar. For example, max 3 with charge 1 gives 0.667.
        return (maxCharge - charge) / maxCharge;
    }

    /**
     * Zero means the item has no charges: no durability bar, no charge tooltip lines, and
     * increaseCharge always fails.
     */
    public int getMaxCharges() {
        return 0;
    }

    /**
     * Items that are not artifacts count as having no charges.
     */
    public static int getMaxCharges(ItemStack stack) {
        Item item = stack.func_77973_b();
        if (item instanceof SuperArtifactItem) {
            return ((SuperArtifactItem)item).getMaxCharges();
        } else return 0;
    }

    @Override
    public int getRGBDurabilityForDisplay(ItemStack stack) {
        return ColorHelper.MAGMITE;
    }

    public static int getCharges(ItemStack stack) {
        // The tag is fetched or created, so even reading attaches an empty tag to a stack that had
        // none. A missing key reads as 0.
        CompoundNBT nbt = stack.func_196082_o();
        if (nbt.func_74764_b("lord:charge")) {
            return nbt.func_74762_e("lord:charge");
        } else return 0;
    }

    public static void setCharges(ItemStack stack, int count) {
        CompoundNBT nbt = stack.func_196082_o();
        nbt.func_74768_a("lord:charge", count);
        stack.func_77982_d(nbt);
    }

    public static boolean increaseCharge(ItemStack stack) {
        int current = getCharges(stack);
        // The charge stops at the item's maximum. At that point the method returns false and
        // leaves the stack untouched.
        if (current < getMaxCharges(stack)) {
            setCharges(stack, current+1);
            return true;
        }
        return false;
    }

    public static boolean decreaseCharge(ItemStack stack) {
        int current = getCharges(stack);
        // The charge stops at zero, where the method returns false.
        if (current > 0) {
            setCharges(stack, current-1);
            return true;
        }
        return false;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        int charge = getCharges(stack);
        // Uses the instance cap directly, which equals the static result for this item's own
        // stacks.
        int maxCharge = getMaxCharges();
        // §b is a colour formatting code applied to the cost number.
        tooltip.add(new StringTextComponent(ModHelper.concat(I18n.func_135052_a("lordcraft.casting.pip_cost"), ": §b", charge + 1)));
        if (maxCharge > 0) {
            tooltip.add(new TranslationTextComponent("lordcraft.artifact.charge"));
            tooltip.add(new TranslationTextComponent("lordcraft.artifact.discharge"));
        }
    }
}
