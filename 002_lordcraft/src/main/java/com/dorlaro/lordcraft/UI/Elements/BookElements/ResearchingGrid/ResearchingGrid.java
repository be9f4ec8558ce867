/*
 * Runs the book's laser research puzzle on a 10 by 10 grid of tiles. setup places a random start
 * and as many ends as the research difficulty, sets how many of each of the three placeable mirror
 * groups may be used, then calls update. update clears the end flags, traces a new laser from the
 * start and checks whether every end is lit. Clicks go first to the mirror buttons, then to the
 * three action buttons, and only then to the tiles; a tile that accepts a scroll triggers update.
 * initClient must run before any grid is built, because the mirrorStack field initializer reads
 * mirrorStacks[0].
 */
package com.dorlaro.lordcraft.UI.Elements.BookElements.ResearchingGrid;

import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.UI.Elements.GuiElement;
import com.dorlaro.lordcraft.UI.Elements.IClickable;
import com.dorlaro.lordcraft.UI.Elements.IScrollHandler;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

public class ResearchingGrid extends GuiElement
	implements IClickable, IScrollHandler {
	
	public static final int gridSize = 10;
	
	private boolean showGrid = false;
	/**
	 * Indexed [x][y]: the constructor passes i and j as the tile coordinates, and the start and
	 * end lookups use tiles[x][y].
	 */
	public GridTile[][] tiles = new GridTile[gridSize][gridSize];
	
	private ResearchGridMirrorButton[] mirrorButtons = new ResearchGridMirrorButton[3];
	private ResearchGridButton forceCompletionButton, completionButton, helpButton;
	
	protected List<Laser> lasers = new ArrayList<Laser>();

	private static ResourceLocation border = new ResourceLocation("lordcraft", "textures/gui/constellation/research_border.png");
	public static ResourceLocation[] laserTex = new ResourceLocation[]
			{
					new ResourceLocation("lordcraft", "textures/effect/laser1.png"),
					new ResourceLocation("lordcraft", "textures/effect/laser2.png")
			};
	
	public static float[] gridColor = ColorHelper.rgbTo3f(new Color(0, 160, 160).getRGB());
	private static float[] borderColor = ColorHelper.rgbTo3f(new Color(0, 128, 0).getRGB());
	
	/**
	 * Five groups of item variants, in the order mirror, splitter, dual mirror, start and end;
	 * only the first three can be selected for placing.
	 */
	public static ItemStack[][] mirrorStacks;
	public static ItemStack imbuedStack;
	/**
	 * Index into mirrorStacks of the selected group, kept in the range 0 to 2 by the next and
	 * previous methods.
	 */
	public int mirrorSelect = 0;
	/**
	 * Index of the selected variant within mirrorStack; the rotate methods keep it between 0 and
	 * mirrorStack.length - 1.
	 */
	public int mirrorAngle = 0;
	public boolean solved = false;
	/**
	 * hasLasers from the previous update, used to play a sound only when the count rises.
	 */
	public int hadLasers = 0;
	public int hasLasers = 0;
	
	public ItemStack[] mirrorStack = mirrorStacks[0];
	/**
	 * Allowed uses for groups 0 to 2, filled by setup from the research difficulty.
	 */
	public int[] mirrorCounts = new int[]{0,0,0};
	
	//variable start
	public int startX, startY, startDir;
	/**
	 * End positions, checked by solved and cleared at the start of each update.
	 */
	public List<Point> ends;

	public ResearchingGrid(BookScreen container, int x, int y) {
		super(container, x, y);
		
		for(int i = 0; i < gridSize; i++)
			for(int j = 0; j < gridSize; j++)
				this.tiles[i][j] = new GridTile(this, i, j);
		
		for(int i = 0; i < 3; i++)
			this.mirrorButtons[i] = new ResearchGridMirrorButton(this, i);
		
		this.forceCompletionButton = new ResearchForceCompletionButton(this);
		this.completionButton = new ResearchCompletionButton(this);
		this.helpButton = new ResearchHelpButton(this);
		
		this.ends = new LinkedList<Point>();
	}
	
	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		super.draw(stack, currentSheet, mouseX, mouseY);
		
		for(ResearchGridMirrorButton button : this.mirrorButtons) {
			button.draw(stack, mouseX, mouseY);
			// Called after each mirror button and again after the action buttons, so the tiles and
			// border draw with this element's sheet set up.
			this.setupSpriteSheet();
		}
		
		this.completionButton.draw(stack, mouseX, mouseY);
		this.helpButton.draw(stack, mouseX, mouseY);
		this.forceCompletionButton.draw(stack, mouseX, mouseY);
		this.setupSpriteSheet();
		
		for(GridTile[] gTiles : this.tiles)
			for(GridTile tile : gTiles) {
				GlStateManager.func_227740_m_();
				
				tile.draw(stack, mouseX, mouseY, this.showGrid);
			}
		
		GlStateManager.func_227740_m_();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(border);
		// Tints the border texture green; the tint is reset to white after the lasers draw, so
		// later elements are not tinted.
		GlStateManager.func_227702_d_(borderColor[0], borderColor[1], borderColor[2], 1.0f);
		
		this.container.getGui().func_238474_b_(stack, this.x, this.y, 0, 0, 256, 256);
		
		this.renderLasers();
		
		GlStateManager.func_227702_d_(1.0f, 1.0f, 1.0f, 1.0f);
		
		return this.setupSpriteSheet();
	}
	
	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
	    boolean click = false;
        // Stops at the first mirror button that takes the click.
        for(ResearchGridMirrorButton button : this.mirrorButtons)
            if(button.onClick(mouseX, mouseY, mouseButton)) {
                click = true;
                break;
            }
	    
	    // The three action buttons get every click, even one a mirror button took; each does its
	    // own hit test.
	    this.forceCompletionButton.onClick(mouseX, mouseY, mouseButton);
	    this.completionButton.onClick(mouseX, mouseY, mouseButton);
	    this.helpButton.onClick(mouseX, mouseY, mouseButton);
		
		// Tiles get the click only if no mirror button took it, and the nested breaks stop after
		// the first tile that handles it.
		if(!click)
    	    for(GridTile[] gTiles : this.tiles) {
    	        boolean did = false;
    	        
    			for(GridTile tile : gTiles)
    			    if(tile.onClick(mouseX, mouseY, mouseButton)) {
    			        did = true;
    			        break;
                    }
    			
    			if(did)
    			    break;
    		}
	}

	@Override
	public int getHeight() {
		return 256;
	}

	@Override
	public int getWidth() {
		return 256;
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
	    // The first hovered button wins, in the order force, attempt, help; with none hovered the
	    // list is empty.
	    if(this.forceCompletionButton.isHovering)
	        return ModHelper.wrap(IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.res_force"), Style.field_240709_b_.func_240721_b_(TextFormatting.YELLOW)));

	    if(this.completionButton.isHovering)
	        return ModHelper.wrap(IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.res_attempt"), Style.field_240709_b_.func_240721_b_(TextFormatting.YELLOW)));

        if(this.helpButton.isHovering)
            return ModHelper.wrap(IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.res_help"), Style.field_240709_b_.func_240721_b_(TextFormatting.YELLOW)));

		return new ArrayList<IReorderingProcessor>();
	}
	
	@Override
	public boolean canDraw() {
		return super.canDraw() && ((BookScreen) this.container).getMode() == EBookMode.RESEARCHING;
	}
	
	public static void initClient() {
		ResearchingGrid.mirrorStacks = new ItemStack[][]{
			new ItemStack[]
					{
							new ItemStack(ModBlocks.MIRROR),
							new ItemStack(ModItems.MIRROR1),
							new ItemStack(ModItems.MIRROR2),
							new ItemStack(ModItems.MIRROR3),
					},
			new ItemStack[]
					{
							new ItemStack(ModBlocks.SPLITTER),
							new ItemStack(ModItems.SPLITTER1),
							new ItemStack(ModItems.SPLITTER2),
							new ItemStack(ModItems.SPLITTER3),
					},
			new ItemStack[]
					{
							new ItemStack(ModBlocks.DUAL_MIRROR),
							new ItemStack(ModItems.DUAL_MIRROR1),
					},
			new ItemStack[]
					{
							new ItemStack(ModBlocks.START),
							new ItemStack(ModItems.START1),
							new ItemStack(ModItems.START2),
							new ItemStack(ModItems.START3),
					},
			new ItemStack[]
					{
							new ItemStack(ModBlocks.END),
					}
		};
		
		imbuedStack = new ItemStack(ModItems.INSCRIPTION_TILE);
	}
	
	/**
	 * Ends must be cleared before placeEnds, because placeEnds keeps new ends away from those
	 * already in the list. For difficulty 5 the counts are 5, 4 and 2; for difficulty 3 they are
	 * 3, 2 and 1.
	 */
	public void setup(EResearch research) {
		this.hadLasers = 0;
		this.ends.clear();
		
		this.setMirrorStack(0);
		this.placeStart();
		this.placeEnds(research.difficulty);
		this.mirrorCounts[0] = research.difficulty;
		this.mirrorCounts[1] = research.difficulty-1;
		this.mirrorCounts[2] = research.difficulty/2;

		this.update();
	}
	
	public void placeStart() {
		// nextInt(8) + 1 gives 1 to 8, so the start never sits on the outer ring of the grid.
		this.startX = ModHelper.rand.nextInt(8) + 1;
		this.startY = ModHelper.rand.nextInt(8) + 1;
		this.startDir = ModHelper.rand.nextInt(4);
		this.tiles[this.startX][this.startY].setMirror(GridTile.START, this.startDir);
	}
	
	public void placeEnds(int count) {
		int tempX = 0;
		int tempY = 0;
		for(int i = 0; i < count; i++) {
			while(true) {
				tempX = ModHelper.rand.nextInt(gridSize);
				tempY = ModHelper.rand.nextInt(gridSize);
				
				// retry random positions until one is not adjacent to the start or another end
				
				int distanceX = Math.abs(this.startX - tempX);
				int distanceY = Math.abs(this.startY - tempY);
				
				// A candidate is rejected when it is within one step of the start in both axes.
				// For example, with the start at (4,4), (5,3) fails, while (6,4) passes because
				// its x distance is 2.
				if(distanceX < 2 && distanceY < 2)
					continue;
				
				boolean worked = true;
				
				for(Point p : this.ends) {
					distanceX = Math.abs(p.x - tempX);
					distanceY = Math.abs(p.y - tempY);
					
					// The same spacing applies between ends, so no two ends touch, not even
					// diagonally.
					if(distanceX < 2 && distanceY < 2) {
						worked = false;
						break;
					}
				}
				
				if(worked) {
	                ends.add(new Point(tempX, tempY));
					this.tiles[tempX][tempY].setMirror(GridTile.END, 0);
					
					break;
				}
			}
		}
	}
	
	public void renderLasers() {		
		// Cyan tint for every laser segment, reset to white by draw afterwards.
		GlStateManager.func_227702_d_(0.0f, 1.0f, 1.0f, 1.0f);
		
        for(Laser las : this.lasers)
            las.draw();
	}
	
	public void update() {
		// Save the old count before resetting, so the comparison below can tell whether this trace
		// lit more than the last one.
		this.hadLasers = this.hasLasers;
		this.hasLasers = 0;
		
		//zero out end lasers
        int max = this.ends.size();
        
        for(int i = 0; i < max; i++)
            this.tiles[this.ends.get(i).x][this.ends.get(i).y].hasLaser = false;
		
		this.lasers.clear();
		
		Laser l = new Laser(this, this.startX, this.startY, this.startDir);
		
		l.calculateLength();
		
		this.solved = this.solved();
		// The start tile shows as lit only when the puzzle is solved.
		this.tiles[this.startX][this.startY].hasLaser = this.solved;
		// A sound plays only when the new count is higher than the old one; which sound depends on
		// solved.
		if(this.hasLasers > this.hadLasers) {
			if(solved)
				SoundHelper.glow_ready();
			else
				SoundHelper.glow_complete();
        }
			
	}
	
	/**
	 * Returns false at the first unlit end. With no ends at all it returns true.
	 */
	public boolean solved() {
		boolean val = true;
		
		for(Point p : this.ends) {
			val = this.tiles[p.x][p.y].hasLaser;
			
			if(!val)
				break;
		}
		
		return val;
	}
	
	public void exit() {
		for(GridTile[] gTiles : tiles)
			for(GridTile t : gTiles) {
				// Removes every mirror, including the start and ends placed by setup, so the next
				// setup starts from an empty grid.
				t.forceRemoveMirror();
				t.hasLaser = false;
			}
	}
	
	public void setMirrorStack(int index) {
		// The angle is reset because groups have different numbers of variants. Angle 3 in the
		// splitter group would be out of range in the dual mirror group, which has only two.
		this.mirrorAngle = 0;
		this.mirrorSelect = index;
		this.mirrorStack = mirrorStacks[index];
	}
	
	public void nextMirrorStack() {
		int val = this.mirrorSelect;
		// Wraps 0, 1, 2 and back to 0, so the start and end groups at indices 3 and 4 are never
		// selected.
		if(val == 2)
			val = 0;
		else
			val++;
		
		this.setMirrorStack(val);
	}
	
	public void prevMirrorStack() {
		int val = this.mirrorSelect;
		if(val == 0)
			val = 2;
		else
			val--;
		
		this.setMirrorStack(val);
	}
	
	public void rotateStackFwd() {
		int val = this.mirrorAngle;
		val++;
		// For a group of four variants, 3 wraps to 0.
		if(val == this.mirrorStack.length)
			val = 0;
			
		this.mirrorAngle = val;
	}
	
	public void rotateStackBck() {
		int val = this.mirrorAngle;
		// For a group of four variants, 0 becomes -1 and then 3; for the two-variant dual mirror
		// group it becomes 1.
		if(--val == -1)
			val += this.mirrorStack.length;
		
		this.mirrorAngle = val;
	}

	@Override
	public void mouseScrolled(double mouseX, double mouseY, double direction) {
		
		boolean scroll = false;
		
		// When the Screen check is false, a tile under the cursor takes the scroll and the lasers
		// are traced again; if no tile takes it, the scroll rotates the selected variant instead.
		if(!Screen.func_231173_s_()) {
			for(GridTile[] gTiles : tiles) {
				boolean did = false;
				
				for(GridTile tile : gTiles)
					if(tile.mouseScrolled(mouseX, mouseY, direction)) {
						this.update();
						
						did = true;
						break;
					}
				
				if(did) {
					scroll = true;
					break;
				}
			}
			
			if(!scroll) {
				if(direction < 0)
					rotateStackBck();
				else
					rotateStackFwd();
			}
		} else {
			// Otherwise the scroll changes the group: a negative direction goes to the next group,
			// any other to the previous one.
			if(direction < 0)
				nextMirrorStack();
			else
				prevMirrorStack();
		}
	}
	
	public int getRequiredTiles() {
		// The container must be a BookScreen; the count comes from its target research difficulty.
		BookScreen screen = ((BookScreen) this.container);
		
		return screen.target.difficulty;
	}
}
