/*
 * A book button for one letter tile, shown on page 3 while a research is in progress. It is usable
 * only when the tile entity's unlocked array is true at the letter's offset from 'a'. Clicking a
 * usable letter replaces the glyph connections with that letter's pattern via GlowButton.populate.
 * Drawing layers the letter's own texture, then lock and hover overlays from the sprite sheet.
 */
package com.dorlaro.lordcraft.Utils.GUI;

import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class LetterButton extends LordButton
{
	private char c;
	
	public LetterButton(LordGuiContainer container, int x, int y, char c) 
	{
		super(container, x, y, 18, 18, 0, 0, 0, null, null);
		this.c = c;
	}
	
	@Override
	public boolean isVisible()
	{
		BookGuiContainer bookContainer = (BookGuiContainer) this.container;
		return bookContainer.getPage() == 3 && bookContainer.te.currentResearch != null;
	}
	
	public boolean canUse()
	{
		BookGuiContainer bookContainer = (BookGuiContainer) this.container;
		try
		{
			// 'a' maps to index 0; any exception, such as an index outside the array, counts as
			// not usable.
			return bookContainer.te.unlocked[c - 97];
		}
		catch(Exception e)
		{
			return false;
		}
	}
	
	@Override
	protected void drawBack(int mouseX, int mouseY) 
	{
		// Binds a per-letter texture, so the sprite sheet must be rebound before the overlays
		// below.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/items/tile_" + c + ".png"));
		((LordGuiContainer) this.container.getGui()).drawScaledRect(x + 1, y + 1, 16, 16);
		setupSpriteSheet();
		GlStateManager.func_179147_l();
		if(!canUse())
		{
			// Lock overlay; a locked, hovered letter gets both overlays drawn on top of each
			// other.
			this.container.getGui().func_73729_b(x + 2, y + 2, 72, 0, 14, 14);
		}
		if(hovering(mouseX, mouseY))
		{
			this.container.getGui().func_73729_b(x + 2, y + 2, 72, 14, 14, 14);
		}
		GlStateManager.func_179084_k();
	}
	
	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton) 
	{
		if(canUse())
		{
			BookGuiContainer bookContainer = (BookGuiContainer) this.container;
			bookContainer.te.connections.clear();
	    	// Clearing first matters because populate only adds links; old ones would otherwise
	    	// change what make decodes.
	    	GlowButton.populate(bookContainer.te.connections, c);
		}
	}
	
	private ItemStack getIcon() 
	{
		// Metadata is the letter's offset plus one, so 'a' gives 1 and 'z' gives 26.
		return new ItemStack(EItems.TILE.getItem(), 1, c - 97 + 1);
	}
	
	@Nonnull
	@Override
	public List<String> getTooltip() 
	{
		String colorCode = "§C";
		String status = "Unknown";
		try
		{
			if(canUse())
			{
				colorCode = "§B";
				status = "Learned";
			}
		}
		catch(Exception e)
		{
			
		}
		// toUpperCase also raises the formatting code's letter along with the shown letter.
		return ModHelper.wrap(new String[]{(colorCode + c).toUpperCase(), status});
	}
}
