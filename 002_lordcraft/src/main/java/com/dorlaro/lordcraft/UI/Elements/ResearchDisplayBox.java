/*
 * Draws a 162x13 panel showing the localized name of the research held in
 * ClientInit.cachedResearch, with a tooltip that marks whether the client already has that
 * research. draw picks the background strip and drawForeground writes the name in cyan. Both
 * drawForeground and getTooltip read the same cached research, so while it is null no name is
 * written and the tooltip list is empty.
 */
package com.dorlaro.lordcraft.UI.Elements;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.UI.IGui;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.ClientInit;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

public class ResearchDisplayBox extends GuiElement implements IForegroundRenderer, IHoverable{

	public ResearchDisplayBox(IGui container, int x, int y) {
		super(container, x, y);

	}

	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		int val = super.draw(stack, currentSheet, mouseX, mouseY);
		// Texture row 164 is the plain panel and 177 is the hovered one, exactly one panel height
		// (13) below it.
		int v = 164 + ((hovering(mouseX,mouseY)) ? 13 : 0);
		container.getGui().func_238474_b_(stack,x, y, 0, v, 162, 13);
		return val;
	}

	@Override
	public void drawForeground(MatrixStack stack, int mouseX, int mouseY) {
		EResearch research = ClientInit.cachedResearch;
		if(research != null)
		{
			String text = ModHelper.concat(I18n.func_135052_a(research.unlocalname()));
			// Foreground text is placed relative to the screen origin, so the element's absolute
			// x,y is shifted back by the container's screen offset, plus a 3-pixel inset.
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(stack, text, x + 3 - container.getScreenX(), y + 3 - container.getScreenY(), new Color(0,255,255).getRGB());
		}
	}

	@Override
	public int getHeight() {
		return 13;
	}

	@Override
	public int getWidth() {
		return 162;
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		EResearch research = ClientInit.cachedResearch;
		if(research!=null)
		{
			// Defaults to a red cross. It switches to a green tick only when the client's research
			// data contains the cached research.
			TextFormatting formatting = TextFormatting.RED;
			String did = "\u2716";
			if(ClientData.researchData.has(research))
			{
				did = "\u2714";
				formatting = TextFormatting.GREEN;
			}
			return ModHelper.wrap(IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.req_res"),Style.field_240709_b_.func_240721_b_(TextFormatting.WHITE)),IReorderingProcessor.func_242239_a(did,Style.field_240709_b_.func_240721_b_(formatting)));
		}
		return new ArrayList<IReorderingProcessor>();
	}

}
