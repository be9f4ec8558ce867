/*
 * A book button for one research entry, shown on page 3 when no research is in progress. getXAdj
 * decides the state from the client's SavedDataResearch record and the available-research list:
 * completed, locked, or open. Drawing, tooltip and click all branch on that one value. A completed
 * entry opens its own page. An open entry is either granted at once through a "g" message to the
 * server or started as the current research with a "b" message.
 */
package com.dorlaro.lordcraft.Utils.GUI;

import com.dorlaro.lordcraft.Utils.Capabilities.Research.IResearch;
import com.dorlaro.lordcraft.Utils.DataStorage.SavedDataResearch;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.BookMessage;
import com.dorlaro.lordcraft.Utils.Networking.BookMessageS;
import com.dorlaro.lordcraft.Utils.Research;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.text.translation.I18n;

public class ResButton extends LordButton
{
	private EResearch res;
	
	public ResButton(LordGuiContainer cont, EResearch res, int x, int y)
	{
		super(cont, x, y, 18, 18, 0, 0, 0, null, null);
		this.res = res;
	}
	
	public ResButton(LordGuiContainer cont, EResearch res, int x, int y, int indexX, int indexY)
	{
		// Places the button on an 18-pixel grid, so indexX 2 and indexY 1 give x+36 and y+18.
		this(cont, res, x + (indexX * 18), y + (indexY * 18));
	}
	
	public boolean isEnabled()
	{
		// Scans the list for the client player each call, so it is a linear pass per draw or
		// click.
		ArrayList<Research> research = Research.getAvailableResearch(Minecraft.func_71410_x().field_71439_g);
		for(Research r : research)
		{
			if(res == r.getRes()) return true;
		}
		return false;
	}
	
	@Nonnull
	@Override
	public List<String> getTooltip() 
	{
		List<String> text = new ArrayList<>();
		text.add("§B" + res.getName());
		int x = getXAdj();
		// 18 and 54 are the completed and locked codes from getXAdj; anything else counts as open.
		if(x == 18)
		{
			text.add("§A" + I18n.func_74838_a("book.res.complete"));
		}
		else if(x == 54)
		{
			text.add("§C" + I18n.func_74838_a("book.res.locked"));
		}
		else
		{
			text.add("§E" + I18n.func_74838_a("book.res.normal"));
		}
		return text;
	}
	
	@Override
	public boolean isVisible()
	{
		BookGuiContainer bookContainer = (BookGuiContainer) this.container;
		return bookContainer.getPage() == 3 && bookContainer.te.currentResearch == null;
	}
	
	@Override
	protected void drawBack(int mouseX, int mouseY)
	{
		int xAdj = getXAdj();
		// The state code doubles as the texture column, and hovering moves the row down to 18.
		this.container.getGui().func_73729_b(x, y, xAdj, hovering(mouseX, mouseY) ? 18 : 0, getWidth(), getHeight());
	}

	private int getXAdj() {
		// Looks up the client player's record by UUID string; get registers an empty store if none
		// exists, so the lookup needs the player's entry already present.
		IResearch research = SavedDataResearch.get(Minecraft.func_71410_x().field_71441_e).research.get(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString());
		// Completion wins over availability, so a finished entry reads as complete even if it is
		// no longer in the available list.
		if(research.getResearch().contains(res))
		{
			return 18;
		}
		else if(!isEnabled())
		{
			return 54;
		}
		else
		{
			return 0;
		}
	}
	
	@Override
	protected void drawFront(int mouseX, int mouseY) 
	{
		// Turns GUI item lighting on just for the icon draw and off again, so later flat sprites
		// are unaffected.
		RenderHelper.func_74520_c();
		Minecraft.func_71410_x().func_175599_af().func_175042_a(getIcon(), x + 1, y + 1);
        RenderHelper.func_74518_a();
	}

	private ItemStack getIcon() 
	{
		// Entries with no registered icon show an empty stack.
		if(ModHelper.resIcons.containsKey(res))
		{
			return ModHelper.resIcons.get(res);
		}
		else
		{
			return ItemStack.field_190927_a;
		}
	}
	
	public EResearch getRes()
	{
		return res;
	}

	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton) {
		int x = getXAdj();
		if(x == 18)
		{
			BookGuiContainer bookContainer = (BookGuiContainer) this.container;
			// Pages from 100 up are per-research pages, for example ordinal 4 opens page 104.
			bookContainer.setPage(100 + res.ordinal());
		}
		else if(x != 54)
		{
			BookGuiContainer bookContainer = (BookGuiContainer) this.container;
			// The left check runs on the book's player and the right on the client player; BASICS
			// is granted directly only while the client player lacks it.
			if(bookContainer.te.player.func_184812_l_() || res == EResearch.BASICS && !EResearch.hasResearch(Minecraft.func_71410_x().field_71439_g, EResearch.BASICS))
			{
				// Message format is UUID, ordinal and action letter separated by "~".
				BookMessageS.sendToServer(new BookMessage(bookContainer.te.player.func_110124_au().toString() + "~" + res.ordinal() + "~g"));
				// Math.sin and Math.cos take j as radians, so the 61 particles land at scattered
				// points on a circle of radius about 0.53 around the player, 0.35 above its feet.
				for(int j = 0; j <= 180; j +=3 )
				{
					double radius = 0.8 / 1.5;
					double x0 = bookContainer.te.player.field_70165_t + (Math.sin(j) * radius);
					double z0 = bookContainer.te.player.field_70161_v + (Math.cos(j) * radius);
					double y0 = bookContainer.te.player.field_70163_u + 0.35;
					bookContainer.te.player.func_130014_f_().func_175688_a(EnumParticleTypes.CRIT_MAGIC, 
								x0,
								y0,
								z0,
								0, 1.05, 0, new int[0]);
				}
			}
			else
			{
				// Progress starts at 0 and the glyph links are cleared so the new research begins
				// from an empty pattern.
				bookContainer.te.currentResearch = res;
				bookContainer.te.researchProg = 0;
				bookContainer.te.connections.clear();
				BookMessageS.sendToServer(new BookMessage(bookContainer.te.player.func_110124_au().toString() + "~" + bookContainer.te.currentResearch.ordinal() + "~b"));
			}
		}
	}
}
