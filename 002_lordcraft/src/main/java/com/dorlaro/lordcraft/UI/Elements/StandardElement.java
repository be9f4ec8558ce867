/*
 * Base for GUI elements. It keeps a fixed offset (xFix, yFix) and derives the absolute x,y by
 * adding either the owning tab's origin or the container's screen origin. The constructor
 * registers the element with its container, so constructing one is enough to add it. Drawing is
 * gated by canDraw, which depends on both the visible flag and the tab's open state.
 */
package com.dorlaro.lordcraft.UI.Elements;

import com.dorlaro.lordcraft.UI.IGui;
import com.mojang.blaze3d.matrix.MatrixStack;

public abstract class StandardElement {
	protected int x,y,xFix,yFix;
	public IGui container;
	protected boolean visible;
	public Tab tab = null;
	
	public StandardElement(IGui container, int x, int y) {
		this(container,x,y,null);
	}
	
	public StandardElement(IGui container, int x, int y, Tab tab) {
		this.container = container;
		this.xFix = x;
		this.yFix = y;
		this.setTab(tab);
		this.visible = true;
		container.addElement(this);
	}
	
	public void setTab(Tab tab){
		this.tab = tab;
		// The position is recomputed each time the tab changes. Values written through setX/setY
		// are overwritten by the next setTab call.
		this.x = xFix + this.relX();
		this.y = yFix + this.relY();
	}
	
	public boolean canDraw(){
		// An element is hidden when it is invisible, or when it belongs to a tab that is not open.
		return this.visible && (tab == null || tab.isOpen());
	}
	
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY){
		return -1;
	}
	
	public void setVisible(boolean visible){
		this.visible=visible;
	}
	
	public int getX()
	{
		return this.x;
	}
	
	public int getY()
	{
		return this.y;
	}
	
	public void setX(int x)
	{
		this.x = x;
	}
	
	public void setY(int y)
	{
		this.y = y;
	}
	
	public int relX()
	{
		if(this.tab!=null)
		return this.tab.x-this.tab.getMaxWidth();
		return container.getScreenX();
	}
	
	public int relY()
	{
		if(this.tab!=null)
		return this.tab.y;
		return container.getScreenY();
	}
	
	
}
