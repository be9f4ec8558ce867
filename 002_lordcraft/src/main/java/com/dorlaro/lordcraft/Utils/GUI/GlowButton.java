/*
 * Glyph-drawing helpers for the research book: a list of 11 small button positions plus an
 * encoding between lowercase letters and connections among those buttons. Connections live in a
 * HashMap from a button index to the one index it links to. populate writes the links for a
 * letter, make reads them back into the letter, and hasConnect checks a link in either direction.
 * bindTexture sets the sheet that render draws from.
 */
package com.dorlaro.lordcraft.Utils.GUI;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

public class GlowButton 
{
	private int x, y;
	
	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public boolean isHovering() {
		return hovering;
	}

	public void setHovering(boolean hovering) {
		this.hovering = hovering;
	}

	private boolean hovering = false;
	
	public GlowButton(int x, int y)
	{
		this.x = x;
		this.y = y;
	}
	
	public void render(GuiContainer cont)
	{
		// Draws a 7 by 7 sprite from row 249 of the bound sheet, using the column at 7 when
		// hovering and 0 otherwise, offset by the GUI's left and top.
		cont.func_73729_b(cont.getGuiLeft() + x, cont.getGuiTop() + y, hovering ? 7 : 0, 249, 7, 7);
	}
	
	public static void bindTexture(GuiContainer cont)
	{
		cont.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/book_assets.png"));
	}
	
	public static ArrayList<GlowButton> getButtonsForLetter()
	{
		// List index is the button id used in the connection map: 0 and 1 are the top and bottom
		// of the x=59 column, 2 to 6 run upward at x=99 from y=215 in steps of 15, and 7 to 10 run
		// down at x=19 from y=35 in steps of 20.
		ArrayList<GlowButton> list = new ArrayList<>();
		list.add(new GlowButton(59, 25));
		list.add(new GlowButton(59, 225));
		for(int i = 0; i < 5; i++)
		{
			list.add(new GlowButton(99, 215 - (i * 15)));
		}
		for(int i = 0; i < 4; i++)
		{
			list.add(new GlowButton(19, 35 + (i * 20)));
		}
		return list;
	}
	
	/**
	 * Requires a 0 to 1 link, or returns char 0. Each link from 1 to buttons 2..6 adds 1 and each
	 * link from 0 to buttons 7..10 adds 6, starting at 'a' (97). One link to 7 and one to 2 give
	 * 97+6+1=104, 'h'. The top total, 97+5+24=126, goes past 'z' (122) and returns 0.
	 */
	public static char make(HashMap<Integer, Integer> map)
	{
		char make = 97;
		if(!hasConnect(map, 0, 1)) return (char) 0;
			
		for(int i = 0; i < 5; i++)//2-6
		{
			if(hasConnect(map, 1, i + 2)) make ++;
		}
		for(int i = 0; i < 4; i++)//7-10
		{
			if(hasConnect(map, 0, i + 7)) make += 6;
		}
		if(make > 122)
		{
			make = (char) 0;
		}
		return make;
	}
	
	/**
	 * Inverse of make: letters outside 'a' to 'z' leave the map unchanged. For 'z', val is 25, so
	 * the first loop links buttons 7 to 10 (24) and the second links button 2 (1). Links are
	 * stored as key i+2 mapped to 1 because each key holds just one partner, so key 1 cannot keep
	 * several.
	 */
	public static void populate(HashMap<Integer, Integer> map, int c)
	{
		if(c > 122 || c < 97) return;
		int val = c - 97;
		for(int i = 0; i < 4; i++)//7-10
		{
			if(val - 6 >= 0)
			{
				map.put(i + 7, 0);
				val -= 6;
			}
		}
		for(int i = 0; i < 5; i++)//2-6
		{
			if(val - 1 >= 0)
			{
				map.put(i + 2, 1);
				val -= 1;
			}
		}
		map.put(0, 1);
	}
	
	public static boolean hasConnect(HashMap<Integer, Integer> map, int first, int second)
	{
		// Checks both directions because a link may be stored under either end's key.
		return (map.containsKey(first) && map.get(first) == second) || (map.containsKey(second) && map.get(second) == first);
	}
}
