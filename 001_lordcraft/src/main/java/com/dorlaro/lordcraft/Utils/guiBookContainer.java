/*
 * Draws a book-style guide screen around a bookContainer and lets the player move between a
 * contents page and six topic pages. The overridden background method centres a 256 by 256 panel,
 * saves its top-left corner in topLeftX and topLeftY, draws the book texture, then draws the text
 * for the current value of page, plus a Back label on every page but the contents. The click
 * handler reads the same corner fields to place its hit boxes and sets page from the click
 * position. Drawing and clicking both read EResearch.hasResearch for container.player, so the
 * contents entries that are shown match the ones that can be clicked. A draw must run before
 * clicks can be placed correctly, because only the draw method updates the corner fields.
 */
package com.dorlaro.lordcraft.Utils;

import com.dorlaro.lordcraft.Research.EResearch;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Subclass of GuiContainer built around a bookContainer. Every research check in this class reads
 * the player field of that container.
 */
public class guiBookContainer extends GuiContainer
{
	/**
	 * Kept as a bookContainer rather than the superclass's general container type, so both the
	 * draw method and the click handler can read container.player directly. It is the same object
	 * the constructor passes to super.
	 */
	public bookContainer container = null;
	/**
	 * Set only by the constructor. No method shown here reads it.
	 */
	public int ID = 0;
	
	/**
	 * Selects the page to draw. 0 is the contents list, 1 to 6 are the topic pages, and any other
	 * value draws only the Back label. It starts at 0, so the book opens on the contents. Only the
	 * click handler changes it here, although the field is public.
	 */
	public int page = 0;
	
	/**
	 * Screen position of the panel's top-left corner. The draw method writes both values on every
	 * frame and the click handler reads them to build its hit boxes. Before the first draw both
	 * are 0, so a click at that point would be tested against boxes near the screen origin.
	 */
	int topLeftX = 0;
	int topLeftY = 0;
	
	/**
	 * Passes the container to the superclass and keeps a typed reference to the same container. ID
	 * is only stored.
	 */
	public guiBookContainer(int ID, bookContainer container)
	{
		super(container);
		this.container = container;
		this.ID = ID;
		
        // Both dimensions are set to 256. This matches the 256 by 256 texture region that the draw
        // method copies and the centring arithmetic that uses these fields. Changing them moves
        // the computed corner, and with it every text position and hit box.
        this.field_146999_f = 256;
        this.field_147000_g = 256;
	}
	
	/**
	 * Does all per-frame layout: it centres the panel, records the corner, draws the texture,
	 * draws the current page's text and then adds Back where needed. All text is placed in
	 * absolute screen coordinates as fixed offsets from x and y, so it moves with the panel.
	 */
	@Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		// Sets the OpenGL colour to opaque white so the texture that follows keeps its own colours
		// instead of being tinted by a colour left over from earlier drawing.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	    // Centres the panel by taking the outer size, subtracting the panel size and halving with
	    // integer division. For example, an outer width of 427 gives (427 - 256) / 2 = 85, and the
	    // leftover odd pixel ends up on the right side.
	    int x = (this.field_146294_l - this.field_146999_f) / 2;
	    int y = (this.field_146295_m - this.field_147000_g) / 2;
	    
	    // The click handler has no other way to find the panel, so these values must be saved
	    // here. Because they are refreshed every frame, the hit boxes follow the panel when the
	    // outer size changes.
	    topLeftX = x;
	    topLeftY = y;
	    
	    // Binds book.png from the lordcraft resource domain. The next call copies a region
	    // starting at texture offset 0,0, the size of the panel, to the panel's corner.
	    this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/book.png"));
	    this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
	    
	    // Reused for every line. Each branch assigns it before each draw call, so its starting
	    // value is never drawn.
	    String text = "";
	    
	    // Contents page. Entries are drawn in pairs, and each pair appears only when the player
	    // holds the matching research. They sit at x+6 on fixed rows from y+10 to y+110, 20 pixels
	    // apart. The click handler tests the same research and the same rows, so an entry that is
	    // not drawn cannot be clicked either.
	    if(page == 0)
	    {
	    	// The colour is packed as 0xRRGGBB: 178 << 16 is 11665408, green adds 0 and blue adds
	    	// 255, giving 11665663 (0xB200FF). 000 is an octal literal but is still zero. The top
	    	// byte stays 0, whereas Color.DARK_GRAY.getRGB() used for body text carries 0xFF
	    	// there.
	    	int r = 178;
	    	int g = 000;
	    	int b = 255;
	    	int colour = (r << 16) | (g << 8) | b;
	    	
	    	// BASICS unlocks two entries, Basic Research at y+10 and Mana System at y+30. The
	    	// click handler maps them to pages 1 and 2.
	    	if(EResearch.hasResearch(EResearch.BASICS, container.player))
	    	{
	    		text = "§nBasic Research";
	    		this.func_73731_b(this.field_146289_q, text, x + 6, y + 10, colour);
	    		text = "§nMana System";
	    		this.func_73731_b(this.field_146289_q, text, x + 6, y + 30, colour);
	    	}
	    	// STAFFS unlocks the entries at y+50 and y+70, which open pages 3 and 4.
	    	if(EResearch.hasResearch(EResearch.STAFFS, container.player))
	    	{
	    		text = "§nStaffs";
	    		this.func_73731_b(this.field_146289_q, text, x + 6, y + 50, colour);
	    		text = "§nAdvanced Research";
	    		this.func_73731_b(this.field_146289_q, text, x + 6, y + 70, colour);
	    	}
	    	// RUNES unlocks the entries at y+90 and y+110, which open pages 5 and 6.
	    	if(EResearch.hasResearch(EResearch.RUNES, container.player))
	    	{
	    		text = "§nRune Crafting";
	    		this.func_73731_b(this.field_146289_q, text, x + 6, y + 90, colour);
	    		text = "§nRune Usage";
	    		this.func_73731_b(this.field_146289_q, text, x + 6, y + 110, colour);
	    	}
	    	
	    	// Drawn whatever research the player holds, so the contents page always shows at least
	    	// this hint, on the right half at x+134.
	    	text = "§LClick on a section";
	    	this.func_73731_b(this.field_146289_q, text, x + 134, y + 10, colour);
	    }
	    else if(page == 1)
	    {
	    	// Page 1, opened from the Basic Research entry. All six topic pages share this layout:
	    	// a heading in the purple colour at x+3, y+10, a left body column at x+3 from y+25
	    	// downward, and a right column at x+131 from y+5, with rows 10 pixels apart. Lines are
	    	// split by hand and nothing wraps them, so a longer string would run past its column.
	    	int r = 178;
	    	int g = 000;
	    	int b = 255;
	    	int colour = (r << 16) | (g << 8) | b;
	    	
	    	text = "§nBasic Research";
	    	// The heading reuses the contents-page colour and sits at x+3, three pixels further
	    	// left than the entries on the contents page.
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 10, colour);
	    	
	    	text = "§LCraft an Elemental";
	    	// Body text uses java.awt's DARK_GRAY, RGB 64, 64, 64, passed as the full int from
	    	// getRGB. Here the left column runs from y+25 to y+235, which is 22 lines.
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 25, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§LWorkbench. To use";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 35, Color.DARK_GRAY.getRGB());

	    	text = "§Lyour research you";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 45, Color.DARK_GRAY.getRGB());

	    	text = "§Lmust place this book";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 55, Color.DARK_GRAY.getRGB());

	    	text = "§Linto the extra slot.";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 65, Color.DARK_GRAY.getRGB());

	    	text = "§LFurther research";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 75, Color.DARK_GRAY.getRGB());

	    	text = "§Lwill require you";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 85, Color.DARK_GRAY.getRGB());

	    	text = "§Lto have possession";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 95, Color.DARK_GRAY.getRGB());

	    	text = "§Lof a Researching";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 105, Color.DARK_GRAY.getRGB());

	    	text = "§LTable and an";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 115, Color.DARK_GRAY.getRGB());

	    	text = "§LElemental Inscriber.";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 125, Color.DARK_GRAY.getRGB());

	    	text = "§LTo research simply";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 135, Color.DARK_GRAY.getRGB());

	    	text = "§Lhover over your";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 145, Color.DARK_GRAY.getRGB());

	    	text = "§Lchoice, note the";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 155, Color.DARK_GRAY.getRGB());

	    	text = "§Lword that appears";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 165, Color.DARK_GRAY.getRGB());

	    	text = "§Lsimply enter the";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 175, Color.DARK_GRAY.getRGB());

	    	text = "§Lword into the";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 185, Color.DARK_GRAY.getRGB());

	    	text = "§Lslots below using";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 195, Color.DARK_GRAY.getRGB());

	    	text = "§LInscription Tiles.";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 205, Color.DARK_GRAY.getRGB());

	    	text = "§LThe text on them";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 215, Color.DARK_GRAY.getRGB());

	    	text = "§Lcan be changed in";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 225, Color.DARK_GRAY.getRGB());

	    	text = "§LThe Inscriber.";
	    	// Last line of the left column, at y+235. This is the lowest row any page uses, still
	    	// inside the 256-pixel panel.
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 235, Color.DARK_GRAY.getRGB());

	    	
	    	
	    	// The right column starts at x+131, just past the 128-pixel midpoint, and 5 pixels
	    	// higher than the left body. On this page it runs from y+5 to y+225, which is 23
	    	// lines, the longest right column of any page.
	    	text = "§LPlace a block of";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 5, Color.DARK_GRAY.getRGB());

	    	text = "§Lsimple crystal";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 15, Color.DARK_GRAY.getRGB());

	    	text = "§Lthen a lava";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 25, Color.DARK_GRAY.getRGB());
	    	

	    	text = "§Lsource on that.";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 35, Color.DARK_GRAY.getRGB());

	    	text = "§Lsurround the lava";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 45, Color.DARK_GRAY.getRGB());

	    	text = "§Lwith four iron";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 55, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lblocks, then";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 65, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lsimply right";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 75, Color.DARK_GRAY.getRGB());

	    	text = "§Lclick on the";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 85, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lcrystal to form";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 95, Color.DARK_GRAY.getRGB());
	    	

	    	// This line continues the sentence from the rows above, so the rows must stay
	    	// consecutive for the text to read in order.
	    	text = "§LThe Arcane Forge.";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 105, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§LThe forge has two";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 115, Color.DARK_GRAY.getRGB());
	    	

	    	text = "§Lsections to it";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 125, Color.DARK_GRAY.getRGB());

	    	text = "§Lthe furnace is a";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 135, Color.DARK_GRAY.getRGB());

	    	text = "§Lslow furnace but";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 145, Color.DARK_GRAY.getRGB());

	    	text = "§Ldoes not require";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 155, Color.DARK_GRAY.getRGB());

	    	text = "§Lany fuel to run.";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 165, Color.DARK_GRAY.getRGB());

	    	text = "§LThe forge requires";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 175, Color.DARK_GRAY.getRGB());

	    	text = "§La crystal pool and";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 185, Color.DARK_GRAY.getRGB());

	    	text = "§Lyour book to run.";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 195, Color.DARK_GRAY.getRGB());

	    	text = "§LDifferent elements";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 205, Color.DARK_GRAY.getRGB());

	    	text = "§Lprovide different";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 215, Color.DARK_GRAY.getRGB());

	    	text = "§Lamounts of power.";
	    	// The right column ends at y+225, above the Back label drawn at y+240 for every topic
	    	// page.
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 225, Color.DARK_GRAY.getRGB());
	    }
	    else if(page == 2)
	    {
	    	// Page 2, opened from the Mana System entry, which needs BASICS. The colour is
	    	// recomputed locally with the same channels, so it matches the other headings.
	    	int r = 178;
	    	int g = 000;
	    	int b = 255;
	    	int colour = (r << 16) | (g << 8) | b;
	    	
	    	text = "§nMana System";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 10, colour);
	    	
	    	text = "§LMana is split up";
	    	// The left column runs from y+25 to y+235, 22 lines, the same depth as page 1.
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 25, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Linto six elements.";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 35, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§LEach requires";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 45, Color.DARK_GRAY.getRGB());

	    	text = "§Lslightly different";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 55, Color.DARK_GRAY.getRGB());

	    	text = "§Litems to collect";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 65, Color.DARK_GRAY.getRGB());

	    	text = "§Land store.";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 75, Color.DARK_GRAY.getRGB());

	    	text = "§LMana Batteries can";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 85, Color.DARK_GRAY.getRGB());

	    	text = "§Lbe placed anywhere";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 95, Color.DARK_GRAY.getRGB());

	    	text = "§Lin the world, to";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 105, Color.DARK_GRAY.getRGB());

	    	text = "§Luse them you must";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 115, Color.DARK_GRAY.getRGB());

	    	text = "§Lactivate them with";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 125, Color.DARK_GRAY.getRGB());

	    	text = "§La mana siphon of";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 135, Color.DARK_GRAY.getRGB());

	    	text = "§Lan element, this";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 145, Color.DARK_GRAY.getRGB());

	    	text = "§Lwill attune it.";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 155, Color.DARK_GRAY.getRGB());

	    	text = "§LTo charge, drop";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 165, Color.DARK_GRAY.getRGB());

	    	text = "§Lcrystals near it";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 175, Color.DARK_GRAY.getRGB());

	    	text = "§Land its energy will";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 185, Color.DARK_GRAY.getRGB());

	    	// The number in this line is only display text. Nothing in this class reads or uses
	    	// it.
	    	text = "§Lincrease by 1000.";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 195, Color.DARK_GRAY.getRGB());

	    	text = "§LBatteries are";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 205, Color.DARK_GRAY.getRGB());

	    	text = "§Llinked to a player";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 215, Color.DARK_GRAY.getRGB());

	    	text = "§Lby using a crystal";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 225, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lpool on them.";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 235, Color.DARK_GRAY.getRGB());
	    	
	    	
	    	
	    	text = "§LOnce a crystal";
	    	// The right column runs from y+5 to y+195, 20 lines, leaving the area above the Back
	    	// label empty.
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 5, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lpool is linked to";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 15, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§La battery it can";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 25, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lbe kept in the";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 35, Color.DARK_GRAY.getRGB());

	    	text = "§Lplayer's inventory";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 45, Color.DARK_GRAY.getRGB());

	    	text = "§Lto power items or";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 55, Color.DARK_GRAY.getRGB());

	    	text = "§Lplaced into a";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 65, Color.DARK_GRAY.getRGB());

	    	text = "§Lmachine to power it.";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 75, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§LMultiple pools can";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 85, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lbe linked to the";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 95, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lsame battery.";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 105, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§LRight clicking";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 115, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lwith a pool tells";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 125, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lyou how much";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 135, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lenergy is in";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 145, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lthe linked battery";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 155, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lbattery capacity";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 165, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lcan be expanded by";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 175, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lusing more siphons";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 185, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lon them.";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 195, Color.DARK_GRAY.getRGB());
	    }
	    else if(page == 3)
	    {
	    	// Page 3, opened from the Staffs entry, which needs STAFFS research.
	    	int r = 178;
	    	int g = 000;
	    	int b = 255;
	    	int colour = (r << 16) | (g << 8) | b;
	    	
	    	text = "§nStaffs";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 10, colour);
	    	
	    	text = "§LThey are powered";
	    	// The left column again fills y+25 to y+235, 22 lines, and reaches the bottom row.
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 25, Color.DARK_GRAY.getRGB());

	    	text = "§Lby having a";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 35, Color.DARK_GRAY.getRGB());

	    	text = "§Lcrystal pool";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 45, Color.DARK_GRAY.getRGB());

	    	text = "§Lof that element";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 55, Color.DARK_GRAY.getRGB());

	    	text = "§Lin your inventory.";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 65, Color.DARK_GRAY.getRGB());

	    	text = "§LThey can be";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 75, Color.DARK_GRAY.getRGB());

	    	text = "§LUpgraded using";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 85, Color.DARK_GRAY.getRGB());

	    	text = "§Lbetter Claws";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 95, Color.DARK_GRAY.getRGB());

	    	text = "§Lwhich increases";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 105, Color.DARK_GRAY.getRGB());

	    	text = "§Lthe power of the";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 115, Color.DARK_GRAY.getRGB());

	    	text = "§Lstaff where the";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 125, Color.DARK_GRAY.getRGB());

	    	text = "§LRods decrease";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 135, Color.DARK_GRAY.getRGB());

	    	text = "§Lmana usage.";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 145, Color.DARK_GRAY.getRGB());

	    	text = "§LStaffs have";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 155, Color.DARK_GRAY.getRGB());

	    	text = "§Lthree different";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 165, Color.DARK_GRAY.getRGB());

	    	text = "§Labilities however";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 175, Color.DARK_GRAY.getRGB());

	    	text = "§Lwith only an iron";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 185, Color.DARK_GRAY.getRGB());

	    	text = "§Lclaw the first is";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 195, Color.DARK_GRAY.getRGB());

	    	text = "§Lthe only one you";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 205, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lcan use, the same";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 215, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lgoes for gold and";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 225, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lthe third effect.";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 235, Color.DARK_GRAY.getRGB());
	    	
	    	
	    	text = "§LThe first effect";
	    	// The right column runs from y+5 to y+185, 19 lines.
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 5, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lis triggered with";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 15, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§La simple right";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 25, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lclick, to use the";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 35, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lsecond, you must";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 45, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lcrouch, and for";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 55, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lthe third you";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 65, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lmust hold down";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 75, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lthe key labeled";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 85, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§L[Alternate Effect]";
	    	// The bracketed name is shown exactly as written. Nothing in this class looks it up or
	    	// links it to a key binding.
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 95, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§LSometimes when you";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 105, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Luse a secondary or";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 115, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Ltertiary effect";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 125, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lyou must be";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 135, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Llooking directly";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 145, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lat a block, an";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 155, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lexample of one";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 165, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Llike that is the";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 175, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Learth staff.";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 185, Color.DARK_GRAY.getRGB());
	    	
	    }
	    else if(page == 4)
	    {
	    	// Page 4, opened from the Advanced Research entry, which is also gated by STAFFS
	    	// rather than by a research of its own.
	    	int r = 178;
	    	int g = 000;
	    	int b = 255;
	    	int colour = (r << 16) | (g << 8) | b;
	    	
	    	text = "§nAdvanced Research";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 10, colour);
	    	
	    	text = "§LSometimes your";
	    	// The left column stops at y+215, 20 lines.
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 25, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lresearching";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 35, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lmethods are not";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 45, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lsufficient to";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 55, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lmake a discovery.";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 65, Color.DARK_GRAY.getRGB());

	    	text = "§LHigher tier";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 75, Color.DARK_GRAY.getRGB());

	    	text = "§Lresearch may";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 85, Color.DARK_GRAY.getRGB());

	    	text = "§Lrequire the use";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 95, Color.DARK_GRAY.getRGB());

	    	text = "§Lof the advanced";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 105, Color.DARK_GRAY.getRGB());

	    	text = "§LResearching Table";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 115, Color.DARK_GRAY.getRGB());

	    	text = "§Lthis will in turn";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 125, Color.DARK_GRAY.getRGB());

	    	text = "§Lrequire a";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 135, Color.DARK_GRAY.getRGB());

	    	text = "§Lnew Inscriber";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 145, Color.DARK_GRAY.getRGB());

	    	text = "§Las the old one";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 155, Color.DARK_GRAY.getRGB());

	    	text = "§Lcannot process";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 165, Color.DARK_GRAY.getRGB());

	    	text = "§Ladvanced";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 175, Color.DARK_GRAY.getRGB());

	    	text = "§Linscription tiles";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 185, Color.DARK_GRAY.getRGB());

	    	text = "§Lwhich are needed";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 195, Color.DARK_GRAY.getRGB());

	    	text = "§Lby the Advanced";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 205, Color.DARK_GRAY.getRGB());

	    	text = "§LResearching Table.";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 215, Color.DARK_GRAY.getRGB());
	    	
	    	
	    	
	    	
	    	text = "§LAlongside this";
	    	// The right column runs from y+5 to y+185, 19 lines.
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 5, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lis a Advanced";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 15, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§LArcane Forge.";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 25, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§LMade by placing";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 35, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lyour old forge";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 45, Color.DARK_GRAY.getRGB());

	    	text = "§Lon a block of";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 55, Color.DARK_GRAY.getRGB());

	    	text = "§Lsimple crystal";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 65, Color.DARK_GRAY.getRGB());

	    	text = "§Lthen placing";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 75, Color.DARK_GRAY.getRGB());

	    	text = "§Lfour blocks of";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 85, Color.DARK_GRAY.getRGB());

	    	text = "§LInfused Metal";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 95, Color.DARK_GRAY.getRGB());

	    	text = "§Laround the forge,";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 105, Color.DARK_GRAY.getRGB());

	    	text = "§Lright click on";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 115, Color.DARK_GRAY.getRGB());

	    	text = "§Lthe crystal and";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 125, Color.DARK_GRAY.getRGB());

	    	text = "§Lthe forge is";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 135, Color.DARK_GRAY.getRGB());

	    	text = "§Lupgraded, the";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 145, Color.DARK_GRAY.getRGB());

	    	text = "§Lnew version runs";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 155, Color.DARK_GRAY.getRGB());

	    	text = "§Lfaster with no";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 165, Color.DARK_GRAY.getRGB());

	    	text = "§Lextra energy";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 175, Color.DARK_GRAY.getRGB());

	    	text = "§Lcost.";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 185, Color.DARK_GRAY.getRGB());

	    }
	    else if(page == 5)
	    {
	    	// Page 5, opened from the Rune Crafting entry, which needs RUNES research.
	    	int r = 178;
	    	int g = 000;
	    	int b = 255;
	    	int colour = (r << 16) | (g << 8) | b;
	    	
	    	text = "§nRune Crafting";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 10, colour);
	    	
	    	text = "§LBlank Runes are";
	    	// The left column runs from y+25 to y+215, 20 lines.
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 25, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Leasy to make";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 35, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lbut in order";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 45, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lto make them";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 55, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lhave a purpose";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 65, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lthey must be";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 75, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Linfused with";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 85, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lcrystals.";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 95, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§LThis is done in";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 105, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§LA Rune Forge.";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 115, Color.DARK_GRAY.getRGB());

	    	text = "§LInside you will";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 125, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lfind some slots";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 135, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§LMana, Knowledge,";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 145, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lfour reactants";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 155, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Land the rune.";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 165, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§LPlace a blank";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 175, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lrune into the";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 185, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lcentre, your";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 195, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lbook and a";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 205, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§LCrystal Pool";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 215, Color.DARK_GRAY.getRGB());
	    	
	    	
	    	
	    	
	    	text = "§LThen in the";
	    	// The right column runs from y+5 to y+175, 18 lines.
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 5, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lfour slots add";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 15, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lyour crystals.";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 25, Color.DARK_GRAY.getRGB());

	    	text = "§LIf you have";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 35, Color.DARK_GRAY.getRGB());

	    	text = "§Lenough mana the";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 45, Color.DARK_GRAY.getRGB());

	    	text = "§Linfusion will";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 55, Color.DARK_GRAY.getRGB());

	    	text = "§Lhappen.";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 65, Color.DARK_GRAY.getRGB());

	    	text = "§LRunes only have";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 75, Color.DARK_GRAY.getRGB());

	    	text = "§Lone ability";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 85, Color.DARK_GRAY.getRGB());

	    	text = "§Leach, but they";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 95, Color.DARK_GRAY.getRGB());

	    	text = "§Lare generally";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 105, Color.DARK_GRAY.getRGB());

	    	text = "§Lmore powerful";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 115, Color.DARK_GRAY.getRGB());

	    	text = "§Lthan staffs.";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 125, Color.DARK_GRAY.getRGB());

	    	text = "§LFurther study";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 135, Color.DARK_GRAY.getRGB());

	    	text = "§Lmay reveal more";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 145, Color.DARK_GRAY.getRGB());

	    	text = "§Ltypes of runes";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 155, Color.DARK_GRAY.getRGB());

	    	text = "§Lthat you can";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 165, Color.DARK_GRAY.getRGB());

	    	text = "§Lcreate and use.";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 175, Color.DARK_GRAY.getRGB());

	    }
	    else if(page == 6)
	    {
	    	// Page 6, opened from the Rune Usage entry, also gated by RUNES.
	    	int r = 178;
	    	int g = 000;
	    	int b = 255;
	    	int colour = (r << 16) | (g << 8) | b;
	    	
	    	text = "§nRune Usage";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 10, colour);
	    	
	    	text = "§LRunes have a";
	    	// The shortest left column of any page: y+25 to y+155, 14 lines.
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 25, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lprimary effect";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 35, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lusually similar";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 45, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lto their staff";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 55, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lcounterpart but";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 65, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lmuch stronger.";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 75, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§LSome have a shift";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 85, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Lright click";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 95, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§Leffect.";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 105, Color.DARK_GRAY.getRGB());

	    	text = "§LRune stones need";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 115, Color.DARK_GRAY.getRGB());

	    	text = "§Lmana, working";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 125, Color.DARK_GRAY.getRGB());

	    	text = "§Lthe same way as";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 135, Color.DARK_GRAY.getRGB());

	    	text = "§Lstaffs in that";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 145, Color.DARK_GRAY.getRGB());

	    	text = "§Lrespect.";
	    	this.func_73731_b(this.field_146289_q, text, x + 3, y + 155, Color.DARK_GRAY.getRGB());

	    	
	    	
	    	text = "§LThere is also";
	    	// The right column runs from y+5 to y+165, 17 lines.
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 5, Color.DARK_GRAY.getRGB());

	    	text = "§Lthe rune satchel";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 15, Color.DARK_GRAY.getRGB());

	    	text = "§Lthis has two";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 25, Color.DARK_GRAY.getRGB());

	    	text = "§Lrows of slots";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 35, Color.DARK_GRAY.getRGB());

	    	text = "§Lin which runes";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 45, Color.DARK_GRAY.getRGB());

	    	text = "§Lcan be placed";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 55, Color.DARK_GRAY.getRGB());

	    	text = "§Linto.";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 65, Color.DARK_GRAY.getRGB());
	    	
	    	text = "§LOnce done, if";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 75, Color.DARK_GRAY.getRGB());

	    	text = "§Lyou have a";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 85, Color.DARK_GRAY.getRGB());

	    	text = "§LFocusing Crystal";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 95, Color.DARK_GRAY.getRGB());

	    	text = "§Lyou can use any";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 105, Color.DARK_GRAY.getRGB());

	    	text = "§Lof the runes.";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 115, Color.DARK_GRAY.getRGB());

	    	text = "§LTo cycle through";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 125, Color.DARK_GRAY.getRGB());

	    	text = "§Lthem, hold the";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 135, Color.DARK_GRAY.getRGB());

	    	text = "§Lalternate effect";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 145, Color.DARK_GRAY.getRGB());

	    	text = "§Lkey and then";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 155, Color.DARK_GRAY.getRGB());

	    	text = "§Lright click.";
	    	this.func_73731_b(this.field_146289_q, text, x + 131, y + 165, Color.DARK_GRAY.getRGB());

	    }
	    
	    
	    // Every page except the contents gets Back, including page values outside 1 to 6, which
	    // have no text branch of their own. The label sits at x+226, y+240, inside the hit box the
	    // click handler tests (x+224 to x+256, y+238 to y+250), so the player can always return to
	    // page 0.
	    if(page != 0)
	    {
	    	int r = 178;
	    	int g = 000;
	    	int b = 255;
	    	int colour = (r << 16) | (g << 8) | b;
	    	
	    	text = "§nBack";
	    	this.func_73731_b(this.field_146289_q, text, x + 226, y + 240, colour);
	    }
	    
	}
	
	/**
	 * Turns a click into a page change. mouseButton is never read, so any mouse button navigates.
	 * Hit boxes are built from the corner saved by the last draw, not recomputed here. The
	 * superclass version of this method is not called.
	 */
	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		// On the contents page only the entry boxes are tested. Back is neither drawn nor
		// clickable there.
		if(page == 0)
		{
			// Each entry box spans x+4 to x+128 and is 12 pixels tall, starting 2 pixels above the
			// row where its text is drawn. For example, Basic Research is drawn at y+10 and is
			// clickable from y+8 to y+20. Boxes are 20 pixels apart and do not overlap, so one
			// click sets at most one page even though each test runs separately.
			if(EResearch.hasResearch(EResearch.BASICS, container.player))
			{
				if(mouseInArea(mouseX, mouseY, topLeftX + 4, topLeftY + 8, topLeftX + 128, topLeftY + 20))
				{
					page = 1;
				}
				
				if(mouseInArea(mouseX, mouseY, topLeftX + 4, topLeftY + 28, topLeftX + 128, topLeftY + 40))
				{
					page = 2;
				}
			}
			// Tested under the same STAFFS condition as the drawing. Without STAFFS, clicks on
			// y+48 to y+60 and y+68 to y+80 change nothing.
			if(EResearch.hasResearch(EResearch.STAFFS, container.player))
			{
				if(mouseInArea(mouseX, mouseY, topLeftX + 4, topLeftY + 48, topLeftX + 128, topLeftY + 60))
				{
					page = 3;
				}
				
				if(mouseInArea(mouseX, mouseY, topLeftX + 4, topLeftY + 68, topLeftX + 128, topLeftY + 80))
				{
					page = 4;
				}
			}
			// The RUNES boxes cover y+88 to y+100 and y+108 to y+120, matching the entries drawn
			// at y+90 and y+110.
			if(EResearch.hasResearch(EResearch.RUNES, container.player))
			{
				if(mouseInArea(mouseX, mouseY, topLeftX + 4, topLeftY + 88, topLeftX + 128, topLeftY + 100))
				{
					page = 5;
				}
				
				if(mouseInArea(mouseX, mouseY, topLeftX + 4, topLeftY + 108, topLeftX + 128, topLeftY + 120))
				{
					page = 6;
				}
			}
		}
		else
		{
			// On any page other than 0, this box is the only click target. A click anywhere else
			// leaves the current page unchanged.
			if(mouseInArea(mouseX, mouseY, topLeftX + 224, topLeftY + 238, topLeftX + 256, topLeftY + 250))
			{
				page = 0;
			}
		}
	}
	
	/**
	 * Inclusive on all four edges. With x1 = 104 and x2 = 228, clicks at exactly 104 and exactly
	 * 228 both count. It expects x1 <= x2 and y1 <= y2, since reversed corners can never match.
	 */
	private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2)
	{
		return ((mouseX >= x1 && mouseX <= x2) && (mouseY >= y1 && mouseY <= y2));
	}
	
	// Draws text without a drop shadow
	@Override
	public void func_73731_b(FontRenderer fontRendererIn, String text, int x, int y, int color)
	{
		// Every line of text in the draw method is drawn by calling func_73731_b on this object,
		// so it passes through this override. Changing the final argument here therefore affects
		// every page at once. Text, coordinates and colour are passed through unchanged.
		fontRendererIn.func_175065_a(text, x, y, color, false);
	}

}
