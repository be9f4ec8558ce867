package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Util.Entities.MoonwoodArrowEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.BowItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * A bow of moonwood (MOONWOOD_BOW research): it draws and fires as a vanilla bow, with twice its
 * durability, but every arrow it looses flies as a moonwood arrow.
 */
public class MoonwoodBow extends BowItem {

    public MoonwoodBow(String name) {
        super(new Item.Properties()
                .func_200918_c(768)
                .func_200916_a(MainClass.tabs[0]));
        this.setRegistryName(new ResourceLocation("lordcraft", name));
        // The bow is queued in ModItems.toRegister rather than registered here.
        ModItems.toRegister.add(this);
    }

    /**
     * The arrow the bow made is swapped for a moonwood arrow shot by the same archer; without a
     * living archer the moonwood arrow takes only the old arrow's position.
     */
    @Override
    public AbstractArrowEntity customArrow(AbstractArrowEntity arrow) {
        Entity shooter = arrow.func_234616_v_();
        if (shooter instanceof LivingEntity) {
            // This form starts the arrow at the archer and makes the archer its owner.
            return new MoonwoodArrowEntity(arrow.field_70170_p, (LivingEntity) shooter);
        }
        // Without a living archer, the arrow has no owner and only takes the old arrow's position.
        return new MoonwoodArrowEntity(arrow.field_70170_p, arrow.func_226277_ct_(), arrow.func_226278_cu_(), arrow.func_226281_cx_());
    }
}
