/*
 * Builds a winged model of thirteen parts in the constructor and animates it each frame in
 * func_225597_a_. The func_78792_a calls link the parts into a tree rooted at body: head carries
 * mouth, tail carries tail_tip, and each wing carries its tip. func_225601_a_ returns only body.
 * All motion comes from one phase value taken from the entity id and ageInTicks, and every other
 * wing angle is copied or negated from left_wing and left_wing_tip, so those two must be set
 * first.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Air;

import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class PrometheanAirModel<T extends Entity> extends SegmentedModel<T> {

    public ModelRenderer body;
    public ModelRenderer left_wing_back;
    public ModelRenderer right_wing_back;
    public ModelRenderer tail;
    public ModelRenderer head;
    public ModelRenderer left_wing;
    public ModelRenderer right_wing;
    public ModelRenderer tail_tip;
    public ModelRenderer mouth;
    public ModelRenderer left_wing_tip;
    public ModelRenderer right_wing_tip;
    public ModelRenderer left_wing_back_tip;
    public ModelRenderer right_wing_back_tip;

    /**
     * Each right-side part repeats a left part with the same texture offsets and box size. Its
     * pivot x sits on the opposite side, its box origin is shifted to -6 or -13 so the box extends
     * toward -x, and field_78809_i is set to true on the right-side parts only.
     */
    public PrometheanAirModel() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        this.right_wing = new ModelRenderer(this, 23, 12);
        this.right_wing.field_78809_i = true;
        this.right_wing.func_78793_a(-3.0F, -2.0F, -8.0F);
        this.right_wing.func_228302_a_(-6.0F, 0.0F, 0.0F, 6.0F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0F);
        this.right_wing_tip = new ModelRenderer(this, 16, 24);
        this.right_wing_tip.field_78809_i = true;
        this.right_wing_tip.func_78793_a(-5.0F, 1.0F, 0.0F);
        this.right_wing_tip.func_228302_a_(-13.0F, 0.0F, 0.0F, 13.0F, 1.0F, 9.0F, 0.0F, 0.0F, 0.0F);
        this.right_wing_back = new ModelRenderer(this, 23, 12);
        this.right_wing_back.field_78809_i = true;
        this.right_wing_back.func_78793_a(-2.0F, -1.0F, 0.0F);
        this.right_wing_back.func_228302_a_(-6.0F, 0.0F, 0.0F, 6.0F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0F);
        this.right_wing_back_tip = new ModelRenderer(this, 16, 24);
        this.right_wing_back_tip.field_78809_i = true;
        this.right_wing_back_tip.func_78793_a(-5.0F, 1.0F, 0.0F);
        this.right_wing_back_tip.func_228302_a_(-13.0F, 0.0F, 0.0F, 13.0F, 1.0F, 9.0F, 0.0F, 0.0F, 0.0F);
        this.tail_tip = new ModelRenderer(this, 4, 29);
        this.tail_tip.func_78793_a(0.0F, 0.5F, 6.0F);
        this.tail_tip.func_228302_a_(-1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 6.0F, 0.0F, 0.0F, 0.0F);
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, -7.0F);
        this.head.func_228302_a_(-4.0F, -2.0F, -5.0F, 7.0F, 3.0F, 5.0F, 0.0F, 0.0F, 0.0F);
        this.left_wing_back = new ModelRenderer(this, 23, 12);
        this.left_wing_back.func_78793_a(2.0F, -1.0F, 0.0F);
        this.left_wing_back.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0F);
        this.tail = new ModelRenderer(this, 3, 20);
        this.tail.func_78793_a(0.0F, -2.0F, 1.0F);
        this.tail.func_228302_a_(-2.0F, 0.0F, 0.0F, 3.0F, 2.0F, 6.0F, 0.0F, 0.0F, 0.0F);
        this.body = new ModelRenderer(this, 0, 8);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_228302_a_(-3.0F, -2.0F, -8.0F, 5.0F, 3.0F, 9.0F, 0.0F, 0.0F, 0.0F);
        this.left_wing = new ModelRenderer(this, 23, 12);
        this.left_wing.func_78793_a(2.0F, -2.0F, -8.0F);
        this.left_wing.func_228302_a_(0.0F, 0.0F, 0.0F, 6.0F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0F);
        this.mouth = new ModelRenderer(this, 0, 0);
        this.mouth.func_78793_a(0.0F, 1.0F, 0.0F);
        // The box takes the 19, 0 passed to func_78784_a rather than the 0, 0 given to the
        // constructor.
        this.mouth.func_78784_a(19, 0).func_228302_a_(-3.0F, -1.0F, -5.0F, 5.0F, 1.0F, 4.0F, 0.0F, 0.0F, 0.0F);
        this.left_wing_back_tip = new ModelRenderer(this, 16, 24);
        this.left_wing_back_tip.func_78793_a(5.0F, 1.0F, 0.0F);
        this.left_wing_back_tip.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 1.0F, 9.0F, 0.0F, 0.0F, 0.0F);
        this.left_wing_tip = new ModelRenderer(this, 16, 24);
        this.left_wing_tip.func_78793_a(5.0F, 1.0F, 0.0F);
        this.left_wing_tip.func_228302_a_(0.0F, 0.0F, 0.0F, 13.0F, 1.0F, 9.0F, 0.0F, 0.0F, 0.0F);
        // right_wing, head, tail, left_wing, left_wing_back and right_wing_back hang directly from
        // body, so turning body carries every part with it.
        this.body.func_78792_a(this.right_wing);
        this.right_wing.func_78792_a(this.right_wing_tip);
        this.right_wing_back.func_78792_a(this.right_wing_back_tip);
        this.tail.func_78792_a(this.tail_tip);
        this.body.func_78792_a(this.head);
        this.body.func_78792_a(this.tail);
        this.body.func_78792_a(this.left_wing);
        this.head.func_78792_a(this.mouth);
        this.left_wing_back.func_78792_a(this.left_wing_back_tip);
        this.left_wing.func_78792_a(this.left_wing_tip);
        this.body.func_78792_a(this.left_wing_back);
        this.body.func_78792_a(this.right_wing_back);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Adding the id times 3 offsets the phase per entity. An entity with id 10 runs 30 ticks
        // ahead of one with id 0, so the two do not flap in step.
        float f = ((entityIn.func_145782_y() * 3 + ageInTicks) * 0.13f);
        float f1 = MathHelper.func_76134_b(f);

        // WINGS
        this.left_wing.field_78808_h = f1 * 24.0F * ((float)Math.PI / 180F);
        // Tips use f times 1.5, so they swing one and a half times as fast as the inner sections
        // and drift in and out of phase with them.
        this.left_wing_tip.field_78808_h = MathHelper.func_76134_b(f * 1.5F) * 24.0F * ((float)Math.PI / 180F);
        // Diagonal wings share a roll, so the front and back wing on the same side always move
        // opposite each other.
        this.right_wing.field_78808_h = -this.left_wing.field_78808_h;
        this.right_wing_tip.field_78808_h = -this.left_wing_tip.field_78808_h;
        this.right_wing_back.field_78808_h = this.left_wing.field_78808_h;
        this.right_wing_back_tip.field_78808_h = this.left_wing_tip.field_78808_h;
        this.left_wing_back.field_78808_h = -this.left_wing.field_78808_h;
        this.left_wing_back_tip.field_78808_h = -this.left_wing_tip.field_78808_h;
        // Yaw moves around the fixed 0.47123894f by f1 times 0.5. In the signs below, each front
        // tip matches its wing's yaw, while each back tip takes the opposite sign of its back
        // wing.
        this.left_wing.field_78796_g = 0.47123894f + f1 * 0.5f;
        this.left_wing_tip.field_78796_g = this.left_wing.field_78796_g;
        this.right_wing.field_78796_g = -this.left_wing.field_78796_g;
        this.right_wing_tip.field_78796_g = -this.left_wing.field_78796_g;
        this.left_wing_back.field_78796_g = -this.left_wing.field_78796_g;
        this.left_wing_back_tip.field_78796_g = this.left_wing.field_78796_g;
        this.right_wing_back.field_78796_g = this.left_wing.field_78796_g;
        this.right_wing_back_tip.field_78796_g = -this.left_wing.field_78796_g;

        // MOUTH
        this.mouth.field_78795_f = ModHelper.toRadianF(20.0F);

        // TAIL
        this.tail.field_78795_f = -1.0f + (5.0f + MathHelper.func_76134_b(f * 2.0f) * 16.0f) * ((float)Math.PI / 180F);
        this.tail_tip.field_78795_f = this.tail.field_78795_f;
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        // Returning body alone reaches every part, because all of them are linked beneath it.
        return ImmutableList.of(body);
    }
}
