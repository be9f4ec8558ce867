/*
 * Draws one legacy icon on the book's legacy page and handles choosing it. Its slot index sets
 * both its position and the sprite column of its icon. Left-clicking picks or changes the player's
 * legacy through a message to the server. Any other button opens the text page for that index.
 */
package com.dorlaro.lordcraft.UI.Elements.Buttons;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
import com.dorlaro.lordcraft.Research.EResearchTab;
import com.dorlaro.lordcraft.UI.Elements.GuiElement;
import com.dorlaro.lordcraft.UI.Elements.IClickable;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;
import com.dorlaro.lordcraft.Util.Helpers.RenderCore;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.Color;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

import org.lwjgl.glfw.GLFW;

public class LegacySelectButton extends GuiElement
	implements IClickable {

	/**
	 * Column-major slot number, three rows per column: indexY 2 and indexX 1 give index 5, at
	 * position (176, 158).
	 */
	private int index = 0;
	
	public LegacySelectButton(BookScreen container, int indexY, int indexX) {
		super(container, 48 + 128*indexX, 50 + 54 * indexY, 0);
		
		this.index = indexY + indexX * 3;
	}

	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		int toReturn = super.draw(stack, currentSheet, mouseX, mouseY);
		
		int u = 0;

		// The yellow hover highlight is drawn first, from u 96, and the base frame is then drawn
		// over it from u 64.
		if(this.hovering(mouseX, mouseY)) {
			u += 64;
			RenderCore.color3f(1.0f, 1.0f, 0.0f);
			this.container.getGui().func_238474_b_(stack, this.x, this.y, 96, 0, 32, 32);
		}

		int leg = ClientData.lordicData.legacy;
		// When this slot is the current legacy, u 32 is used, even if it is hovered.
		if(leg == this.index)
			u = 32;
		
		RenderCore.color3f(1.0f, 1.0f, 1.0f);
		this.container.getGui().func_238474_b_(stack, this.x, this.y, u, 0, 32, 32);
		
		// The icon comes from the second sprite row, one 32-pixel column per index.
		this.container.getGui().func_238474_b_(stack, this.x, this.y, this.index*32, 32, 32, 32);
		
		return toReturn;
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
        BookScreen screen = ((BookScreen) this.container);

	    if(mouseButton != GLFW.GLFW_MOUSE_BUTTON_LEFT) {
            screen.displayTextPage(this.index);
            
            SoundHelper.page_turn();
	    } else {
	        if(this.index != ClientData.lordicData.legacy) {
		        // A legacy of -1 means none has been chosen yet. The first choice sends "bsl" and
		        // moves the book on: to the elemental research tab if the player has no element,
		        // otherwise to the main page. A change from an existing legacy sends "bsl2" and
		        // stays on this page.
		        if(ClientData.lordicData.legacy == -1) {
		            NetworkHelper.dataToServer("bsl", this.index);
		            
		            if(!ClientData.lordicData.hasElement()) {
    		            screen.setMode(EBookMode.RESEARCH);
    		            screen.previous_mode = EBookMode.MAIN;
    		            screen.setResearchTab(EResearchTab.ELEMENTAL);
		            } else
		                screen.setMode(EBookMode.MAIN);
		        } else
		            NetworkHelper.dataToServer("bsl2", this.index);
		        
		        SoundHelper.sparkle_noise();
	        } else
	            SoundHelper.button_click();
	    }
	}

	@Override
	public int getHeight() {
		return 32;
	}

	@Override
	public int getWidth() {
		return 32;
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
        Color[] color = new Color[]
                {
                        Color.func_240745_a_("#00ff00"),
                        Color.func_240745_a_("#ff0000")
                };
	    
		List<IReorderingProcessor> list = ModHelper.wrap(
                IReorderingProcessor.func_242239_a(I18n.func_135052_a(ModHelper.concat("lordcraft.legacy.", this.index)), Style.field_240709_b_.func_240718_a_(Color.func_240745_a_("#00ffff"))),
                IReorderingProcessor.func_242239_a(I18n.func_135052_a(ModHelper.concat("lordcraft.legacy_bonus")), Style.field_240709_b_.func_240718_a_(Color.func_240745_a_("#ffff00"))),
                IReorderingProcessor.func_242239_a(I18n.func_135052_a(ModHelper.concat("lordcraft.legacy_bonus0.", this.index)), Style.field_240709_b_.func_240718_a_(color[0])),
                IReorderingProcessor.func_242239_a(I18n.func_135052_a(ModHelper.concat("lordcraft.legacy_bonus1.", this.index)), Style.field_240709_b_.func_240718_a_(ClientData.lordicData.legacyLevel > 0 ? color[0] : color[1])),
                IReorderingProcessor.func_242239_a(I18n.func_135052_a(ModHelper.concat("lordcraft.legacy_bonus2.", this.index)), Style.field_240709_b_.func_240718_a_(ClientData.lordicData.legacyLevel > 1 ? color[0] : color[1])),
                IReorderingProcessor.func_242239_a(I18n.func_135052_a(ModHelper.concat("lordcraft.right_click_info")), Style.field_240709_b_.func_240718_a_(Color.func_240745_a_("#ffff00")))
        );
		int leg = ClientData.lordicData.legacy;
		
		// The cost line appears only when a different legacy has already been chosen. It shows 0
		// or 20 levels, depending on a check on the client player.
		if(leg != -1 && leg != this.index) {
			int val = Minecraft.func_71410_x().field_71439_g.func_184812_l_() ? 0 : 20;
			
			list.add(IReorderingProcessor.func_242244_b(ModHelper.makeProcessor(I18n.func_135052_a("lordcraft.legacy.cost"), TextFormatting.WHITE, "" + val, TextFormatting.DARK_GREEN), IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.levels"), Style.field_240709_b_.func_240721_b_(TextFormatting.WHITE))));
		}
		
		return list;
	}
	
	@Override
	public boolean canDraw() {
		return super.canDraw() && ((BookScreen) this.container).getMode() == EBookMode.LEGACY;
	}
}
