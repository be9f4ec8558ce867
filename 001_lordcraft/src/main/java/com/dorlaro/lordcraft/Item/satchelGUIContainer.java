/*
 * Client screen for satchelContainer. It is 176 pixels wide and its height depends on the ID. It
 * centres and draws one texture from the lordcraft assets as the background.
 */
package com.dorlaro.lordcraft.Item;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class satchelGUIContainer extends GuiContainer {
    public satchelContainer container = null;
    public int ID = 0;

    public satchelGUIContainer(int ID, satchelContainer container) {
        super(container);
        this.container = container;
        this.ID = ID;
        field_146999_f = 176;
        // ID 0 uses 166 pixels of height; any other ID uses 222.
        if (ID == 0)
            field_147000_g = 166;
        else
            field_147000_g = 222;
    }

    @SuppressWarnings("Duplicates")
    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Centres the panel: on a 480-wide screen, (480 − 176) / 2 = 152.
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;

        field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/satchel_gui.png"));
        func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
