/*
 * Draws the transmuter GUI and runs its three buttons: colour, index and shifting. Each button
 * reads the current state from the container's block entity for its tooltip and drawing. A press
 * does not change the client copy. It sends the wanted value to the server under a string id: "-1"
 * for colour, "-2" for index and "-4" for shifting. These are the ids
 * TransmuterTE.handleNetworkMessage handles, and the block entity does the wrapping and range
 * checks.
 */
package com.dorlaro.lordcraft.Blocks.BlockTransmuter;

import com.dorlaro.lordcraft.Blocks.MulticolouredBlocks.MultiColoredBlockItem;
import com.dorlaro.lordcraft.UI.Elements.Buttons.SpecialButton;
import com.dorlaro.lordcraft.UI.Screens.StandardScreen;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.dorlaro.lordcraft.Util.Helpers.InputHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

//Screen for the control and GUI of the TransmuterTE
public class TransmuterScreen extends StandardScreen<TransmuterContainer> {

	public TransmuterScreen(TransmuterContainer container, PlayerInventory playerInventory,
			ITextComponent title) {
		// The GUI is 176 wide and 166 high; the title argument is not passed on.
		super(container, 176, 166);
	}
	
	@Override
	public void func_231160_c_() {
		super.func_231160_c_();
		
		// All three buttons sit at y 29, at x 121, 37 and 8, and each is given tooltip, press and
		// render callbacks.
		new SpecialButton(this, 121, 29, 0, this::getColourButtonText, this::colourButtonPress, this::colourButtonRender);
		new SpecialButton(this, 37, 29, 0, this::getIndexButtonText, this::indexButtonPress, this::buttonRender);
		new SpecialButton(this, 8, 29, 0, this::getShiftingButtonText, this::shiftingButtonPress, this::shiftingButtonRender);
	}

	@Override
	public void drawBack(MatrixStack stack, float partialTicks, int mouseX, int mouseY) {
		// Binds the transmuter texture and draws it from its top-left corner across the GUI area.
		field_230706_i_.func_110434_K().func_110577_a(new ResourceLocation("lordcraft", "textures/gui/blocktrans.png"));
		func_238474_b_(stack, x, y, 0, 0, field_146999_f, field_147000_g);
	}
	
	
	//Tooltip of the colour button: its label and the name of the selected colour.
	public List<IReorderingProcessor> getColourButtonText() {
		// Stored colours are one-based against MultiColoredBlockItem's names, so colour 3 looks up
		// name 2.
		int i = container.te.getColour();
		String colour = I18n.func_135052_a(MultiColoredBlockItem.getColorName(i - 1));
		return ModHelper.wrap(IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.tooltip.colour_button"), Style.field_240709_b_.func_240721_b_(TextFormatting.WHITE)),
				IReorderingProcessor.func_242239_a(colour, Style.field_240709_b_.func_240721_b_(TextFormatting.WHITE)));
	}
	
	public void colourButtonPress(int mouseButton) {
		// A left click (button 0) asks for the next colour and any other button asks for the
		// previous one. The value may leave 0..20: for example 20 + 1 sends 21, which setColour on
		// the block entity wraps to 0.
		int n = container.te.getColour();
		if(mouseButton == 0) n++;
		else n--;
		NetworkHelper.dataToServer("-1", n);
	}
	
	//Draws the hover border, then fills the button with the selected colour.
	public void colourButtonRender(MatrixStack stack, int x, int y, double mouseX, double mouseY) {
		buttonRender(stack, x, y, mouseX, mouseY);
		int i = container.te.getColour();
		// With colour 0 the fill stays black. Otherwise colour i uses ColorHelper's multiplier for
		// i - 1, split into float components for the Color constructor.
		int color = 0;
		if (i != 0) color = ColorHelper.colorMultiplier(i - 1);
		float[] c = ColorHelper.rgbTo3f(color);
		func_238467_a_(stack, x + 1, y + 1, x + 17, y + 17, new Color(c[0], c[1], c[2]).getRGB());
		// Resets the draw colour to white with full alpha after the fill.
		GlStateManager.func_227702_d_(1.0f, 1.0f, 1.0f, 1.0f);
	}
	
	//Shared hover border for the buttons of this screen.
	public void buttonRender(MatrixStack stack, int x, int y, double mouseX, double mouseY) {
		// The button area is an 18x18 square. Its top and left edges use buttonHover1 and its
		// right and bottom edges use buttonHover2, each one pixel thick.
		if (InputHelper.mouseInArea(mouseX, mouseY, x, y, x + 18, y + 18)) {
			//hover color.
			func_238467_a_(stack, x, y, x + 18, y + 1, ColorHelper.buttonHover1);
			func_238467_a_(stack, x, y, x + 1, y + 18, ColorHelper.buttonHover1);
			func_238467_a_(stack, x + 17, y, x + 18, y + 18, ColorHelper.buttonHover2);
			func_238467_a_(stack, x, y + 17, x + 18, y + 18, ColorHelper.buttonHover2);
			GlStateManager.func_227702_d_(1.0f, 1.0f, 1.0f, 1.0f);
		}
	}
	
	
	//Index into the item lists of the current template.
	public List<IReorderingProcessor> getIndexButtonText() {
		// A maxIndex of 0 means there is no template or the list is empty, so no position is
		// shown. Otherwise the index is shown one-based: index 0 of 3 reads "1 / 3".
		if (container.te.getMaxIndex() != 0) {
			int i = container.te.getIndex();
			return ModHelper.wrap(IReorderingProcessor.func_242239_a(ModHelper.concat(i + 1, " / ", container.te.getMaxIndex()), Style.field_240709_b_.func_240721_b_(TextFormatting.WHITE)));
		}
		return ModHelper.wrap(IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.tooltip.index_button_no"), Style.field_240709_b_.func_240721_b_(TextFormatting.WHITE)));
	}
	
	public void indexButtonPress(int mouseButton) {
		// Uses the same click rule as the colour button; setIndex wraps the value, so -1 becomes
		// maxIndex - 1.
		int n = container.te.getIndex();
		if(mouseButton == 0) n++;
		else n--;
		NetworkHelper.dataToServer("-2", n);
	}
	
	
	//Whether the system should shift the input item into the output slot, for easy-peasy automation using hoppers or whatever.
	//default is false
	public List<IReorderingProcessor> getShiftingButtonText() {
		if (container.te.shifting) {
			return ModHelper.wrap(IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.tooltip.shifting"), Style.field_240709_b_.func_240721_b_(TextFormatting.WHITE)));
		}
		return ModHelper.wrap(IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.tooltip.shifting_no"), Style.field_240709_b_.func_240721_b_(TextFormatting.WHITE)));
	}
	
	public void shiftingButtonPress(int mouseButton) {
		// Sends the opposite of the current flag as 1 or 0, because the handler treats only 1 as
		// true.
		int n = 0;
		if (!container.te.shifting) n = 1;
		NetworkHelper.dataToServer("-4", n);
	}
	
	//Draws the hover border and, while shifting is on, the shifting icon.
	public void shiftingButtonRender(MatrixStack stack, int x, int y, double mouseX, double mouseY) {
		buttonRender(stack, x, y, mouseX, mouseY);
		if (container.te.shifting) {
			// Draws a 16x16 icon from texture coordinates 228,86 inside the one-pixel border.
			func_238474_b_(stack, x + 1, y + 1, 228, 86, 16, 16);
		}
	}
	
}
