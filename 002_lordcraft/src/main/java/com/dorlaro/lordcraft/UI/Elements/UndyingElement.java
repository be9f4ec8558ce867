/*
 * HUD icon for the Undying passive, drawn only when the client has that passive. It draws a frame,
 * then an overlay. When the undying counter is 0, it adds a white inner mark and shows the overlay
 * at full strength. Otherwise the overlay's colour and alpha are scaled by
 * charge/Undying.RECHARGE. Its position is shifted by the player's HUD offsets, and
 * setupSpriteSheet binds the HUD texture.
 */
package com.dorlaro.lordcraft.UI.Elements;

import com.dorlaro.lordcraft.Passives.Abilities.Undying.Undying;
import com.dorlaro.lordcraft.Passives.Abilities.Undying.UndyingData;
import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.UI.HUD.ModHud;
import com.dorlaro.lordcraft.UI.IGui;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.Helpers.RenderCore;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;

public class UndyingElement extends GuiElement {

	public UndyingElement(IGui container, int x, int y) {
		super(container, x, y);
	}
	
	public void setHudColour(){
		RenderCore.color4f(ClientData.lordicData.hudR,ClientData.lordicData.hudG,ClientData.lordicData.hudB,ClientData.lordicData.hudA);
	}
	
	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY){
		int val = super.draw(stack, currentSheet, mouseX, mouseY);

		GlStateManager.func_227740_m_();
		PassiveData pData = ClientData.passiveData;
		// The frame is tinted with the player's HUD colour, set before it is drawn.
		this.setHudColour();
		if(canDraw()){
			UndyingData undying = (UndyingData)pData.linkedData.get(EPassive.UNDYING);
			int renderOffset = 0;
			// Each palette takes a 64-pixel band of the HUD texture. Example: palette ordinal 2
			// reads rows starting at 14+128.
			renderOffset+=64*(((ModHud)container).palette.ordinal());
			AbstractGui gui = container.getGui();
			gui.func_238474_b_(stack,getX(),getY(),148,14+renderOffset,16,16);
			
			float transparency=0f;
			
			if(undying.undying==0)
			{
				transparency=1f;
				RenderCore.color4f(1,1,1,ClientData.lordicData.hudA);
				gui.func_238474_b_(stack,getX()+4,getY()+3,176,14+renderOffset,8,10);
			}
			else{
			// charge is cast to float before dividing, so partial charge is not truncated.
			// Example: half of RECHARGE gives 0.5.
			transparency=(float)(undying.charge)/Undying.RECHARGE;
			}

			float[] color = Constellation.getConstellationColour(ClientData.lordicData.hud_color);
			
			// Scaling RGB and alpha by the same factor fades the constellation-coloured overlay in
			// as the charge builds.
			RenderCore.color4f(color[0]*transparency,color[1]*transparency,color[2]*transparency,ClientData.lordicData.hudA*transparency);
			gui.func_238474_b_(stack,getX()+2,getY()+2,164,14+renderOffset,12,12);
		}
		return val;
		
	}
	
	@Override
	public int setupSpriteSheet(){
		// Returns -1 after binding the HUD texture.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(ModHud.hudLocation);
		return -1;
	}
	
	@Override
	public boolean canDraw()
	{
		return super.canDraw() && ClientData.passiveData.has(EPassive.UNDYING);
	}
	
	@Override
	public int getX()
	{
		return super.getX() + ClientData.lordicData.hudOffsetX;
	}
	
	@Override
	public int getY()
	{
		return super.getY() + ClientData.lordicData.hudOffsetY;
	}
}
