/*
 * Draws a research-selection screen for an arcane researcher and handles its clicks. Each draw
 * pass rebuilds one button per EResearch and a pair of scroll buttons. Only researches held in the
 * tile's currentResearches take a row, and only the two rows at the scroll offset container.yOff
 * are shown. A click either moves yOff, or compares the clicked research's code word with the
 * tile's answer. It then sends a '~'-separated result message to the server and spawns particles
 * above the block.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Utils.Networking.researchUpdateMessage;
import com.dorlaro.lordcraft.Utils.Networking.researchUpdateMessageHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.config.GuiButtonExt;

import org.lwjgl.opengl.GL11;

public class arcaneResearcherGUIContainer extends GuiContainer
{

	public arcaneResearcherContainer container = null;
	public int ID = 0;

	/**
	 * Rebuilt on every draw pass, so the click handler depends on a draw having run first and sees
	 * the buttons of the latest frame.
	 */
	HashMap<ResearchButton, EResearch> buttons;
	ArrayList<GuiButtonExt> field_146292_n;

	public arcaneResearcherGUIContainer(int ID, arcaneResearcherContainer container)
	{
		super(container);
		this.container = container;
		this.ID = ID;
		// 176 by 166 is the size used below to centre the background texture and draw it.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;

		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/researchgui.png"));
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);

		// posI counts only held researches, so a row is placed at y + 3 + 30 * (posI - yOff). With
		// yOff 1, the second held research sits at y + 3 and the third at y + 33.
		buttons = new HashMap<>();
		int lastIndex = 0;
		int posI = 0;
		for (int i = 0; i < EResearch.values().length; i++)
		{	
			EResearch r = EResearch.values()[i];
			
			ResearchButton button = new ResearchButton(i, x + 29, y + 3 + (posI * 30) - (container.yOff * 30), r.toString(),
					new ResourceLocation("lordcraft", "textures/gui/button.png")); 
			
			// Buttons for researches that are not held stay in the map but are hidden, and they do
			// not advance posI.
			if(!container.te.currentResearches.contains(r))
				button.field_146125_m = false;
			else
				posI++;
		
			buttons.put(button, r);
				
			lastIndex = i;
		}

		field_146292_n = new ArrayList<GuiButtonExt>();
		// IDs follow the research IDs 0..n-1: with 4 researches the scroll buttons get 4 and 5. If
		// EResearch is empty, lastIndex stays 0.
		field_146292_n.add(new GuiButtonExt(lastIndex + 1, x + 148, y + 3, 20, 20, "/\\"));
		field_146292_n.add(new GuiButtonExt(lastIndex + 2, x + 148, y + 33, 20, 20, "\\/"));

		if(field_146292_n.size() < 2)
			for(GuiButtonExt button : field_146292_n)
				button.field_146125_m = false;
		
		// only the two rows next to the scroll buttons are shown
		for (ResearchButton button : buttons.keySet())
		{
			// Any row outside the two slots, above or below the scroll window, is hidden this
			// frame.
			if(button.field_146129_i != y + 3 && button.field_146129_i != y + 33)
				button.field_146125_m = false;
			else
				button.func_146112_a(field_146297_k, mouseX, mouseY);
		}
		
		for(GuiButtonExt button : field_146292_n)
			if(button.field_146125_m)
				button.func_146112_a(field_146297_k, mouseX, mouseY);

		for(ResearchButton button : buttons.keySet())
		{
			if(button.field_146125_m)
			{
				ArrayList<String> tooltip = new ArrayList<String>();
				tooltip.add(buttons.get(button).getCodeWord());

				// The code word shows as a tooltip only while the pointer is within the button's
				// bounds, edges included.
				if(mouseInArea(mouseX, mouseY, button.field_146128_h, button.field_146129_i, button.field_146128_h + button.field_146120_f, button.field_146129_i + button.field_146121_g))
					drawHoveringText(tooltip, mouseX + 4, mouseY - 8, field_146289_q);
			}
		}

	}

	private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2)
	{
		return mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2;
	}

	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		// Index 0 is the up button and index 1 is the down button, by the order they were added in
		// the draw pass.
		for(int i = 0; i < this.field_146292_n.size(); i++)
			if(this.field_146292_n.get(i).func_146116_c(field_146297_k, mouseX, mouseY))
			{
				if(i == 0)
				{
					if(container.yOff != 0)
						container.yOff--;
				}
				else
				{
					// With 5 held researches, yOff advances from 0, 1 and 2, so it stops at 3 and
					// shows rows 3 and 4.
					if(container.yOff <= container.te.currentResearches.size() - 3)
						container.yOff++;
				}
			}

		for (ResearchButton button : buttons.keySet())
		{
			if(!button.field_146125_m)
				continue;

			if (button.func_146116_c(field_146297_k, mouseX, mouseY))
			{
				// The comparison ignores case. A match advances the research and resets the scroll
				// to the top.
				if (container.te.getAnswer().equalsIgnoreCase(buttons.get(button).getCodeWord()))
				{
					container.te.updateResearch();
					container.yOff = 0;

					container.te.func_145831_w().func_175688_a(EnumParticleTypes.VILLAGER_HAPPY, container.te.func_174877_v().func_177958_n() + 0.5D,
							container.te.func_174877_v().func_177956_o() + 1.2D, container.te.func_174877_v().func_177952_p() + 0.5D, 0.0D, 0.0D, 0.0D, new int[0]);

					// The fields are the player's func_110124_au string, the research ordinal, the
					// three func_174877_v values and the match result.
					researchUpdateMessageHandler.sendToServer(new researchUpdateMessage(
							field_146297_k.field_71439_g.func_110124_au().toString() + "~" + buttons.get(button).ordinal() + "~" + container.te.func_174877_v().func_177958_n()
							+ "~" + container.te.func_174877_v().func_177956_o() + "~" + container.te.func_174877_v().func_177952_p() + "~" + "true"));
				}
				else
				{
					researchUpdateMessageHandler.sendToServer(new researchUpdateMessage(
							field_146297_k.field_71439_g.func_110124_au().toString() + "~" + buttons.get(button).ordinal() + "~" + container.te.func_174877_v().func_177958_n()
							+ "~" + container.te.func_174877_v().func_177956_o() + "~" + container.te.func_174877_v().func_177952_p() + "~" + "false"));

					container.te.func_145831_w().func_175688_a(EnumParticleTypes.FLAME, container.te.func_174877_v().func_177958_n() + 0.5D,
							container.te.func_174877_v().func_177956_o() + 1.2D, container.te.func_174877_v().func_177952_p() + 0.5D, 0.0D, 0.0D, 0.0D, new int[0]);
				}
			}
		}
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}

}
