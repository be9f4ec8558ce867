/*
 * A book button, shown only while the tile entity is researching, that finishes the current
 * research at once by paying inscription tiles. The cost is the length of the research's text,
 * taken from the single largest inscription-tile stack the player holds. On success it tells the
 * server with a "d" message, adds the research on the client, resets the tile entity's research
 * state and spawns a particle ring. The tooltip shows the same cost.
 */
package com.dorlaro.lordcraft.Utils.GUI;

import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.BookMessage;
import com.dorlaro.lordcraft.Utils.Networking.BookMessageS;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.text.translation.I18n;

public class ResProgButtonForce extends GuiElement implements IClickable
{
	public ResProgButtonForce(BookGuiContainer container, int x, int y) 
	{
		super(container, x, y, 0);
		// Starts hidden, but isVisible below ignores this field and follows the researching flag.
		this.visible = false;
	}

	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton) 
	{
		BookGuiContainer cont = this.getContainer();
    	EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
    	// Needs currentResearch to be set; the ordinal round trip through values() gives back the
    	// same constant.
    	int res  = cont.te.currentResearch.ordinal();
    	EResearch r = EResearch.values()[res];
    	int val = r.getText().length();
    	// Only one stack is checked, so tiles split across stacks do not add up; needing 3 with
    	// stacks of 2 and 2 does nothing.
    	int slot = ModHelper.getBiggestSlotFor(player, new ItemStack(EItems.INSCRIPTION_TILE.getItem()));
    	// A zero-length text costs nothing and skips both the slot check and the shrink.
    	if(val != 0 && (slot == -1 || player.field_71071_by.func_70301_a(slot).func_190916_E() < val))return;
    	if(val != 0)
    	{
	    	player.field_71071_by.func_70301_a(slot).func_190918_g(val);
			// Marks the inventory changed after shrinking the stack in place.
			player.field_71071_by.func_70296_d();
    	}
		BookMessageS.sendToServer(new BookMessage(cont.te.player.func_110124_au().toString() + "~" + res + "~d"));
		EResearch.addResearch(player, EResearch.values()[res]);
		cont.te.currentResearch = null;
		// -1 marks no progress, unlike the 0 set when a research starts.
		cont.te.researchProg = -1;
		cont.te.researching = false;
		// Same ring as in ResButton: 61 particles at j radians on a circle of radius about 0.53.
		for(int j = 0; j <= 180; j +=3 )
		{
			double radius = 0.8 / 1.5;
			double x0 = cont.te.player.field_70165_t + (Math.sin(j) * radius);
			double z0 = cont.te.player.field_70161_v + (Math.cos(j) * radius);
			double y0 = cont.te.player.field_70163_u + 0.35;
			cont.te.player.func_130014_f_().func_175688_a(EnumParticleTypes.CRIT_MAGIC, 
						x0,
						y0,
						z0,
						0, 1.05, 0, new int[0]);
		}
	}

	@Override
	public boolean isVisible() 
	{
		return ((BookGuiContainer) container).te.researching;
	}
	
	@Override
	public int getHeight() 
	{
		return 18;
	}

	@Override
	public int getWidth() 
	{
		return 18;
	}

	@Override
	public @Nonnull List<String> getTooltip()
	{
		List<String> tooltips = new ArrayList<>();
		BookGuiContainer cont = this.getContainer();
    	// Like onClick, this requires currentResearch to be non-null.
    	int res  = cont.te.currentResearch.ordinal();
    	EResearch r = EResearch.values()[res];
    	int val = r.getText().length();
    	tooltips.add("§B" + I18n.func_74838_a("tooltip.res.force_continue"));
    	tooltips.add(val + "x " + I18n.func_74838_a("item.inscription_tile.name"));
		return tooltips;
	}

	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) 
	{
		// The background is drawn after the parent's draw and before rebinding the sprite sheet;
		// the parent's return value is passed through unchanged.
		int ret = super.draw(currentSheet, mouseX, mouseY);
		drawBack(mouseX, mouseY);
		this.setupSpriteSheet();
		return ret;
	}

	private void drawBack(int mouseX, int mouseY) 
	{
		int xOff = 0;
		// Sprite sits at row 69 of the sheet, with the hover frame 18 pixels to the right.
		int yOff = 69;
		if(hovering(mouseX, mouseY)) xOff += 18;
		this.container.getGui().func_73729_b(x, y, xOff, yOff, 18, 18);
	}
	
	public BookGuiContainer getContainer()
	{
		return (BookGuiContainer) container;
	}
}
