/*
 * Draws the inscriber screen's 176 by 166 background texture centred on the screen, behind the
 * slots that arcaneInscriberContainer lays out.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class arcaneInscriberGUIContainer extends GuiContainer
{   
    public arcaneInscriberContainer container = null;
    public int ID = 0;
    
    public arcaneInscriberGUIContainer(int ID, arcaneInscriberContainer container)
    {
        super(container);
        this.container = container;
        this.ID = ID;
        
        this.field_146999_f = 176; //width
        this.field_147000_g = 166; //height
    }
    
	/* ====================================================================================================
	 * Description:
	 *     - Draws the GUI background texture.
	 * ==================================================================================================== */
	@Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        // Resets the draw colour to opaque white so an earlier colour does not tint the texture.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Centring example: on a 480-wide screen, (480 - 176) / 2 = 152.
        final int x = (this.field_146294_l - this.field_146999_f) / 2;
        final int y = (this.field_146295_m - this.field_147000_g) / 2;
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/arcaneinscribe.png"));
        // Copies the 176 by 166 region starting at the texture's top-left corner, 0, 0.
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
