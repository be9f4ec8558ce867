/*
 * Draws the arcane table screen's background, sizing and texturing it by ID. ID 0 gives the basic
 * 176 by 166 screen; any other ID gives the 222-high advanced one, whose extra 56 pixels match the
 * container's shifted player rows.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class arcaneTableGUIContainer extends GuiContainer {

	public arcaneTableContainer container = null;
	public int ID = 0;
	
	public arcaneTableGUIContainer(int ID, arcaneTableContainer container) {
		super(container);		
		this.container = container;
		this.ID = ID;
		field_146999_f = 176;
		if(ID == 0) field_147000_g = 166;
		else field_147000_g = 222;
	}
	
    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Centres the background using the screen's width and height.
        int x = (field_146294_l - field_146999_f) / 2;
        int y = (field_146295_m - field_147000_g) / 2;
        if(ID == 0) this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/arcanetable.png"));
        else this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/adv_arcanetable.png"));
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
