/*
 * A side tab that starts as an 18x18 button and, when clicked, animates out to maxWidth x
 * maxHeight. The animation is a runnable registered with the container. Tabs are stacked
 * vertically in the order they were added to the container's list, and any change to one tab's
 * render height pushes every following tab down through adjustTabPositions. The open flag becomes
 * true only when the opening animation finishes, and false as soon as closing begins.
 */
package com.dorlaro.lordcraft.UI.Elements;

import com.dorlaro.lordcraft.UI.IGui;
import com.dorlaro.lordcraft.Util.Helpers.InputHelper;
import com.dorlaro.lordcraft.Util.Helpers.RenderHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.Style;

public class Tab extends GuiElement implements IClickable{
		
	private ResourceLocation id;
	private int width,height,renderWidth,renderHeight;
	private int maxWidth, maxHeight;
	private boolean open;
	private int startTime = 0;
	private ArrayList<IReorderingProcessor> text;
	private int index = 0;
	/**
	 * Per-call growth step: (full size - collapsed size)/animTime, using integer division.
	 * Example: maxWidth 100 gives (100-18)/6 = 13.
	 */
	private final int widthAdj,heightAdj;
	private static int animTime = 6;
	private Runnable animation = null;
	
	public Tab(IGui container, int maxWidth, int maxHeight, String text, ResourceLocation id) {
		super(container, 0, 0);
		this.id=id;
		// The index is the tab's position in the container's list at creation. Each earlier tab
		// pushes this one 18 px further down.
		this.index=container.getTabs().size();
		this.y+=index*(18);
		this.width = 18;
		this.height = 18;
		this.renderWidth = this.width;
		this.renderHeight = this.height;
		this.maxHeight = maxHeight;
		this.maxWidth = maxWidth;
		this.text = new ArrayList<IReorderingProcessor>();
		this.text.add(IReorderingProcessor.func_242239_a(text,Style.field_240709_b_));
		open = false;
		this.widthAdj = (this.maxWidth-this.width)/animTime;
		this.heightAdj = (this.maxHeight-this.height)/animTime; 
		container.getTabs().add(this);
	}

	@Override
	public int getX()
	{
		// The stored x is the tab's right edge, so getX reports the left edge of the 18-pixel
		// collapsed button.
		return super.getX() - this.width;
	}
	
	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton){
		if(hovering(mouseX,mouseY)){
			// Any running animation is removed first so it cannot keep resizing the tab alongside
			// the new one.
			cancelAnimation();
			if(open)
			{
				this.setupClose();
			}
			else
			{
				List<Tab> tabs = container.getTabs();
				for(Tab t:tabs)
				{
					// This also starts a close on this tab. The setupOpen call right after
					// replaces that close animation.
					t.setupClose();
				}
				this.setupOpen();
			}
		}
	}
	
	@Override
	public int draw(MatrixStack matrixStack, int currentSheet, int mouseX, int mouseY){
		int val = super.draw(matrixStack, currentSheet, mouseX, mouseY);
		// The tab grows leftward and downward from (x,y), so its left edge is x-(renderWidth-1).
		int left=x-(this.renderWidth-1),bottom=y+(this.renderHeight-1);
		int texY=0;
		AbstractGui cont = container.getGui();
		
		// Corners are single pixels taken from an 18x18 frame at texture x 34..51. The edges below
		// stretch 16-pixel strips of that frame over the current size.
		cont.func_238474_b_(matrixStack,x, y, 51, texY, 1, 1);
		cont.func_238474_b_(matrixStack,left, y, 34, texY, 1, 1);
		cont.func_238474_b_(matrixStack, left, bottom, 34, texY+17, 1, 1);
		cont.func_238474_b_(matrixStack,x, bottom, 51, texY+17, 1, 1);
		
		RenderHelper.drawScaledRect(left+1, y, this.renderWidth-2, 1, container.getZLevel(), 35, texY, 16, 1);
		RenderHelper.drawScaledRect(left+1, bottom, this.renderWidth-2, 1, container.getZLevel(), 35, texY+17, 16, 1);
		RenderHelper.drawScaledRect(x, y+1, 1, this.renderHeight-2, container.getZLevel(), 51, texY+1, 1, 16);
		RenderHelper.drawScaledRect(left, y+1, 1, this.renderHeight-2, container.getZLevel(), 34, texY+1, 1, 16);
		
		// Fill the tab body with 16x16 tiles; each pass draws at least one tile
		for(int xi=0;;xi+=16){
			for(int yi=0;;yi+=16){
				// The last tile in a row or column is clipped to the remaining interior. Example:
				// renderWidth 40 gives columns at xi 0, 16 and 32 with widths 16, 16 and 6, then
				// 32 > 22 ends the loop.
				int widX = Math.min(16, this.renderWidth-2-xi);
				int widY = Math.min(16, this.renderHeight-2-yi);
				cont.func_238474_b_(matrixStack, left+xi+1, y+yi+1, 35, texY+1, widX, widY);
				if(yi>this.renderHeight-18) break;
			}
			if(xi>this.renderWidth-18) break;
		}
		// Binds the tab's icon texture and draws it 16x16 inside the button area. setupSpriteSheet
		// then rebinds the GUI sheet for the elements drawn after this one.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(id);
		container.drawScaledRect(x-16, y+1, 16, 16);
		this.setupSpriteSheet();
		return val;
	}

	@Override
	public int getHeight() {
		// Returns the collapsed size, not the animated render size.
		return this.height;
	}

	@Override
	public int getWidth() {
		return this.width;
	}
	
	@Override
	public List<IReorderingProcessor> getTooltip(){
		return this.text;
	}

	public boolean isOpen()
	{
		return open;
	}
	
	public void setupOpen()
	{
		this.startTime = container.getTime();
		this.setAnimation(this::open);
	}
	
	public void setupClose()
	{
		this.startTime = container.getTime();
		// open is cleared as soon as closing starts, so content in this tab stops passing canDraw
		// immediately.
		open=false;
		this.setAnimation(this::close);
	}
	
	public void open()
	{
		// Each call grows the tab by one step while it is within animTime of startTime and still
		// smaller than full size. Otherwise it snaps to full size, marks the tab open and
		// unregisters itself.
		if(container.getTime()<startTime+animTime 
				&& (this.renderWidth<this.maxWidth || this.renderHeight<this.maxHeight))
		{
			this.setSize(this.renderWidth+this.widthAdj, this.renderHeight+this.heightAdj);
		}
		else
		{
			this.setSize(this.maxWidth,this.maxHeight);
			open=true;
			this.cancelAnimation();
		}
	}
	
	public void close()
	{
		if(container.getTime()<startTime+animTime 
				&& (this.renderWidth>this.width || this.renderHeight>this.height))
		{
			// The mirror of open: it shrinks by one step, then snaps back to 18x18 without
			// touching the open flag.
			this.setSize(this.renderWidth-this.widthAdj, this.renderHeight-this.heightAdj);
		}
		else
		{
			this.setSize(width,height);
			this.cancelAnimation();
		}
	}
	
	public void setSize(int width, int height)
	{
		this.renderWidth = width;
		this.renderHeight = height;
		// Any size change moves the tabs below this one.
		this.adjustTabPositions();
	}
	
	public void adjustTabPositions()
	{
		List<Tab> tabList = container.getTabs();
		// The recursion walks down the list, placing each following tab directly under the
		// previous tab's current render height.
		if(this.index+1<tabList.size())
		{
		Tab t = tabList.get(this.index+1);
		t.setY(y+this.renderHeight);
		t.adjustTabPositions();
		}
	}
	
	public void setAnimation(Runnable animation){
		// Only one animation per tab is registered with the container at a time.
		this.cancelAnimation();
		this.animation = animation;
		container.addAnimation(this.animation);
	}
	
	public void cancelAnimation(){
		container.cancelAnimation(this.animation);
		this.animation=null;
	}
	
	public int getMaxWidth() {
		return maxWidth;
	}
	
	public int getMaxHeight() {
		return maxHeight;
	}
	
	public boolean openHover(double mouseX, double mouseY)
	{
		// True only when the tab is open and the cursor is inside its expanded rectangle.
		return open && InputHelper.mouseInArea(mouseX,mouseY,this.x-(this.renderWidth-1),this.y,this.x,this.y + (this.renderHeight-1));
	}
}
