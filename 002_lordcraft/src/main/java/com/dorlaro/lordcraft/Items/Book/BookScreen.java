/*
 * Builds and drives the client screen for the book item: it switches between modes (main, legacy
 * choice, research tree, researching, ability, search, HUD setup, transport, primal and text
 * pages) and draws each one's background and text. Everything happens in setup: buttons, tabs and
 * boxes are created once, and each one decides through its canDraw override whether it shows in
 * the current mode. setMode records the mode being left in previous_mode. Text pages, the back
 * button and the page titles all read that value. Element and realms constellations animate
 * through per-draw counters that setFocusedElement, setFocusedElement2 and setResearchTab start,
 * reverse or reset. HUD offsets are copied from ClientData at setup, edited locally, and sent to
 * the server as an "hmc" message when editing ends or the screen closes.
 */
package com.dorlaro.lordcraft.Items.Book;

import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Items.Elemental.ElementalItem;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Research.EResearchState;
import com.dorlaro.lordcraft.Research.EResearchTab;
import com.dorlaro.lordcraft.Research.ResearchInstance;
import com.dorlaro.lordcraft.Spells.ESpell;
import com.dorlaro.lordcraft.Spells.ESpellFocus;
import com.dorlaro.lordcraft.UI.Elements.BookElements.BookColourSlider;
import com.dorlaro.lordcraft.UI.Elements.BookElements.BookMenuButton;
import com.dorlaro.lordcraft.UI.Elements.BookElements.BookMenuButtonSpecial;
import com.dorlaro.lordcraft.UI.Elements.BookElements.BookPrimalButton;
import com.dorlaro.lordcraft.UI.Elements.BookElements.BookTeleportButton;
import com.dorlaro.lordcraft.UI.Elements.BookElements.HudColorButton;
import com.dorlaro.lordcraft.UI.Elements.BookElements.HudConfigButton;
import com.dorlaro.lordcraft.UI.Elements.BookElements.HudConfirmButton;
import com.dorlaro.lordcraft.UI.Elements.BookElements.HudDragBox;
import com.dorlaro.lordcraft.UI.Elements.BookElements.HudEditButton;
import com.dorlaro.lordcraft.UI.Elements.BookElements.HudFlipButton;
import com.dorlaro.lordcraft.UI.Elements.BookElements.HudThemeButton;
import com.dorlaro.lordcraft.UI.Elements.BookElements.LegacyBookMenuButton;
import com.dorlaro.lordcraft.UI.Elements.BookElements.LookupButton;
import com.dorlaro.lordcraft.UI.Elements.BookElements.LookupTextBox;
import com.dorlaro.lordcraft.UI.Elements.BookElements.ObjectiveProgressBar;
import com.dorlaro.lordcraft.UI.Elements.BookElements.PassiveButton;
import com.dorlaro.lordcraft.UI.Elements.BookElements.ResearchButton;
import com.dorlaro.lordcraft.UI.Elements.BookElements.ResearchButtonFocus;
import com.dorlaro.lordcraft.UI.Elements.BookElements.ResearchButtonRealms;
import com.dorlaro.lordcraft.UI.Elements.BookElements.ResearchButtonSpell;
import com.dorlaro.lordcraft.UI.Elements.BookElements.ResearchTab;
import com.dorlaro.lordcraft.UI.Elements.BookElements.ResearchingGrid.ResearchingGrid;
import com.dorlaro.lordcraft.UI.Elements.Buttons.LegacySelectButton;
import com.dorlaro.lordcraft.UI.Elements.Buttons.SheetButton;
import com.dorlaro.lordcraft.UI.Elements.Constellation;
import com.dorlaro.lordcraft.UI.Elements.RealmsConstellation;
import com.dorlaro.lordcraft.UI.Elements.ResearchButtonChangeElement;
import com.dorlaro.lordcraft.UI.Elements.StandardTextBox;
import com.dorlaro.lordcraft.UI.Screens.StandardScreen;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.Config.MainConfig;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;
import com.dorlaro.lordcraft.Util.Helpers.RenderCore;
import com.dorlaro.lordcraft.Util.Helpers.RenderHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import java.awt.Color;
import java.util.HashMap;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.ITextProperties;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

/**
 * Screen bound to BookContainer. All navigation state lives in public fields so the book UI
 * element classes can read and change it.
 */
public class BookScreen extends StandardScreen<BookContainer> {
	
	/**
	 * Current mode. It is private so that changes go through setMode, which keeps previous_mode
	 * and the research grid in step; the only direct assignment is during setup.
	 */
	private EBookMode mode = EBookMode.MAIN;
	/**
	 * Mode that was active before the last setMode call. TEXT pages use it to pick their icon,
	 * title and text keys. The back button returns to it by default. It stays null until setMode
	 * runs first, because setup assigns mode directly.
	 */
	public EBookMode previous_mode = null;
	/**
	 * Index of the text entry opened by displayTextPage; it becomes part of the translation keys
	 * for that entry's title and body.
	 */
	public int page = 0;
	/**
	 * Ping-pong counter between 0 and 255 that moves 2 per drawBack call and is passed to
	 * RenderHelper.drawLine as the phase for research links.
	 */
	public int iterator = 0;
	/**
	 * Direction of iterator. It starts false, so the first frame takes iterator to -2, which is
	 * clamped to 0 and flips the direction up.
	 */
	public boolean iterator_up = false;
	
	//Book ux
	public int hudox;
	/**
	 * hudox, hudoy and hudflip are working copies of the HUD offset and flip from ClientData. HUD
	 * widgets change them, and they are sent with "hmc" when editing stops.
	 */
	public int hudoy;
	public boolean hudflip;
	public boolean editingHud=false;
	
	//Text related
	public int textPage = 0;
	/**
	 * Highest page index of the current text, recomputed on every drawTextPages call; turnPageFwd
	 * and the next-page button stop at it.
	 */
	public int maxPages = 0;
	/**
	 * Lines per text page: two columns of 17 lines each, as laid out in drawTextPages.
	 */
	private final int linesPPage = 34;
	private static final int mainTxtColor = new Color(160,80,0).getRGB();
	private static final int titleTxtColor = new Color(255,160,0).getRGB();
	
	/**
	 * Research whose text page is open. RESEARCHING hands it to the research grid. Leaving
	 * RESEARCHING for any mode except TEXT clears it.
	 */
	public EResearch target = null;
	public EPassive passiveTarget = null;
	/**
	 * Primal toggle index for the primal text page, or -1 when none is chosen.
	 */
	public int primalTarget = -1;
	/**
	 * Research tab shown in RESEARCH mode. It selects the star tint and which constellation set is
	 * drawn.
	 */
	public EResearchTab res_tab = EResearchTab.BASICS;
	
	//Constellation selection
	public boolean transition = false;
	/**
	 * Index of the element constellation being focused, or -1. Indices 0 to 5 follow the crystal
	 * order water, earth, fire, air, light, dark used by the confirm button.
	 */
	public int selectedConstellation = -1;
	public int transitionTime = 0;
	public boolean finishedSelectingElement=false;
	public boolean reverse = false;
	public final int maxTransition = 20;
	/**
	 * Researching grid created in setup. setMode calls setup with target on entering RESEARCHING
	 * and exit on leaving it.
	 */
	public ResearchingGrid researchGrid;
	/**
	 * When true, drawTextPages reads the objective text for the page and starts its second column
	 * lower. The back button clears it.
	 */
	public boolean displaying_objective;
	
	//Constellation selection Realms
	public boolean transition2 = false;
	/**
	 * Same focus state as the element constellation fields, but for the three realms
	 * constellations, driven by setFocusedElement2 and cancelTransition2.
	 */
	public int selectedConstellation2 = -1;
	public int transitionTime2 = 0;
	public boolean finishedSelectingElement2=false;
	public boolean reverse2 = false;
	public final int maxTransition2 = 20;
	
	
	//Search related stuff
	
	public static final int maxLookupButtons = 56;
	private LookupTextBox lookupTextBox;
	/**
	 * Current lookup page. Each page shows up to maxLookupButtons (56) results: two 4-by-7 grids
	 * of LookupButtons.
	 */
	public int lookupPage = 0;
	public int maxLookupPage = 0;
	/**
	 * Items that match the search text. updateSearch rebuilds it from the first creative tab.
	 */
	public NonNullList<ItemStack> lookupOptions;
	/**
	 * Item whose entry was opened from search. Its name is the page title, and its translation key
	 * selects the page text.
	 */
	public ItemStack lookupStack = ItemStack.field_190927_a;
	
	
	/**
	 * Shared sheet for the text header strip and the research link lines.
	 */
	public static ResourceLocation common0 =
			new ResourceLocation("lordcraft","textures/gui/common0.png");
	
	private static ResourceLocation bookTexture =
			new ResourceLocation("lordcraft","textures/gui/book.png");
	private static ResourceLocation back =
			new ResourceLocation("lordcraft","textures/gui/res_back.png");
	private static ResourceLocation mid =
			new ResourceLocation("lordcraft","textures/gui/res_mid.png");
	private static ResourceLocation mid_back =
			new ResourceLocation("lordcraft","textures/gui/res_mid_back.png");
	private static ResourceLocation cutout =
			new ResourceLocation("lordcraft","textures/gui/book_cutout.png");
	private static ResourceLocation book_overlayTexture =
			new ResourceLocation("lordcraft","textures/gui/book_overlay.png");
	/**
	 * Six legacy choice buttons in two columns of three, filled in setup.
	 */
	private LegacySelectButton[] legacies = new LegacySelectButton[6];
	private Constellation[] constellations = new Constellation[Constellation.count];
	/**
	 * The three realms constellations that match selectedConstellation2 indices 0 to 2.
	 */
	private RealmsConstellation[] constellations2 = new RealmsConstellation[3];
	/**
	 * Research button for each research, looked up by drawConnectingLines and drawLine to find
	 * where links start and end.
	 */
	public HashMap<EResearch,ResearchButton> resButtons;
	/**
	 * Four colour sliders stacked 16 pixels apart, created in setup.
	 */
	private BookColourSlider[] colourSliders = new BookColourSlider[4];
	
	
	/**
	 * Passes the container and a fixed 256 by 256 book size to StandardScreen.
	 */
	public BookScreen(BookContainer screenContainer, PlayerInventory inv, ITextComponent titleIn) {
		super(screenContainer,256,256);
	}
	
	/**
	 * Background layer hook; it only delegates to StandardScreen.
	 */
	@Override
	protected void func_230450_a_(MatrixStack pMatrixStack, float pPartialTick, int pX, int pY) {
		super.func_230450_a_( pMatrixStack,pPartialTick,pX,pY);
	}
	
	/**
	 * While the HUD is being edited, reports the width of the client's open screen instead of the
	 * book's width. The back button uses this to centre itself at the bottom of the full screen.
	 */
	public int getXSize() {
		if(editingHud) {
			return Minecraft.func_71410_x().field_71462_r.field_230708_k_;
		}
		return super.getXSize();
	}

	/**
	 * Height counterpart of getXSize, with the same HUD editing switch.
	 */
	public int getYSize() {
		if(editingHud) {
			return Minecraft.func_71410_x().field_71462_r.field_230709_l_;
		}
		return super.getYSize();
	}
	
	/**
	 * Whether the game pauses behind the book follows the bookPause setting in MainConfig.
	 */
	public boolean func_231177_au__() {
		return MainConfig.MAIN.bookPause.get();
	}
	
	/**
	 * Setup hook. It loads client state, builds every widget once and picks the starting mode;
	 * later visibility is left to each widget's canDraw.
	 */
	public void func_231160_c_() {
		super.func_231160_c_();
		// Start the local HUD values from the stored client data so that editing begins from the
		// saved position.
		this.hudox=ClientData.lordicData.hudOffsetX;
		this.hudoy=ClientData.lordicData.hudOffsetY;
		this.hudflip=ClientData.lordicData.hudFlipped;
		// The results list and the research button map are created fresh here, before the code
		// below fills or reads them.
		lookupOptions = NonNullList.func_191196_a();
		this.resButtons=new HashMap<>();
	    //Set up legacy buttons, etc
	    
	    
	    for(int i=0;i<this.legacies.length;i++) {
	    	// Maps index to a cell in the 3-row, 2-column layout. For example, i=4 is past 2, so
	    	// indexY becomes 1 and indexX becomes 1: second row, second column.
	    	int indexY=i;
	    	int indexX=0;
	    	if(indexY>2) {
	    		indexY-=3;
	    		indexX+=1;
	    	}
	    	this.legacies[i]=new LegacySelectButton(this,indexY,indexX);
	    }

	    // One Constellation per element slot; Constellation.count sets the array length.
	    for(int i=0;i<this.constellations.length;i++) {
	    	this.constellations[i]=new Constellation(this,i);
	    }
	    
	    for(int i=0;i<this.constellations2.length;i++) {
	    	this.constellations2[i]=new RealmsConstellation(this,i);
	    }
	    
	    // A player with no legacy yet (legacy -1) opens straight into the legacy choice. The field
	    // is set directly, so previous_mode stays unchanged.
	    if(ClientData.lordicData.legacy==-1)
	    mode=EBookMode.LEGACY;
	    else
	    mode=EBookMode.MAIN;
	    
	    
	    // Header text shown only in LEGACY mode. It asks for a first choice when no legacy is set,
	    // and offers a change otherwise.
	    new StandardTextBox(this, 11, 3) {
	    	
	    	@Override
	    	public String getText() {
	    		if(ClientData.lordicData.legacy==-1) {
	    			return I18n.func_135052_a("lordcraft.legacy_selection");
	    		}
	    		else
	    			return I18n.func_135052_a("lordcraft.legacy_change");
			}
	    	
	    	@Override
	    	public boolean canDraw() {
	    		return super.canDraw() && mode==EBookMode.LEGACY;
	    	}
	    };

	    
	    // Back button in the top right. Its effect depends on the mode, and it is visible in every
	    // mode except MAIN, and in LEGACY only once a legacy exists.
	    new SheetButton(this, 219, 3, 26, 26,162, 112, 0) {
	    	
			@Override
			public void onClick(double mouseX, double mouseY, int mouseButton) {
				// Each branch either returns early, which skips the sound and the objective reset
				// below, or breaks out so that they run.
				switch(mode) {
				case RESEARCH:
					if(!BookScreen.this.transition) {
						// In RESEARCH, a focused element constellation is unfocused first when the
						// player is thelos or still choosing an element. While a transition is
						// running, the click only plays the sound and clears the objective flag.
						if(BookScreen.this.selectedConstellation!=-1&&(BookScreen.this.isThelos()||BookScreen.this.selectingElement())) {
							BookScreen.this.setFocusedElement(-1);
							return;
						}
						else
						if(BookScreen.this.res_tab==EResearchTab.REALMS&&BookScreen.this.selectedConstellation2!=-1) {
							BookScreen.this.setFocusedElement2(-1);
							return;
						}
						// Nothing is focused, so the click goes back to the main page from the
						// first text page.
						BookScreen.this.textPage=0;
						BookScreen.this.setMode(EBookMode.MAIN);
					}
					break;
				// Leaving RESEARCHING for RESEARCH also makes setMode exit the research grid and
				// clear target.
				case RESEARCHING:
					BookScreen.this.textPage=0;
					BookScreen.this.setMode(EBookMode.RESEARCH);
					break;
				// Search removes focus from the lookup box and then falls through, so all five of
				// these modes return to MAIN.
				case SEARCH:
					BookScreen.this.lookupTextBox.widget.func_146195_b(false);
				case ABILITY:
				case LEGACY:
				case TRANSPORT:
				case PRIMAL:
					BookScreen.this.textPage=0;
					BookScreen.this.setMode(EBookMode.MAIN);
					break;
				// While the HUD is being edited, the click only ends editing and sends the offsets
				// and flip (as 1 or 0) with "hmc", staying in HUD mode. If not editing, it falls
				// through to default.
				case HUD:
					if(BookScreen.this.editingHud) {
						BookScreen.this.editingHud=false;
						NetworkHelper.dataToServer("hmc", hudox, hudoy, hudflip?1:0);
						break;
					}
				// TEXT and any other mode go back to the mode that opened them.
				default:
					BookScreen.this.textPage=0;
					BookScreen.this.setMode(previous_mode);
					break;
				}
				BookScreen.this.displaying_objective=false;
				SoundHelper.page_turn();
			}
		
			@Override
			public boolean canDraw() {
				return super.canDraw() && (
						mode==EBookMode.TEXT||
						mode==EBookMode.RESEARCHING||
						mode==EBookMode.SEARCH||
						mode==EBookMode.RESEARCH||
						mode==EBookMode.HUD||
						mode==EBookMode.TRANSPORT||
						mode==EBookMode.PRIMAL||
						(mode==EBookMode.LEGACY&&ClientData.lordicData.legacy!=-1)||
						mode==EBookMode.ABILITY);
			}
			
			public List<IReorderingProcessor> getTooltip() {
				return ModHelper.wrap(IReorderingProcessor.func_242239_a((I18n.func_135052_a("lordcraft.tooltip.back")),
		                Style.field_240709_b_));
			}
			
			// During HUD editing the sizes span the whole screen, so the button sits 41 pixels
			// left of the centre and 28 pixels above the bottom.
			@Override
			public int getX() {
				if(BookScreen.this.editingHud) {
					return -41+BookScreen.this.getXSize()/2;
				}
				return super.getX();
			}
			
			@Override
			public int getY() {
				if(BookScreen.this.editingHud) {
					return BookScreen.this.getYSize()-28;
				}
				return super.getY();
			}
		};
	    
		// Previous text page arrow. It is shown only on TEXT pages after the first.
		new SheetButton(this, 12, 243, 18, 10, 220, 0, 0) {

			@Override
			public void onClick(double mouseX, double mouseY, int mouseButton) {
				BookScreen.this.turnPageBck();
			}
			
			@Override
			public boolean canDraw() {
				return super.canDraw() && 
						(BookScreen.this.mode==EBookMode.TEXT &&
						BookScreen.this.textPage>0);
			}

			public List<IReorderingProcessor> getTooltip() {
				return ModHelper.wrap(IReorderingProcessor.func_242239_a((I18n.func_135052_a("lordcraft.book_text.last_page")),
		                Style.field_240709_b_));
			}
		};
		
		// Next text page arrow. It is shown while textPage is below maxPages.
		new SheetButton(this, 226, 243, 18, 10, 220, 10, 0) {

			@Override
			public void onClick(double mouseX, double mouseY, int mouseButton) {
				BookScreen.this.turnPageFwd();
			}
			
			@Override
			public boolean canDraw() {
				return super.canDraw() && 
						(BookScreen.this.mode==EBookMode.TEXT &&
						BookScreen.this.textPage<BookScreen.this.maxPages);
			}

			public List<IReorderingProcessor> getTooltip() {
				return ModHelper.wrap(IReorderingProcessor.func_242239_a((I18n.func_135052_a("lordcraft.book_text.next_page")),
		                Style.field_240709_b_));
			}
		};

		// Previous and next arrows for search results. They use the same positions and sprites as
		// the text arrows, but check the search mode and lookup pages instead.
		new SheetButton(this, 12, 243, 18, 10, 220, 0, 0) {

			@Override
			public void onClick(double mouseX, double mouseY, int mouseButton) {
				BookScreen.this.turnLookupPageBck();
			}
			
			@Override
			public boolean canDraw() {
				return super.canDraw() && 
						(BookScreen.this.mode==EBookMode.SEARCH &&
						BookScreen.this.lookupPage>0);
			}

			public List<IReorderingProcessor> getTooltip() {
				return ModHelper.wrap(IReorderingProcessor.func_242239_a((I18n.func_135052_a("lordcraft.book_text.last_page")),
		                Style.field_240709_b_));
			}
		};
		
		new SheetButton(this, 226, 243, 18, 10, 220, 10, 0) {

			@Override
			public void onClick(double mouseX, double mouseY, int mouseButton) {
				BookScreen.this.turnLookupPageFwd();
			}
			
			@Override
			public boolean canDraw() {
				return super.canDraw() && 
						(BookScreen.this.mode==EBookMode.SEARCH &&
						BookScreen.this.lookupPage<BookScreen.this.maxLookupPage);
			}

			public List<IReorderingProcessor> getTooltip() {
				return ModHelper.wrap(IReorderingProcessor.func_242239_a((I18n.func_135052_a("lordcraft.book_text.next_page")),
		                Style.field_240709_b_));
			}
		};
		
		// Element confirm button at the centre. It draws the crystal of the focused constellation
		// and sends the choice to the server when clicked.
		new SheetButton(this, 115, 115, 26, 26,0, 138, 0) {

			@Override
			public int draw(MatrixStack matrixStack, int currentSheet, int mouseX, int mouseY) {
				super.draw(matrixStack, currentSheet, mouseX, mouseY);
				
				ItemStack iStack = ItemStack.field_190927_a;
				// Constellation index maps to its crystal. For any other value, including -1, the
				// stack stays empty and nothing shows inside the button frame.
				switch(BookScreen.this.selectedConstellation) {
				case 0:
					iStack=new ItemStack(ModItems.CRYSTAL_WATER);
					break;
				case 1:
					iStack=new ItemStack(ModItems.CRYSTAL_EARTH);
					break;
				case 2:
					iStack=new ItemStack(ModItems.CRYSTAL_FIRE);
					break;
				case 3:
					iStack=new ItemStack(ModItems.CRYSTAL_AIR);
					break;
				case 4:
					iStack=new ItemStack(ModItems.CRYSTAL_LIGHT);
					break;
				case 5:
					iStack=new ItemStack(ModItems.CRYSTAL_DARK);
					break;
				}
				
				// The item is inset 5 pixels inside the 26-pixel button frame.
				RenderHelper.renderItemIntoGui(iStack, this.x+5, this.y+5);
				
				return this.setupSpriteSheet();
			}
			
			@Override
			public void onClick(double mouseX, double mouseY, int mouseButton) {
				// Sends the chosen constellation index with "bse". This screen does not change its
				// own state here; it waits for the primary element in client data to change.
				NetworkHelper.dataToServer("bse", BookScreen.this.selectedConstellation);
				SoundHelper.sparkle_noise();
			}
			
			@Override
			public boolean canDraw() {
				// Shown only while the player has no primary element, the research page is open,
				// and a constellation has finished sliding to the centre with no transition
				// running.
				return super.canDraw() && ClientData.lordicData.primaryElement==-1 &&
						BookScreen.this.mode==EBookMode.RESEARCH &&
						BookScreen.this.selectingElement()&&
						BookScreen.this.selectedConstellation!=-1&&
						BookScreen.this.finishedSelectingElement&&
						!BookScreen.this.transition;
			}
			
			public List<IReorderingProcessor> getTooltip() {
				// elementStyles is read one past the constellation index, so constellation 0 uses
				// entry 1. The tooltip has three lines: the chosen element in its style, a green
				// line and a red line.
				Style s = ElementalItem.elementStyles[BookScreen.this.selectedConstellation+1];
				return ModHelper.wrap(ModHelper.makeProcessor(I18n.func_135052_a("lordcraft.element_selection0"),TextFormatting.WHITE,
						I18n.func_135052_a(ModHelper.concat("lordcraft.element.",BookScreen.this.selectedConstellation)),s),
		                IReorderingProcessor.func_242239_a((I18n.func_135052_a("lordcraft.element_selection1")),
		                		Style.field_240709_b_.func_240718_a_(net.minecraft.util.text.Color.func_240745_a_("#00ff00"))),
		                IReorderingProcessor.func_242239_a((I18n.func_135052_a("lordcraft.element_selection2")),
				                Style.field_240709_b_.func_240718_a_(net.minecraft.util.text.Color.func_240745_a_("#ff0000"))));
			}
		};
	    
		// Main menu buttons on a 28-pixel grid. The transport and primal buttons also receive a
		// condition read from ClientData: the upgraded book and owned primals.
		new BookMenuButton(this,14,3,EBookMode.RESEARCH);
		new BookMenuButton(this,42,3,EBookMode.ABILITY);
		new LegacyBookMenuButton(this,70,3,EBookMode.LEGACY);
		new BookMenuButton(this,98,3,EBookMode.SEARCH);
		new BookMenuButton(this,14,31,EBookMode.HUD);
		new BookMenuButtonSpecial(this,42,31,EBookMode.TRANSPORT,()->ClientData.lordicData.upgradedBook);
		new BookMenuButtonSpecial(this,70,31,EBookMode.PRIMAL,()->ClientData.lordicData.has_primals);
		
		// One tab per research tab value, spaced 22 pixels apart from x=14.
		int max = EResearchTab.cached().length;
		for(int i=0;i<max;i++) {
			new ResearchTab(this,14+i*22,0,EResearchTab.cached()[i]);
		}
		
		// Research buttons are created before the grid and search widgets, using the map prepared
		// above.
		generateResearchButtons();		
		this.researchGrid=new ResearchingGrid(this,0,0);
		this.lookupTextBox=new LookupTextBox(this,11,3);
		
		// Left result grid: column i and row j take result index i*7+j, so 0 to 27. For example,
		// i=2, j=3 is index 17 at (70, 119).
		for(int i=0;i<4;i++) {
			for(int j=0;j<7;j++) {
				new LookupButton(this,14+28*i,35+28*j,i*7+j);
			}
		}
		
		// Right grid, offset by 28, takes indices 28 to 55, which makes the 56 results of one
		// lookup page.
		for(int i=0;i<4;i++) {
			for(int j=0;j<7;j++) {
				new LookupButton(this,132+28*i,35+28*j,28+(i*7+j));
			}
		}
		
		new ObjectiveProgressBar(this,132,30);
		
		// One config button for each entry of hud_visibility, so the count follows the client data
		// array.
		for(int i=0;i<ClientData.lordicData.hud_visibility.length;i++) {
			new HudConfigButton(this,i);
		}
		new HudColorButton(this);
		new HudThemeButton(this);
		new HudEditButton(this);
		new HudConfirmButton(this);
		new HudDragBox(this);
		new HudFlipButton(this);
		
		// Four sliders at y = 68, 84, 100 and 116.
		for(int i=0;i<colourSliders.length;i++) {
			colourSliders[i]=new BookColourSlider(this,12,68+16*i,i);
		}
		
		new BookTeleportButton(this,0);
		
		// Primal buttons with indices 0 to 2, each shown with its plate item.
		new BookPrimalButton(this,24,115,new ItemStack(ModItems.PLATE_FIRE),0);
		new BookPrimalButton(this,206,115,new ItemStack(ModItems.PLATE_WATER),1);
		new BookPrimalButton(this,115,115,new ItemStack(ModItems.PLATE_AIR),2);
		
		generatePassiveButtons();
	}
	
	/**
	 * Places every research button. Where buttons share coordinates, they are told apart by tab or
	 * by the extra index argument.
	 */
	public void generateResearchButtons() {
		new ResearchButton(this,115,89,EResearch.BASICS);
		new ResearchButton(this,115,33,EResearch.THELOS);
		new ResearchButton(this,20,30,EResearch.BOOK_ANYWHERE);
		new ResearchButton(this,20,58,EResearch.DIAMONDS);
		
		// Element-change buttons all sit at the centre, with indices 0 to 5 in the same water,
		// earth, fire, air, light, dark order as the confirm button's crystal switch.
		new ResearchButtonChangeElement(this,115,115,0,EResearch.WATER);
		new ResearchButtonChangeElement(this,115,115,1,EResearch.EARTH);
		new ResearchButtonChangeElement(this,115,115,2,EResearch.FIRE);
		new ResearchButtonChangeElement(this,115,115,3,EResearch.AIR);
		new ResearchButtonChangeElement(this,115,115,4,EResearch.LIGHT);
		new ResearchButtonChangeElement(this,115,115,5,EResearch.DARK);
		
		// Buttons with index 6 share one group. Within it, central and passive III buttons are
		// spread over the page.
		new ResearchButton(this,115,87,6,EResearch.FAST_VOID_CRYSTALS);
		new ResearchButton(this,115,115,6,EResearch.VOID_WORKBENCH);
		new ResearchButtonSpell(this,115,143,6,EResearch.BOLT_SPELL,ESpell.BOLT);
		new ResearchButton(this,143,115,6,EResearch.TRANSLOCATION_MATRIX);
		new ResearchButton(this,87,115,6,EResearch.PLATE_CHANGE);
		new ResearchButton(this,87,87,6,EResearch.PLAYER_INTERFACE);
		new ResearchButton(this,171,115,6,EResearch.ASCENSION);
		
		new ResearchButton(this,31,50,6,EResearch.WATER_PASSIVE_III);
		new ResearchButton(this,59,50,6,EResearch.EARTH_PASSIVE_III);
		new ResearchButton(this,87,50,6,EResearch.FIRE_PASSIVE_III);
		new ResearchButton(this,143,50,6,EResearch.AIR_PASSIVE_III);
		new ResearchButton(this,171,50,6,EResearch.LIGHT_PASSIVE_III);
		new ResearchButton(this,199,50,6,EResearch.DARK_PASSIVE_III);
		
		new ResearchButton(this,115,141,EResearch.ADVANCED_RESEARCH);
		
		new ResearchButton(this,80,54,EResearch.ARCANE_CHALK);
		new ResearchButton(this,150,54,EResearch.ARCANE_BASIN);
		new ResearchButton(this,176,80,EResearch.BASIN_CRAFTING1);
		new ResearchButton(this,54,80,EResearch.ADVANCED_ARCANE_CHALK);
		new ResearchButton(this,80,176,EResearch.LEGACY_I);
		new ResearchButton(this,54,202,EResearch.LEGACY_II);
		new ResearchButton(this,150,176,EResearch.ARCANE_BOW);
		new ResearchButton(this,115,141,EResearch.CRYSTALLIZATION);
		new ResearchButton(this,89,89,EResearch.VOID_ENERGY);
		new ResearchButton(this,61,89,EResearch.ARCANE_PLATES);
		new ResearchButton(this,141,89,EResearch.BLOCK_TRANSMUTATION);
		new ResearchButton(this,89,167,EResearch.ARCANE_METAL);
		new ResearchButton(this,141,167,EResearch.ARCANE_FABRIC);
		new ResearchButton(this,115,193,EResearch.CRYSTAL_TOOLS);
		new ResearchButton(this,115,61,EResearch.ARCANE_FURNACE);
		new ResearchButton(this,89,41,EResearch.ORE_PROCESSING);
		new ResearchButton(this,141,41,EResearch.FOOD_COOKER);
		
		new ResearchButton(this,75,207,EResearch.MULTITOOLS);
		new ResearchButton(this,155,207,EResearch.BETTER_ROBES);
		new ResearchButton(this,47,187,EResearch.VOID_TOOLS);
		new ResearchButton(this,19,215,EResearch.VOID_MULTITOOL);
		new ResearchButton(this,183,207,EResearch.VOID_ARMOUR);
		
		new ResearchButton(this,115,115,EResearch.RITUALS);
		new ResearchButton(this,115,87,EResearch.MANA_RITUAL_I);
		new ResearchButton(this,115,59,EResearch.MANA_RITUAL_II);
		new ResearchButton(this,115,143,EResearch.ARCANE_FORGE);
		new ResearchButton(this,87,171,EResearch.FORGE_BASIN_I);
		new ResearchButton(this,115,171,EResearch.LORDIC_ALTAR);
		new ResearchButton(this,171,115,EResearch.FAST_GENERATION);
		new ResearchButton(this,143,143,EResearch.SHARD_GENERATION);
		new ResearchButton(this,171,143,EResearch.NATURAL_GENERATION);
		new ResearchButton(this,199,143,EResearch.STONE_GENERATION);
		new ResearchButton(this,115,169,EResearch.MANA_INTERFACE);
		new ResearchButton(this,115,197,EResearch.VOID_EYE);
		
		new ResearchButton(this,115,141,EResearch.SPELL_CRAFTING);
		new ResearchButton(this,115,99,EResearch.WANDS);
		new ResearchButton(this,87,113,EResearch.GOLD_CAPS);
		new ResearchButton(this,87,85,EResearch.MAGMITE_CAPS);
		new ResearchButton(this,143,113,EResearch.COMPLEX_STAFF);
		new ResearchButton(this,143,85,EResearch.ULTIMATE_STAFF);
		
		new ResearchButton(this,115,57,EResearch.RUNES);
		new ResearchButton(this,115,29,EResearch.ADVANCED_RUNES);
		
		new ResearchButtonFocus(this,87,141,EResearch.FOCUS_PROJECTILE, ESpellFocus.PROJECTILE);
		new ResearchButtonFocus(this,61,115,EResearch.FOCUS_TRINITY, ESpellFocus.TRINITY);
		new ResearchButtonFocus(this,35,89,EResearch.FOCUS_ARC, ESpellFocus.ARC);
		new ResearchButtonFocus(this,35,63,EResearch.FOCUS_SCATTER, ESpellFocus.SCATTER);
		
		new ResearchButtonFocus(this,143,141,EResearch.FOCUS_AOE, ESpellFocus.AOE);
		new ResearchButtonFocus(this,169,115,EResearch.FOCUS_CONE, ESpellFocus.CONE);
		new ResearchButtonFocus(this,195,89,EResearch.FOCUS_CHANNELING, ESpellFocus.CHANNELING);
		new ResearchButtonFocus(this,195,63,EResearch.FOCUS_CASCADE, ESpellFocus.CASCADE);
		
		
		// Per-element spell pairs. Each element index 0 to 5 has a utility spell at x 89 and a
		// combat spell at x 141 in the same spots, so only one element's pair takes each position.
		new ResearchButtonSpell(this,89,89,0,EResearch.WATER_SPELL_UTIL,ESpell.HEAL);
		new ResearchButtonSpell(this,141,89,0,EResearch.WATER_SPELL_COMBAT,ESpell.FREEZE);
		new ResearchButtonSpell(this,89,89,1,EResearch.EARTH_SPELL_UTIL,ESpell.DIG);
		new ResearchButtonSpell(this,141,89,1,EResearch.EARTH_SPELL_COMBAT,ESpell.GRAVITY_WELL);
		new ResearchButtonSpell(this,89,89,2,EResearch.FIRE_SPELL_UTIL,ESpell.REGEN);
		new ResearchButtonSpell(this,141,89,2,EResearch.FIRE_SPELL_COMBAT,ESpell.FLAME);
		new ResearchButtonSpell(this,89,89,3,EResearch.AIR_SPELL_UTIL,ESpell.IMPULSE);
		new ResearchButtonSpell(this,141,89,3,EResearch.AIR_SPELL_COMBAT,ESpell.LIFT);
		new ResearchButtonSpell(this,89,89,4,EResearch.LIGHT_SPELL_UTIL,ESpell.BLIND);
		new ResearchButtonSpell(this,141,89,4,EResearch.LIGHT_SPELL_COMBAT,ESpell.FLASH);
		new ResearchButtonSpell(this,89,89,5,EResearch.DARK_SPELL_UTIL,ESpell.BLINK);
		new ResearchButtonSpell(this,141,89,5,EResearch.DARK_SPELL_COMBAT,ESpell.DARK_DAMAGE);
		
		// Infusion, artifact, passive I/II and mastery buttons repeat the same position for all
		// six element indices.
		new ResearchButton(this,115,141,0,EResearch.WATER_INFUSION);
		new ResearchButton(this,115,141,1,EResearch.EARTH_INFUSION);
		new ResearchButton(this,115,141,2,EResearch.FIRE_INFUSION);
		new ResearchButton(this,115,141,3,EResearch.AIR_INFUSION);
		new ResearchButton(this,115,141,4,EResearch.LIGHT_INFUSION);
		new ResearchButton(this,115,141,5,EResearch.DARK_INFUSION);
		
		new ResearchButton(this,89,167,0,EResearch.WATER_ARTIFACT);
		new ResearchButton(this,89,167,1,EResearch.EARTH_ARTIFACT);
		new ResearchButton(this,89,167,2,EResearch.FIRE_ARTIFACT);
		new ResearchButton(this,89,167,3,EResearch.AIR_ARTIFACT);
		new ResearchButton(this,89,167,4,EResearch.LIGHT_ARTIFACT);
		new ResearchButton(this,89,167,5,EResearch.DARK_ARTIFACT);
		
		new ResearchButton(this,141,167,0,EResearch.WATER_PASSIVE_I);
		new ResearchButton(this,141,167,1,EResearch.EARTH_PASSIVE_I);
		new ResearchButton(this,141,167,2,EResearch.FIRE_PASSIVE_I);
		new ResearchButton(this,141,167,3,EResearch.AIR_PASSIVE_I);
		new ResearchButton(this,141,167,4,EResearch.LIGHT_PASSIVE_I);
		new ResearchButton(this,141,167,5,EResearch.DARK_PASSIVE_I);
		
		new ResearchButton(this,141,195,0,EResearch.WATER_PASSIVE_II);
		new ResearchButton(this,141,195,1,EResearch.EARTH_PASSIVE_II);
		new ResearchButton(this,141,195,2,EResearch.FIRE_PASSIVE_II);
		new ResearchButton(this,141,195,3,EResearch.AIR_PASSIVE_II);
		new ResearchButton(this,141,195,4,EResearch.LIGHT_PASSIVE_II);
		new ResearchButton(this,141,195,5,EResearch.DARK_PASSIVE_II);
		
		new ResearchButton(this,115,54,0,EResearch.WATER_MASTERY);
		new ResearchButton(this,115,54,1,EResearch.EARTH_MASTERY);
		new ResearchButton(this,115,54,2,EResearch.FIRE_MASTERY);
		new ResearchButton(this,115,54,3,EResearch.AIR_MASTERY);
		new ResearchButton(this,115,54,4,EResearch.LIGHT_MASTERY);
		new ResearchButton(this,115,54,5,EResearch.DARK_MASTERY);
		
		// Realms buttons take group 0, 1 or 2, matching the three realms constellations.
		new ResearchButtonRealms(this,115,24,0,EResearch.SOUL_STORAGE);
		new ResearchButtonRealms(this,31,54,0,EResearch.CATALOGUE_SHEEP);
		new ResearchButtonRealms(this,31,82,0,EResearch.LORDIC_WOOL);
		new ResearchButtonRealms(this,59,54,0,EResearch.CATALOGUE_RABBIT);
		new ResearchButtonRealms(this,87,54,0,EResearch.CATALOGUE_PENGUIN);
		new ResearchButtonRealms(this,87,82,0,EResearch.PENGUIN_FEATHERS);
		new ResearchButtonRealms(this,143,54,0,EResearch.CATALOGUE_AIR);
		new ResearchButtonRealms(this,171,54,0,EResearch.CATALOGUE_EARTH);
		new ResearchButtonRealms(this,199,54,0,EResearch.CATALOGUE_DARK);
		new ResearchButtonRealms(this,143,82,0,EResearch.REALMS_INFUSION_AIR);
		new ResearchButtonRealms(this,171,82,0,EResearch.REALMS_INFUSION_EARTH);
		new ResearchButtonRealms(this,199,82,0,EResearch.REALMS_INFUSION_DARK);
		new ResearchButtonRealms(this,59,82,0,EResearch.MOONWOOD_BOW);
		
		new ResearchButtonRealms(this,31,24,1,EResearch.WATER_PASSIVE_IV);
		new ResearchButtonRealms(this,59,24,1,EResearch.EARTH_PASSIVE_IV);
		new ResearchButtonRealms(this,87,24,1,EResearch.FIRE_PASSIVE_IV);
		new ResearchButtonRealms(this,143,24,1,EResearch.AIR_PASSIVE_IV);
		new ResearchButtonRealms(this,171,24,1,EResearch.LIGHT_PASSIVE_IV);
		new ResearchButtonRealms(this,199,24,1,EResearch.DARK_PASSIVE_IV);
		
		new ResearchButtonRealms(this,115,54,1,EResearch.PRIMAL_INFUSION);
		new ResearchButtonRealms(this,91,86,1,EResearch.PRIMAL_IMMORTALITY);
		new ResearchButtonRealms(this,139,86,1,EResearch.PRIMAL_POWER);
		new ResearchButtonRealms(this,91,118,1,EResearch.PRIMAL_AGILITY);
		new ResearchButtonRealms(this,139,118,1,EResearch.PRIMAL_REGENERATION);
		new ResearchButtonRealms(this,91,150,1,EResearch.PRIMAL_LONGEVITY);
		new ResearchButtonRealms(this,139,150,1,EResearch.PRIMAL_RENEWAL);
		
		new ResearchButtonRealms(this,115,178,1,EResearch.SKY_BASIN);
		new ResearchButtonRealms(this,31,206,1,EResearch.WATER_PASSIVE_V);
		new ResearchButtonRealms(this,59,206,1,EResearch.EARTH_PASSIVE_V);
		new ResearchButtonRealms(this,87,206,1,EResearch.FIRE_PASSIVE_V);
		new ResearchButtonRealms(this,143,206,1,EResearch.AIR_PASSIVE_V);
		new ResearchButtonRealms(this,171,206,1,EResearch.LIGHT_PASSIVE_V);
		new ResearchButtonRealms(this,199,206,1,EResearch.DARK_PASSIVE_V);
		
		new ResearchButtonRealms(this,115,24,2,EResearch.REALMS_ENTRANCE);
		new ResearchButtonRealms(this,87,54,2,EResearch.REALMS_PROMETHEANS);
		new ResearchButtonRealms(this,143,54,2,EResearch.ORBS);
		new ResearchButtonRealms(this,115,82,2,EResearch.VOID_MAGMITE);
	}
	
	/**
	 * Places the passive buttons in six columns (x 14 to 216, about 40 apart) and rows 28 apart
	 * from y=40. The last row at y 208 holds five.
	 */
	public void generatePassiveButtons() {
		new PassiveButton(this,14,40,EPassive.AQUA_AFFINITY);
		new PassiveButton(this,54,40,EPassive.POWER_FIST);
		new PassiveButton(this,94,40,EPassive.FLAME_TOUCH);
		new PassiveButton(this,136,40,EPassive.DOUBLE_JUMP);
		new PassiveButton(this,176,40,EPassive.HEALTH_BOOST_I);
		new PassiveButton(this,216,40,EPassive.DASH);
		
		new PassiveButton(this,14,68,EPassive.WATER_STRIKE);
		new PassiveButton(this,54,68,EPassive.SILK_TOUCH);
		new PassiveButton(this,94,68,EPassive.AUTO_SMELT);
		new PassiveButton(this,136,68,EPassive.FALL_RESIST);
		new PassiveButton(this,176,68,EPassive.HEALTH_BOOST_II);
		new PassiveButton(this,216,68,EPassive.DOUBLE_DASH);
		
		new PassiveButton(this,14,96,EPassive.BREATH_REGEN);
		new PassiveButton(this,54,96,EPassive.FORTUNE);
		new PassiveButton(this,94,96,EPassive.FIRE_PROOF);
		new PassiveButton(this,136,96,EPassive.FLURRY);
		new PassiveButton(this,176,96,EPassive.MENDING);
		new PassiveButton(this,216,96,EPassive.INCREASED_REACH);
		
		new PassiveButton(this,14,124,EPassive.FROST_TOUCH);
		new PassiveButton(this,54,124,EPassive.FORTUNE_II);
		new PassiveButton(this,94,124,EPassive.FLAME_RETALIATION);
		new PassiveButton(this,136,124,EPassive.FLURRY_II);
		new PassiveButton(this,176,124,EPassive.MANA_REGEN);
		new PassiveButton(this,216,124,EPassive.MINING);
		
		new PassiveButton(this,14,152,EPassive.UNDYING);
		new PassiveButton(this,54,152,EPassive.STAND_GROUND);
		new PassiveButton(this,94,152,EPassive.BLAZING_SPEED);
		new PassiveButton(this,136,152,EPassive.STEP_ASSIST);
		new PassiveButton(this,176,152,EPassive.MANA_REGEN_II);
		new PassiveButton(this,216,152,EPassive.VOID_REGEN);
		
		new PassiveButton(this,14,180,EPassive.UNDYING_II);
		new PassiveButton(this,54,180,EPassive.MAGIC_RESIST);
		new PassiveButton(this,94,180,EPassive.FLAME_TOUCH_II);
		new PassiveButton(this,136,180,EPassive.FLIGHT);
		new PassiveButton(this,176,180,EPassive.SATURATION);
		new PassiveButton(this,216,180,EPassive.VOID_BUFFER);
		
		new PassiveButton(this,74,208,EPassive.AIR_DEFENCE);
		new PassiveButton(this,114,208,EPassive.EARTH_DEFENCE);
		new PassiveButton(this,154,208,EPassive.DARK_DEFENCE);
		new PassiveButton(this,34,208,EPassive.SWIFT_SWIM);
		new PassiveButton(this,194,208,EPassive.BREATH_REGEN_II);
	}
	
	/**
	 * Draws the mode's background layer and advances the link animation counter once per call.
	 */
	public void drawBack(MatrixStack mStack, float partialTicks, int mouseX, int mouseY) {
		// Steps by 2 and bounces off the 0 and 255 limits. From 254 going up, it reaches 256, is
		// clamped to 255, and turns down.
		iterator+=iterator_up?2:-2;
		if(iterator>=255) {iterator=255;iterator_up=false;}
		else if(iterator<=0) {iterator=0;iterator_up=true;}
		// Modes without their own page (SEARCH, LEGACY, MAIN, TEXT) draw the plain book. HUD draws
		// the ability backdrop only when not editing, leaving the world visible behind the dragged
		// HUD.
		switch(mode) {
		case RESEARCH:
			this.drawResearchPage(mStack, mouseX, mouseY);
			break;
		case RESEARCHING:
			this.drawResearchingPage(mStack, mouseX, mouseY);
			break;
		case SEARCH:
		case LEGACY:
			this.drawBook(mStack);
			break;
		case ABILITY:
			this.drawAbilityPage(mStack, mouseX, mouseY);
			break;
		case TRANSPORT:
			this.drawAscensionPage(mStack, mouseX, mouseY);
			break;
		case PRIMAL:
			this.drawPrimalPage(mStack, mouseX, mouseY);
			this.drawPlayerConstellationCentre(mStack);
			break;
		case HUD:
			if(!editingHud) {
				this.drawAbilityPage(mStack, mouseX, mouseY);
			}
			break;
		case MAIN:
			this.drawBook(mStack);
			this.drawPlayerConstellation(mStack);
			break;
		case TEXT:
			this.drawBook(mStack);
			this.drawText(mStack, mouseX, mouseY);
			break;
		
		}
		
	}
	
	/**
	 * Draws the text page header strip and an icon chosen by the mode that opened the page.
	 */
	public void drawText(MatrixStack mStack, int mX, int mY) {
		Minecraft.func_71410_x().func_110434_K().func_110577_a(common0);
		// Header strip from common0 at (0,190), 212 by 26 pixels, placed at (11,3).
		this.func_238474_b_(mStack,x+11, y+3,0,190,212,26);
		
		// Icons sit at (16,8), inside the header strip.
		switch(previous_mode) {
		case RESEARCH:
			if(target!=null) {
				RenderHelper.renderItemIntoGui(target.display, x+16, y+8);
			}
			break;
		case SEARCH:
			RenderHelper.renderItemIntoGui(this.lookupStack, x+16, y+8);
			break;
		case ABILITY:
			if(this.passiveTarget!=null) {
				RenderHelper.renderItemIntoGui(this.passiveTarget.stack, x+16, y+8);
			}
			break;
		case LEGACY:
			// The legacy icon cell is chosen by page, with a 32-pixel step.
			this.drawPartialRectScaled(x+14, y+6, 32*page, 32, 32, 32, 20, 20);
			break;
		
		case PRIMAL:
			if(this.primalTarget!=-1) {
				RenderHelper.renderItemIntoGui(ItemStack.field_190927_a, x+16, y+8);
			}
			break;
		}
	}
	
	/**
	 * Enables blending, then adds the upgraded-book overlay on top only when the book is upgraded.
	 */
	public void drawOverlay(MatrixStack mStack){
		GlStateManager.func_227740_m_();
		if(ClientData.lordicData.upgradedBook) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(book_overlayTexture);
			this.func_238474_b_(mStack,x, y, 0, 0, 256, 256); 
		}
	}
	
	/**
	 * Full 256 by 256 book texture, followed by the overlay.
	 */
	public void drawBook(MatrixStack mStack) {
		Minecraft.func_71410_x().func_110434_K().func_110577_a(bookTexture);
		this.func_238474_b_(mStack,x, y, 0, 0, 256, 256); 
		this.drawOverlay(mStack);
	}
	
	/**
	 * Draws the player's primary element constellation at 112 by 112 on the right page, tinted
	 * with that element's colour. Nothing is drawn while primaryElement is -1.
	 */
	public void drawPlayerConstellation(MatrixStack mStack) {
		int i = ClientData.lordicData.primaryElement;
		if(i!=-1) {
			float[] color = Constellation.constellation_colors[i];
			Minecraft.func_71410_x().func_110434_K().func_110577_a(Constellation.constellations[i]);
			GlStateManager.func_227702_d_(color[0], color[1], color[2], 1);
			this.drawScaledRect(x+132, y+72,112,112);
			// Colour returns to white so that later draws are not tinted.
			GlStateManager.func_227702_d_(1,1,1,1);
		}
	}
	
	/**
	 * Same as drawPlayerConstellation, but at 192 by 192, centred at (32,32) for the primal page.
	 */
	public void drawPlayerConstellationCentre(MatrixStack mStack) {
		int i = ClientData.lordicData.primaryElement;
		if(i!=-1) {
			float[] color = Constellation.constellation_colors[i];
			Minecraft.func_71410_x().func_110434_K().func_110577_a(Constellation.constellations[i]);
			GlStateManager.func_227702_d_(color[0], color[1], color[2], 1);
			this.drawScaledRect(x+32, y+32,192,192);
			GlStateManager.func_227702_d_(1,1,1,1);
		}
	}
	
	/**
	 * The researching, ability and primal backdrops differ only in star tint: grey 0.5, grey 0.75
	 * and pink. Each draws the cutout frame over the stars.
	 */
	public void drawResearchingPage(MatrixStack mStack, int mouseX, int mouseY) {
		this.drawStars(mStack, mouseX, mouseY,new float[] {0.5f,0.5f,0.5f,1});
		Minecraft.func_71410_x().func_110434_K().func_110577_a(cutout);
		this.func_238474_b_(mStack,x, y, 0, 0, 256, 256);
		this.drawOverlay(mStack);
	}
	
	public void drawAbilityPage(MatrixStack mStack, int mouseX, int mouseY) {
		this.drawStars(mStack, mouseX, mouseY,new float[] {0.75f,0.75f,0.75f,1});
		Minecraft.func_71410_x().func_110434_K().func_110577_a(cutout);
		this.func_238474_b_(mStack,x, y, 0, 0, 256, 256);
		this.drawOverlay(mStack);
	}
	
	public void drawPrimalPage(MatrixStack mStack, int mouseX, int mouseY) {
		this.drawStars(mStack, mouseX, mouseY,new float[] {1f,0.55f,1f,1});
		Minecraft.func_71410_x().func_110434_K().func_110577_a(cutout);
		this.func_238474_b_(mStack,x, y, 0, 0, 256, 256);
		this.drawOverlay(mStack);
	}
	
	/**
	 * Transport mode reuses the plain book texture.
	 */
	public void drawAscensionPage(MatrixStack mStack, int mouseX, int mouseY) {
		Minecraft.func_71410_x().func_110434_K().func_110577_a(bookTexture);
		this.func_238474_b_(mStack,x, y, 0, 0, 256, 256); 
		this.drawOverlay(mStack);
	}
	
	/**
	 * Research page layers in order: tab-tinted stars, the focused constellation, link lines, then
	 * the cutout frame and overlay, so that the frame covers lines running past the edge.
	 */
	public void drawResearchPage(MatrixStack mStack, int mouseX, int mouseY) {
		this.drawStars(mStack, mouseX, mouseY, ColorHelper.tabColors[res_tab.ordinal()]);
		if(res_tab==EResearchTab.ELEMENTAL) {
			if(this.selectedConstellation!=-1) {
				float[] color = Constellation.constellation_colors[this.selectedConstellation];
				float[] star_color = Constellation.constellation_star_colors[this.selectedConstellation];
				// The base figure is tinted with the constellation colour and the stars with the
				// star colour, one texture each.
				RenderCore.color3f(color[0],color[1],color[2]);
				if(this.transition) {
					//X,Y position std
					int offX = Constellation.positions[this.selectedConstellation][0];
					int offY = Constellation.positions[this.selectedConstellation][1];
					//Size is 48x48 at first, expands to 192x192
					//X,Y pos is standard at first, expands into centre scaling position as well
					//Slide towards centre and grow to match options
					int finalX = 32;
					int finalY = 32;
					// Linear slide from the constellation's slot to the centre over maxTransition (20)
					// frames. For example, with offX 200 at transitionTime 10, posX =
					// 200+(32-200)*10/20 = 116. At frame 20 it reaches 32.
					int posX = offX+((finalX-offX)*this.transitionTime)/maxTransition;
					int posY = offY+((finalY-offY)*this.transitionTime)/maxTransition;
					// Size grows from 48 to 192 over the transition. For example, at
					// transitionTime 10 it is 48+144*10/20 = 120.
					int sizeFinal = 48+144*this.transitionTime/maxTransition;
					Minecraft.func_71410_x().func_110434_K().func_110577_a(Constellation.constellations[this.selectedConstellation]);
					this.drawScaledRect(x+posX, y+posY,sizeFinal,sizeFinal);
					
					
					RenderCore.color3f(star_color[0],star_color[1],star_color[2]);
					Minecraft.func_71410_x().func_110434_K().func_110577_a(Constellation.constellations_stars[this.selectedConstellation]);
					this.drawScaledRect(x+posX, y+posY,sizeFinal,sizeFinal);
					
					// The animation moves one step per draw. Running in reverse, it shrinks back
					// to the slot and at 0 clears the selection. Running forward, it stops at 20
					// and marks the element as fully focused, which the confirm button requires.
					if(this.reverse) {
						this.transitionTime--;
						if(this.transitionTime<=0) {
							this.transition=false;
							this.finishedSelectingElement=false;
							this.selectedConstellation=-1;
						}
					}
					else {
						this.transitionTime++;
						if(this.transitionTime>=maxTransition) {
							this.transition=false;
							this.finishedSelectingElement=true;
						}
					}
				}
				else {
					// When no transition is running, the focused constellation stays at its final
					// 192-pixel size at (32,32).
					Minecraft.func_71410_x().func_110434_K().func_110577_a(Constellation.constellations[this.selectedConstellation]);
					this.drawScaledRect(x+32, y+32,192,192);
					
					RenderCore.color3f(star_color[0],star_color[1],star_color[2]);
					Minecraft.func_71410_x().func_110434_K().func_110577_a(Constellation.constellations_stars[this.selectedConstellation]);
					this.drawScaledRect(x+32, y+32,192,192);
				}
			}
		}
		else if(res_tab==EResearchTab.REALMS) {
			// Realms copy of the element logic, using the *2 fields and the RealmsConstellation
			// tables.
			if(this.selectedConstellation2!=-1) {
				float[] color = RealmsConstellation.constellation_colors[this.selectedConstellation2];
				float[] star_color = RealmsConstellation.constellation_star_colors[this.selectedConstellation2];
				RenderCore.color3f(color[0],color[1],color[2]);
				if(this.transition2) {
					//X,Y position std
					int offX = RealmsConstellation.positions[this.selectedConstellation2][0];
					int offY = RealmsConstellation.positions[this.selectedConstellation2][1];
					//Size is 48x48 at first, expands to 192x192
					//X,Y pos is standard at first, expands into centre scaling position as well
					//Slide towards centre and grow to match options
					int finalX = 32;
					int finalY = 32;
					int posX = offX+((finalX-offX)*this.transitionTime2)/maxTransition2;
					int posY = offY+((finalY-offY)*this.transitionTime2)/maxTransition2;
					int sizeFinal = 48+144*this.transitionTime2/maxTransition2;
					Minecraft.func_71410_x().func_110434_K().func_110577_a(RealmsConstellation.constellations[this.selectedConstellation2]);
					this.drawScaledRect(x+posX, y+posY,sizeFinal,sizeFinal);
					
					
					RenderCore.color3f(star_color[0],star_color[1],star_color[2]);
					Minecraft.func_71410_x().func_110434_K().func_110577_a(RealmsConstellation.constellations_stars[this.selectedConstellation2]);
					this.drawScaledRect(x+posX, y+posY,sizeFinal,sizeFinal);
					
					if(this.reverse2) {
						this.transitionTime2--;
						if(this.transitionTime2<=0) {
							this.transition2=false;
							this.finishedSelectingElement2=false;
							this.selectedConstellation2=-1;
						}
					}
					else {
						this.transitionTime2++;
						if(this.transitionTime2>=maxTransition2) {
							this.transition2=false;
							this.finishedSelectingElement2=true;
						}
					}
				}
				else {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(RealmsConstellation.constellations[this.selectedConstellation2]);
					this.drawScaledRect(x+32, y+32,192,192);
					
					RenderCore.color3f(star_color[0],star_color[1],star_color[2]);
					Minecraft.func_71410_x().func_110434_K().func_110577_a(RealmsConstellation.constellations_stars[this.selectedConstellation2]);
					this.drawScaledRect(x+32, y+32,192,192);
				}
			}
		}
		
		// Lines come after the constellation and before the frame. Colour is reset to white first
		// so that the cutout is not tinted.
		this.drawConnectingLines(mStack);
		RenderCore.color3f(1,1,1);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(cutout);
		this.func_238474_b_(mStack,x, y, 0, 0, 256, 256);
		this.drawOverlay(mStack);
	}
	
	/**
	 * Draws the starry background tinted with backColor, plus two layers that shift with the
	 * mouse. Colour ends as white.
	 */
	public void drawStars(MatrixStack mStack, int mouseX, int mouseY,float[] backColor) {
		Minecraft.func_71410_x().func_110434_K().func_110577_a(back);
		
		GlStateManager.func_227702_d_(backColor[0], backColor[1], backColor[2], 1);
		
		this.func_238474_b_(mStack,x, y, 0, 0, 256, 256); 
		
		// The mouse offset from the screen's left or top edge is scaled per layer. For example,
		// 128 pixels right of the edge moves mid_back by about 0.5 pixels and mid by about 1
		// pixel.
		float shiftX = (mouseX-x);
		float shiftY = (mouseY-y);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(mid_back);
		//Offset by up to 1 in each directions
		RenderHelper.smoothBlit(this, mStack, x+shiftX*0.0039f,y+shiftY*0.0039f,0,0,256,256);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(mid);
		//Offset by up to 2 in each directions
		RenderHelper.smoothBlit(this, mStack, x+shiftX*0.0078f,y+shiftY*0.0078f,0,0,256,256);
		GlStateManager.func_227702_d_(1,1,1,1);
	}

	/**
	 * Draws a link from each visible research button to each of its requirements whose button is
	 * visible and whose showsLinks is set.
	 */
	public void drawConnectingLines(MatrixStack mStack) {
		Minecraft.func_71410_x().func_110434_K().func_110577_a(common0);
		for(EResearch r:EResearch.cached()) {
			// Research values with no button on this screen are skipped.
			if(resButtons.containsKey(r) && resButtons.get(r).canDraw()) {
				ResearchInstance rI = r.instance;
				for(EResearch otherR:rI.requirements) {
					if(resButtons.get(otherR).canDraw() && otherR.showsLinks) {
						this.drawLine(mStack, r, otherR);
					}
				}
			}
		}
	}
	
	/**
	 * Chooses a colour from the states of the two ends, then draws a line between the button
	 * centres, animated by iterator.
	 */
	public void drawLine(MatrixStack mStack, EResearch r1, EResearch r2) {
		ResearchButton b1 = resButtons.get(r1);
		ResearchButton b2 = resButtons.get(r2);
		EResearchState s1 = ClientData.researchData.getState(b1.research);
		EResearchState s2 = ClientData.researchData.getState(b2.research);
		
		// NORMAL with COMPLETE is yellow, NORMAL with NORMAL is grey, COMPLETE with COMPLETE is
		// cyan, and COMPLETE with NORMAL is yellow. A REQUIRES end is red and a LOCKED end is dark
		// red. Other pairs keep whatever colour is currently set.
		if(s1==EResearchState.NORMAL) {
			if(s2==EResearchState.COMPLETE) {
				GlStateManager.func_227702_d_(1f, 1f, 0f, 1f);
			}
			else if(s2==EResearchState.NORMAL) {
				GlStateManager.func_227702_d_(0.75f, 0.75f, 0.75f, 1f);
			}
		}
		else if(s1==EResearchState.COMPLETE) {
			if(s2==EResearchState.COMPLETE) {
				GlStateManager.func_227702_d_(0f, 1f, 1f, 1f);
			}
			else if(s2==EResearchState.NORMAL) {
				GlStateManager.func_227702_d_(1f, 1f, 0f, 1f);
			}
		}
		else if(s1==EResearchState.REQUIRES) {
			GlStateManager.func_227702_d_(1f, 0f, 0f, 1f);
		}
		else if(s2==EResearchState.REQUIRES) {
			GlStateManager.func_227702_d_(1f, 0f, 0f, 1f);
		}
		else if(s1==EResearchState.LOCKED) {
			GlStateManager.func_227702_d_(0.5f, 0f, 0f, 1f);
		}
		else if(s2==EResearchState.LOCKED) {
			GlStateManager.func_227702_d_(0.5f, 0f, 0f, 1f);
		}

		// Each end is 12 pixels in from its button's origin. The arguments go in the order x1, x2,
		// y1, y2.
		RenderHelper.drawLine(this,mStack,b1.getX()+12,b2.getX()+12, b1.getY()+12, b2.getY()+12, this.iterator);
	}
	
	/**
	 * After the base front layer, TEXT pages get a title at (38,12) and the body text. The title
	 * comes from the research, searched item, passive or primal toggle, with a keyed fallback for
	 * other modes.
	 */
	public void drawFront(MatrixStack mStack, int x, int y) {
		super.drawFront(mStack, x, y);
		switch(mode) {
		case TEXT:
			//Split into each "page"
			if(previous_mode==EBookMode.RESEARCH) {
				// No title is drawn when the research or passive target is missing, or when
				// primalTarget is -1.
				if(target!=null) {
					Minecraft.func_71410_x().field_71466_p.
					func_238422_b_(mStack,IReorderingProcessor.func_242239_a(I18n.func_135052_a(target.unlocalname()),
			                Style.field_240709_b_), 38.0F, 12.0F, titleTxtColor);
				}
			}
			else if(previous_mode==EBookMode.SEARCH) {
				Minecraft.func_71410_x().field_71466_p.
				func_238422_b_(mStack,IReorderingProcessor.func_242239_a(lookupStack.func_200301_q().getString(),
		                Style.field_240709_b_), 38.0F, 12.0F, titleTxtColor);
			}
			else if(previous_mode==EBookMode.ABILITY) {
				if(passiveTarget!=null) {
					Minecraft.func_71410_x().field_71466_p.
					func_238422_b_(mStack,IReorderingProcessor.func_242239_a(I18n.func_135052_a(passiveTarget.unlocalname()),
			                Style.field_240709_b_), 38.0F, 12.0F, titleTxtColor);
				}
			}
			else if(previous_mode==EBookMode.PRIMAL) {
				if(primalTarget!=-1) {
					Minecraft.func_71410_x().field_71466_p.
					func_238422_b_(mStack,IReorderingProcessor.func_242239_a(I18n.func_135052_a(ModHelper.concat("lordcraft.primal.toggle.",primalTarget)),
			                Style.field_240709_b_), 38.0F, 12.0F, titleTxtColor);
				}
			}
			else {
				// Fallback title key built from "lordcraft.book_text.", the lower-cased previous
				// mode name, page, and ".title".
				Minecraft.func_71410_x().field_71466_p.
				func_238422_b_(mStack,IReorderingProcessor.func_242239_a(
						I18n.func_135052_a(
								ModHelper.concat("lordcraft.book_text.",previous_mode.name().toLowerCase(),".",page,".title"))
						,Style.field_240709_b_), 38.0F, 12.0F, titleTxtColor);
			}
			
			// The body follows the title.
			this.drawTextPages(mStack,x,y);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Wraps the current text to 110 pixels wide and draws the lines of textPage in two columns,
	 * updating maxPages as it goes.
	 */
	public void drawTextPages(MatrixStack mStack, int x, int y) {
		FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;
		int useX=12;
		int useY=30;
		String text;
		// Search pages use the item's translation key with ".book_text"; objective and normal
		// pages use keys built from the previous mode and page.
		if(previous_mode==EBookMode.SEARCH) {
			text = I18n.func_135052_a(ModHelper.concat(this.lookupStack.func_77977_a(),".book_text"));
		}
		else if(displaying_objective) {
			text = I18n.func_135052_a(
					ModHelper.concat("lordcraft.book_text.",previous_mode.name().toLowerCase(),".objective.",page));
		}
		else
		{
			text = I18n.func_135052_a(
					ModHelper.concat("lordcraft.book_text.",previous_mode.name().toLowerCase(),".",page));
		}
		
		List<IReorderingProcessor> strings = fontRenderer.func_238425_b_(ITextProperties.func_240652_a_(text),110);
		// Page count is the line count divided by 34. For example, 70 lines give maxPages 2: pages
		// 0 and 1 hold 34 lines each and page 2 holds 2.
		this.maxPages = strings.size()/linesPPage;
		// Index of the first line on this page. The loop bound below keeps the last page from
		// reading past the list.
		int pageCount = this.textPage*linesPPage;
		for(int i=0;i<Math.min(linesPPage,strings.size()-pageCount);i++) {
			fontRenderer.func_238422_b_(mStack, strings.get(i+pageCount), useX,useY, mainTxtColor);
			// Lines are 12 pixels apart, 9 for the font and 3 for spacing.
			useY+=9+3;
			//Wrap into the second column near the bottom of the page
			if(useY+9+3>=242) {
				// The wrap happens once useY reaches 230. From 30, that is after 17 lines, so a
				// 34-line page fills two columns of 17, the second at x+120. Objective pages start
				// their second column at 44.
				if(displaying_objective)
					useY=44;
				else
					useY=30;
				useX+=120;
			}
		}
	}
	
	/**
	 * Opens a text entry. setMode records the current mode as previous_mode, which selects the
	 * entry's keys and icon.
	 */
	public void displayTextPage(int page) {
		this.page=page;
		this.setMode(EBookMode.TEXT);
	}
	
	/**
	 * -1 reverses a realms focus only if one is selected and has finished sliding in; otherwise it
	 * does nothing. Any other index restarts the forward slide from 0 for that constellation.
	 */
	public void setFocusedElement2(int index) {
		if(index==-1) {
			if(this.selectedConstellation2!=-1&&this.finishedSelectingElement2){//Check if we are current focused
				this.reverse2=true;
				this.finishedSelectingElement2=false;
				this.transition2=true;
			}
		}
		else {
			this.reverse2=false;
			this.transition2=true;
			this.selectedConstellation2=index;
			this.transitionTime2=0;
			this.finishedSelectingElement2=false;
		}
	}
	
	/**
	 * Element version of setFocusedElement2. A reverse starts from the current transitionTime and
	 * counts down, and drawResearchPage clears the selection at 0.
	 */
	public void setFocusedElement(int index) {
		if(index==-1) {
			if(this.selectedConstellation!=-1&&this.finishedSelectingElement){//Check if we are current focused
				this.reverse=true;
				this.finishedSelectingElement=false;
				this.transition=true;
			}
		}
		else {
			this.reverse=false;
			this.transition=true;
			this.selectedConstellation=index;
			this.transitionTime=0;
			this.finishedSelectingElement=false;
		}
	}
	
	/**
	 * Switches mode and handles the side effects of leaving or entering it. The order of these
	 * checks matters.
	 */
	public void setMode(EBookMode mode) {
		this.previous_mode=this.mode;
		this.mode = mode;
		// Leaving search removes focus from the lookup box, so typing no longer reaches it.
		if(this.previous_mode==EBookMode.SEARCH) {
			this.lookupTextBox.widget.func_146195_b(false);
		}
		// A text page opened from RESEARCHING keeps the grid. Leaving to anything else exits the
		// grid, clears target and returns before the checks below.
		if(previous_mode==EBookMode.RESEARCHING && mode!=EBookMode.TEXT) {
			this.researchGrid.exit();
			this.target=null;
			return;
		}
		else if(mode==EBookMode.RESEARCHING && previous_mode!=EBookMode.TEXT) {
			// The grid is set up only when RESEARCHING is entered from a mode other than TEXT, so
			// coming back from a text page keeps its state.
			this.researchGrid.setup(target);
		}else
		if(this.selectingElement()&&mode==EBookMode.RESEARCH) {
			// A player still choosing an element always lands on the elemental tab when opening
			// research.
			this.setResearchTab(EResearchTab.ELEMENTAL);
		}
		// Entering search refreshes the results and resets them to page 0.
		if(mode==EBookMode.SEARCH) {
			updateSearch();
		}
	}
	
	public EBookMode getMode() {
		return this.mode;
	}
	
	public boolean isThelos() {
		return ClientData.lordicData.thelos;
	}
	
	/**
	 * True while the client data reports no element.
	 */
	public boolean selectingElement() {
		return !ClientData.lordicData.hasElement();
	}
	
	/**
	 * Switches tabs and resets that tab's constellation state. Tabs other than ELEMENTAL and
	 * REALMS only store the value.
	 */
	public void setResearchTab(EResearchTab tab) {
		this.res_tab=tab;
		switch(tab) {
		case ELEMENTAL:
			// Clearing first sets selectedConstellation to -1. The setFocusedElement call in the
			// else branch therefore has no effect, and no constellation stays focused.
			this.cancelTransition();
			// A player with an element who is not thelos sees their own constellation already
			// centred: the animation is skipped by marking it finished at maxTransition.
			if(ClientData.lordicData.hasElement()&&!ClientData.lordicData.thelos) {
				this.setFocusedElement(ClientData.lordicData.primaryElement);
				this.transitionTime=maxTransition;
				this.finishedSelectingElement=true;
				this.transition=false;
			}
			else {
				this.setFocusedElement(this.selectedConstellation);
			}
			break;
		case REALMS:
			// As with ELEMENTAL, after clearing, the focus call gets -1 and changes nothing, so
			// the realms tab opens with no constellation focused.
			this.cancelTransition2();
			this.setFocusedElement2(this.selectedConstellation2);
		default:
			break;
		}
		
	}
	
	/**
	 * Drops any focus or animation at once, with no reverse slide.
	 */
	public void cancelTransition() {
		this.transition=false;
		this.transitionTime=0;
		this.finishedSelectingElement=false;
		this.selectedConstellation=-1;
	}
	
	public void cancelTransition2() {
		this.transition2=false;
		this.transitionTime2=0;
		this.finishedSelectingElement2=false;
		this.selectedConstellation2=-1;
	}
	
	/**
	 * Clamps to maxPages and plays the page sound only when the page actually changed.
	 */
	public void turnPageFwd() {
		int old = this.textPage;
		this.textPage++;
		if(this.textPage>=this.maxPages) {
			this.textPage=this.maxPages;
		}
		if(textPage!=old) {
			SoundHelper.page_turn();
		}
	}
	
	/**
	 * Same clamping as turnPageFwd, for lookup pages against maxLookupPage.
	 */
	public void turnLookupPageFwd() {
		int old = this.lookupPage;
		this.lookupPage++;
		if(this.lookupPage>=this.maxLookupPage) {
			this.lookupPage=this.maxLookupPage;
		}
		if(lookupPage!=old) {
			SoundHelper.page_turn();
		}
	}
	
	/**
	 * Clamps at 0, with a sound only on a real change. The lookup version below does the same for
	 * lookupPage.
	 */
	public void turnPageBck() {
		int old = this.textPage;
		this.textPage--;
		if(this.textPage<0) {
			this.textPage=0;
		}
		if(textPage!=old) {
			SoundHelper.page_turn();
		}
	}
	
	public void turnLookupPageBck() {
		int old = this.lookupPage;
		this.lookupPage--;
		if(this.lookupPage<0) {
			this.lookupPage=0;
		}
		if(lookupPage!=old) {
			SoundHelper.page_turn();
		}
	}
	
	/**
	 * In SEARCH and TEXT, the scroll wheel turns pages and consumes the event: a positive
	 * direction goes back, anything else goes forward. Other modes pass the scroll to the base
	 * screen.
	 */
	public boolean func_231043_a_(double mouseX, double mouseY, double direction) {
		switch(mode) {
		case SEARCH:
			if(direction>0) {
				this.turnLookupPageBck();
			}
			else {
				this.turnLookupPageFwd();
			}
			return true;
		case TEXT:
			//Turn book!
			if(direction>0) {
				this.turnPageBck();
			}
			else {
				this.turnPageFwd();
			}
			return true;
		default:
			break;
		}
		return super.func_231043_a_(mouseX, mouseY, direction);
	}
	
	/**
	 * While the lookup box is shown, keys go to its text field first and refresh the results when
	 * the field handles them.
	 */
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		if(this.lookupTextBox.canDraw()) {
			if(this.lookupTextBox.widget.func_231046_a_(keyCode, scanCode, modifiers)) {
				updateSearch();
			}
			// While the field has focus, every key stops here and is not passed to the base
			// screen's handling.
			if(this.lookupTextBox.widget.func_230999_j_()) {
				return true;
			}
		}
		return super.func_231046_a_( keyCode, scanCode, modifiers);
	}
	
	/**
	 * Typed characters reach the field only when it is shown and focused. They are consumed even
	 * when the field rejects them.
	 */
	public boolean func_231042_a_(char p_231042_1_, int p_231042_2_) {
		if(this.lookupTextBox.canDraw() && this.lookupTextBox.widget.func_230999_j_()) {
			if(this.lookupTextBox.widget.func_231042_a_(p_231042_1_, p_231042_2_)) {
				updateSearch();
			}
			return true;
		}
		return super.func_231042_a_(p_231042_1_, p_231042_2_);
	}
	
	/**
	 * Rebuilds the search results from the current lookup box text and goes back to the first
	 * page.
	 */
	public void updateSearch() {
		this.lookupPage=0;
		lookupOptions.clear();
		// The candidates are all items that the first entry of MainClass.tabs adds to the list.
		MainClass.tabs[0].func_78018_a(lookupOptions);
		// Keeps items whose display name contains the query, ignoring case. An empty query matches
		// every item.
		lookupOptions.removeIf(s->!s.func_200301_q().getString().toLowerCase().contains(this.lookupTextBox.widget.func_146179_b().toLowerCase()));
		// For example, 120 matches give maxLookupPage 2: pages 0 and 1 are full, and page 2 holds
		// 8.
		this.maxLookupPage=this.lookupOptions.size()/maxLookupButtons;
	}
	
	/**
	 * When the screen closes during HUD editing, the current offsets and flip are sent with "hmc"
	 * before the base close runs.
	 */
	public void func_231175_as__() {
		if(editingHud) {
			NetworkHelper.dataToServer("hmc", hudox, hudoy, hudflip?1:0);
		}
		super.func_231175_as__();
	}
	
	
}
