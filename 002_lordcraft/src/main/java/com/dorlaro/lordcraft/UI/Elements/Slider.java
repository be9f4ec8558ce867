/*
 * A horizontal slider that maps a knob offset of 0 to 102 pixels linearly onto a value between min
 * and max. A left click moves the knob under the cursor, unless the cursor is already on the knob,
 * and starts holding. mouseDragged then follows the cursor until mouseReleased clears holding. Any
 * other button snaps the knob back to its starting offset. draw layers the track, the fill up to
 * the knob and the knob itself. The tooltip shows min, the current value and max.
 */
package com.dorlaro.lordcraft.UI.Elements;

import com.dorlaro.lordcraft.UI.IGui;
import com.dorlaro.lordcraft.Util.Helpers.InputHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

public class Slider extends GuiElement implements IMouseHandler{
	private boolean holding;
	protected double min, max;
	private int sliderX;
	private int initSliderX;
	protected String title;
	
	public Slider(IGui container, int x, int y, String title, double min, double max, double init) {
		super(container, x, y);
		this.title = title;
		this.min = min;
		this.max = max;
		// Example: min 0, max 10 and init 5 give 5*102/10 = 51, so the knob starts 51 px in. This
		// offset is not clamped, so an init outside min..max starts the knob outside 0..102.
		double val = (init - min) * 102.0 / (max - min);
		this.initSliderX = (int) val;
		this.sliderX = initSliderX;
	}
	
	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		if(mouseButton!=0){
			this.reset();
		}else {
			// Clicking on the knob keeps its position, so a drag starts from where it is.
			// Otherwise mouseX-5 centres the 10-pixel knob on the cursor.
			if(this.hoveringSlider(mouseX,mouseY));
			else this.setSliderX(mouseX-5);
			holding = true;
		}
	}

	public void reset(){
		this.sliderX = initSliderX;
	}
	
	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY){
		int val = super.draw(stack, currentSheet, mouseX, mouseY);	
		
		GlStateManager.func_227740_m_();
		
		drawBack(stack,currentSheet,mouseX,mouseY);
		drawFill(stack,currentSheet,mouseX,mouseY);
		drawSlider(stack,currentSheet,mouseX,mouseY);
		return val;
	}
	
	public void drawBack(MatrixStack stack, int currentSheet, int mouseX, int mouseY){
		this.container.getGui().func_238474_b_(stack,x, y+2, 132, 76, 112, 8);
	}

	public void drawFill(MatrixStack stack, int currentSheet, int mouseX, int mouseY){
		// The fill is sliderX+5 wide, so it ends at the knob's centre.
		this.container.getGui().func_238474_b_(stack,x, y+1,132, 66, this.sliderX + 5, 10);
	}
	
	public void drawSlider(MatrixStack stack, int currentSheet, int mouseX, int mouseY){
		// The knob texture moves 12 px right while it is held or hovered.
		this.container.getGui().func_238474_b_(stack,x + this.sliderX, y+1, 109 + ((!holding && !this.hoveringSlider(mouseX, mouseY)) ? 0 : 12), 73, 10, 10);
	}
	
	@Override
	public int getHeight() {
		return 12;
	}

	@Override
	public int getWidth() {
		return 112;
	}

	public double getValue() {
		// Example: sliderX 51, min 0 and max 10 give 0 + 0.5*10 = 5.0. Because the offset is an
		// int, the value moves in steps of (max-min)/102.
		return this.min + ((double)this.sliderX / 102.0)*(this.max - this.min);
	}
	
	public void setValue(double value) {
		// Same mapping as the constructor. It is truncated to int and not clamped.
		double val = (value - min) * 102.0 / (max - min);
		this.sliderX = (int) val;
	}
	
	public boolean hoveringSlider(double mouseX, double mouseY)
	{
		return InputHelper.mouseInArea(mouseX, mouseY, x + sliderX, this.getY() + 1, x + sliderX + 10, this.getY() + 11);
	}
	
	@Override
	public List<IReorderingProcessor> getTooltip(){
		// Rounding to two places happens before formatting, so the tooltip shows the same two
		// decimals that rounding produced.
		double val = ModHelper.round(this.getValue(),2);
		String formattedDecimal = String.format("%.2f", val);
		return ModHelper.wrap(IReorderingProcessor.func_242239_a(I18n.func_135052_a(title),Style.field_240709_b_.func_240721_b_(TextFormatting.AQUA)),IReorderingProcessor.func_242239_a(ModHelper.concat(min," : ", formattedDecimal," : ",max),Style.field_240709_b_.func_240721_b_(TextFormatting.WHITE)));
	}

	@Override
	public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
		if(this.holding)
		{
			this.setSliderX(mouseX - 5);
		}
		return false;
	}
	
	public void setSliderX(double mouseX)
	{
		// Turns a screen x into an offset inside the slider and clamps it to 0..102. With the
		// 10-pixel knob, this keeps it within the 112-pixel track (102+10).
		sliderX = (int) mouseX - x;
		if(sliderX>102)sliderX = 102;
		else if (sliderX<0)sliderX=0;
	}
	
	@Override
	public boolean mouseReleased(double mouseX, double mouseY, int button) {	
		this.holding = false;
		return false;
	}
		
}
