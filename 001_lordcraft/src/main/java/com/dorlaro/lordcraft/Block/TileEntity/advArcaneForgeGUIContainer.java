/*
 * Paints the background of the forge screen over an arcaneForgeContainer: the panel is centred
 * from a 176 by 166 size and the adv_arcaneforge texture is drawn. Two bars then read procTime1
 * and procTime2 from the container's forge, and two labels are written in one packed colour.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class advArcaneForgeGUIContainer extends GuiContainer {

    public arcaneForgeContainer container = null;
    public int ID = 0;

    public advArcaneForgeGUIContainer(int ID, arcaneForgeContainer container) {
        super(container);
        this.container = container;
        this.ID = ID;
        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;

        int r = 0;
        int g = 0x7A;
        int b = 0x98;
        // Packs as 0xRRGGBB: (0 << 16) | (0x7A << 8) | 0x98 gives 0x007A98.
        int colour = (r << 16) | (g << 8) | b;

        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/adv_arcaneforge.png"));
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);

        // Width is procTime1 / 30 pixels taken from texture column 176, so 900 draws 30 pixels;
        // integer division drops any remainder.
        this.func_73729_b(x + 115, y + 13, 176, 0, container.te.procTime1/30, 15);
        this.func_73729_b(x + 59, y + 49, 176, 0, container.te.procTime2/30, 15);

        this.func_73731_b(this.field_146289_q, "Arcane Forge", x + 30, y + 1, colour);
        this.func_73731_b(this.field_146289_q, "Furnace", x + 30, y + 36, colour);
    }

}
