/*
 * Draws the mod's heads-up display over the hotbar overlay and, when the player looks at certain
 * blocks, a small panel of block details near the middle of the window. Each render call first
 * steps time and the queued animation runnables, then loads the client mana data into the mana bar
 * and places the dash and undying cooldown elements according to the visibility and flip settings.
 * It then draws the charge bar, cooldown elements and mana separator, and finally inspects the
 * block under the ray trace. The `pipsChanged` flag and the value stored by `overDraft` are
 * one-shot requests that the next render consumes.
 */
package com.dorlaro.lordcraft.UI.HUD;

import com.dorlaro.lordcraft.Blocks.Altar.AltarTE;
import com.dorlaro.lordcraft.Blocks.Basin.BasinTE;
import com.dorlaro.lordcraft.Blocks.IManaItem;
import com.dorlaro.lordcraft.Blocks.PlayerInterface.PlayerInterfaceTE;
import com.dorlaro.lordcraft.Blocks.TranslocationMatrix.TranslocationTE;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.UI.EPalette;
import com.dorlaro.lordcraft.UI.Elements.ChargeBar;
import com.dorlaro.lordcraft.UI.Elements.DashElement;
import com.dorlaro.lordcraft.UI.Elements.IForegroundRenderer;
import com.dorlaro.lordcraft.UI.Elements.IMouseHandler;
import com.dorlaro.lordcraft.UI.Elements.NewManaBar;
import com.dorlaro.lordcraft.UI.Elements.StandardElement;
import com.dorlaro.lordcraft.UI.Elements.Tab;
import com.dorlaro.lordcraft.UI.Elements.UndyingElement;
import com.dorlaro.lordcraft.UI.IGui;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.ClientInit;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaData;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.RenderCore;
import com.dorlaro.lordcraft.Util.Helpers.RenderHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.Style;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

/**
 * HUD that works as an IGui, so its elements read the sprite sheet, time, screen origin and
 * animation list back through the overridden accessors below.
 */
public class ModHud extends AbstractGui implements IGui
{
    /**
     * Client instance stored at construction; the block-detail text is drawn with its
     * field_71466_p.
     */
    private Minecraft minecraft;
    /**
     * Frame counter handed out through getTime and setTime.
     */
    public int time = 0;

    /**
     * Sprite sheet index returned by getSpriteSheet and passed to every element's draw call.
     */
    public int currentSheet;
    /**
     * Screen origin returned by getScreenX and getScreenY; render itself never reads these.
     */
    public int x;
    public int y;
    public List<StandardElement> elements;
    public List<Tab> tabs;
    /**
     * Runnables executed once per rendered frame, inside a lock on this list object.
     */
    public List<Runnable> animations = new ArrayList<>();

    private NewManaBar newManaBar;
    private DashElement dashElement;
    private UndyingElement undyingElement;
    private ChargeBar chargeBar;
    /**
     * Pending overdraft glow count; zero means nothing is pending, and render resets it to zero
     * after use.
     */
    private int overdraftPips = 0;

    /**
     * One-shot request consumed by render, which clears it and then marks the spent pip as
     * glowing.
     */
    public boolean pipsChanged = false;
    /**
     * Replaced every frame from the cached palettes, indexed by the player's hud_theme setting.
     */
    public EPalette palette;

    //Resource location
    public static final ResourceLocation hudLocation = new ResourceLocation("lordcraft", "textures/gui/hud.png");

    //Constructors
    public ModHud(Minecraft mc, int x, int y)
    {
        super();

        this.minecraft = mc;

        this.x = x;
        this.y = y;

        // Runs before the elements are built, and each element below receives this HUD as its
        // owner.
        constructIGui();

        // The Y given here is replaced on every frame by setY(dashTop) in render.
        dashElement = new DashElement(this, 1, 29); //These symbolize the top-left hand corner of the elements, drawn rightwards/downwards
        // Both X and Y are recomputed on every frame, so 47 only holds until the first render.
        undyingElement = new UndyingElement(this, 1, 47); //Down another 18
        chargeBar = new ChargeBar(this);
        newManaBar = new NewManaBar(this, 1, 1);
    }

    //Methods

    //Code to run to render the HUD
    public void render(RenderGameOverlayEvent.Post event)
    {
        // Returning early here also skips the time step and the animations, so they advance only
        // on hotbar overlay events.
        if(!shouldRender(event))
            return;

        //Tick handling
        incrementTime();
        // The size is re-read on each pass, so a runnable appended during the loop on this thread
        // still runs this frame.
        synchronized(animations)
        {
            for(int i = 0; i < animations.size(); i++)
                animations.get(i).run();
        }

        // hud_theme must be a valid index into the cached palette array, or the lookup throws.
        palette = EPalette.cached()[ClientData.lordicData.hud_theme];

        //The matrix stack
        MatrixStack stack = event.getMatrixStack();

        //Load mana stats from ClientData.manaData
        //---------------------
        ManaData data = ClientData.manaData;
        // Loaded every frame before any draw call, so the bar always reflects the latest synced
        // mana data.
        newManaBar.loadValues(data.mana, data.maxMana, data.maxPips, data.pips, data.pipCharge, data.primalCharge);

        //Draw the back of the charge bar
        if(ClientData.lordicData.hud_visibility[4] && ClientInit.charge > 0)
            chargeBar.draw(stack, currentSheet, 0, 0, event);

        //Set the last torn off segment to glowing
        if(pipsChanged)
        {
            // Cleared before the call, so a single request produces at most one glow attempt.
            pipsChanged = false;

            try
            {
                // pips is a count of the remaining pips, so the most recently spent pip sits at
                // index pips; any exception from setGlowing is swallowed and not retried.
                newManaBar.setGlowing(data.pips);
            }

            catch(Exception e)
            {
            }
        }

        // The count is capped at maxPips before use; for example, overDraft(7) with maxPips 5
        // calls setGlowing2(5), and the reset means it fires only once.
        if(overdraftPips > 0)
        {
            newManaBar.setGlowing2(Math.min(overdraftPips, data.maxPips));
            overdraftPips = 0;
        }

        //Enable blend
        RenderCore.enableBlend();

        //Draw the mana bar
        if(newManaBar.canDraw())
            newManaBar.draw(stack, getSpriteSheet(), 0, 0);

        //Calculate the y value
        //---------------------
        int dashTop = 28;

        // Flipped layout always puts the dash row at 19. Otherwise the row is 28, or 39 when
        // setting 3 is on while 2 is off, or 1 when settings 0, 1 and 2 are all off.
        if(ClientData.lordicData.hudFlipped)
            dashTop = 19;

        //If any of 0, 1 or 2 is enabled
        else if(ClientData.lordicData.hud_visibility[0] || ClientData.lordicData.hud_visibility[1] || ClientData.lordicData.hud_visibility[2])
        {
            //If 3 enabled and 2 not enabled
            if(ClientData.lordicData.hud_visibility[3] && !ClientData.lordicData.hud_visibility[2])
                dashTop += 11;
        }

        else
            dashTop = 1;

        //Get x and y values to draw to. Somewhat dynamic.
        //---------------------
        int dashX = 1;

        // The undying element follows the dash element: beside it when flipped, below it
        // otherwise.
        int dashY;

        if(ClientData.lordicData.hudFlipped)
        {
            dashY = dashTop;

            // Flipped: the undying element shifts 19 to the right only when a dash element is
            // actually drawn, so it fills the slot when there is none.
            if(dashElement.canDraw())
                dashX += 19;
        }

        else
        {
            // Unflipped example: settings 0 and 3 on, 2 off gives dashTop 39, so with a drawable
            // dash the undying element sits at y 57, x 1.
            dashY = dashTop;

            if(dashElement.canDraw())
                dashY += 18;
        }

        // The element positions must be set before the draw calls below, because they change with
        // settings and dash visibility from frame to frame.
        dashElement.setY(dashTop);
        undyingElement.setY(dashY);
        undyingElement.setX(dashX);



        //Draw the front of charge bar
        if(ClientData.lordicData.hud_visibility[4] && ClientInit.charge > 0)
            chargeBar.drawFrontBit(stack, currentSheet, 0, 0, event);

        //Reset colour
        RenderCore.color4f(1f, 1f, 1f, 1f);

        //Draw dash cooldown element
        dashElement.draw(stack, getSpriteSheet(), 0, 0);

        //Draw undying cooldown element
        undyingElement.draw(stack, getSpriteSheet(), 0, 0);

        //Draw separator
        if(newManaBar.canDraw())
            newManaBar.draw2(stack, getSpriteSheet(), 0, 0);

        // The result can be null, and only block hits are inspected below.
        RayTraceResult result = Minecraft.func_71410_x().field_71476_x;

        //Check if looking at a block
        if(result != null && result.func_216346_c() == RayTraceResult.Type.BLOCK)
        {
            BlockRayTraceResult blockTrace = ((BlockRayTraceResult) result);

            BlockPos pos = blockTrace.func_216350_a();

            // The tile can be null. The instanceof tests fail on null, while the VOID_INTERFACE
            // branch checks the block itself and so does not need a tile.
            TileEntity tile = Minecraft.func_71410_x().field_71441_e.func_175625_s(pos);


            // The branches are exclusive and tried in order, so a basin tile wins over the block
            // check below.
            if(tile instanceof BasinTE)
            {
                BasinTE te = (BasinTE) tile;

                // Panel anchor is half of each window dimension read here, shifted right by 4 and
                // up by 16; for example, 480 and 270 give posX 244 and posY 119.
                int posX = ((event.getWindow().func_198107_o() / 2) + 4);
                int posY = (event.getWindow().func_198087_p() / 2) - 16;

                //vvv - Text details (bottom right) - vvv
                if(te.fluidHeight > 0)
                {
                    // This pair of text lines appears only while fluidHeight is positive. The
                    // second line sits one field_78288_b plus one pixel lower.
                    minecraft.field_71466_p.func_238422_b_(stack, IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.basin_empty", new Object[0]), Style.field_240709_b_), posX, posY + 18, ColorHelper.ELEMENTALCOLOURS[7]);
                    minecraft.field_71466_p.func_238422_b_(stack, IReorderingProcessor.func_242239_a(ModHelper.concat(te.fluidHeight, " / ", BasinTE.MAX_FLUID), Style.field_240709_b_), posX, posY + 18 + (minecraft.field_71466_p.field_78288_b + 1), ColorHelper.ELEMENTALCOLOURS[7]);
                }

                // Stacks are laid out in a row, 18 pixels apart (a 16-pixel slot plus a 2-pixel
                // gap), so the third stack (i = 2) starts at posX + 36.
                if(!te.stacks.isEmpty())
                {
                    int i = 0;

                    // The texture is bound, blend enabled and the cyan tint set on each pass, so
                    // every slot draws from the book texture even after the previous pass rendered
                    // an item.
                    for(ItemStack itemStack : te.stacks)
                    {
                        //Bind the texture to the Book, for 16x16 slot texture
                        Minecraft.func_71410_x().func_110434_K().func_110577_a(BookScreen.common0);

                        //Enable blend for alpha transparency
                        RenderCore.enableBlend();

                        //Colour
                        RenderCore.color4f(0f, 1f, 1f, 1f);

                        //Draw the slot
                        func_238474_b_(stack, posX + (i * (16 + 2)), posY, 240, 206, 16, 16);

                        //Render the item
                        RenderHelper.renderItemIntoGui(itemStack, posX + (i * (16 + 2)), posY);

                        // The row index advances once per stack, including stacks that may be
                        // empty.
                        i++;
                    }
                }
            }

            else if(Minecraft.func_71410_x().field_71441_e.func_180495_p(pos).func_177230_c().equals(ModBlocks.VOID_INTERFACE))
            {
                // Previews the mana that the held items would add, from both hands in
                // Hand.values().
                PlayerEntity p = Minecraft.func_71410_x().field_71439_g;

                int posX = ((event.getWindow().func_198107_o() / 2) + 4);
                int posY = (event.getWindow().func_198087_p() / 2) - 16;

                int increaseManaAmount = 0;
                int increaseMaxAmount = 0;

                for(Hand h : Hand.values())
                {
                    ItemStack heldItem = p.func_184586_b(h);

                    // Each item's produceMana is capped at the current room (maxMana minus mana)
                    // on its own. With room 20, two items producing 15 each show + 30.
                    if(heldItem.func_77973_b() instanceof IManaItem)
                    {
                        IManaItem manaItem = (IManaItem) heldItem.func_77973_b();

                        increaseMaxAmount += manaItem.produceMaxMana();
                        increaseManaAmount += Math.min(manaItem.produceMana(), ClientData.manaData.maxMana - ClientData.manaData.mana);
                    }
                }

                minecraft.field_71466_p.func_238422_b_(stack, IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.global_mana", new Object[0]), Style.field_240709_b_), posX, posY + 18, ColorHelper.ELEMENTALCOLOURS[7]);
                // Each "+" part is added only when its total is positive, so with no mana items
                // just mana and max are shown.
                minecraft.field_71466_p.func_238422_b_(stack, IReorderingProcessor.func_242239_a(ModHelper.concat(ClientData.manaData.mana, increaseManaAmount > 0 ? " + " + increaseManaAmount : "", " / ", ClientData.manaData.maxMana, increaseMaxAmount > 0 ? " + " + increaseMaxAmount : ""), Style.field_240709_b_), posX, posY + 18 + (minecraft.field_71466_p.field_78288_b + 1), ColorHelper.ELEMENTALCOLOURS[7]);
            }

            else if(tile instanceof TranslocationTE)
            {
                TranslocationTE te = (TranslocationTE) tile;

                // Nothing is drawn for an unlinked matrix. A linked one shows X, Y, Z and DIM on
                // four lines, each one line step further down.
                if(te.link != null)
                {
                    int posX = ((event.getWindow().func_198107_o() / 2) + 4);
                    int posY = (event.getWindow().func_198087_p() / 2) - 16;

                    minecraft.field_71466_p.func_238422_b_(stack, IReorderingProcessor.func_242239_a(ModHelper.concat("X: ", te.link.func_177958_n()), Style.field_240709_b_), posX, posY + 18, ColorHelper.ELEMENTALCOLOURS[7]);
                    minecraft.field_71466_p.func_238422_b_(stack, IReorderingProcessor.func_242239_a(ModHelper.concat("Y: ", te.link.func_177956_o()), Style.field_240709_b_), posX, posY + 18 + (minecraft.field_71466_p.field_78288_b + 1), ColorHelper.ELEMENTALCOLOURS[7]);
                    minecraft.field_71466_p.func_238422_b_(stack, IReorderingProcessor.func_242239_a(ModHelper.concat("Z: ", te.link.func_177952_p()), Style.field_240709_b_), posX, posY + 18 + ((minecraft.field_71466_p.field_78288_b + 1) * 2), ColorHelper.ELEMENTALCOLOURS[7]);
                    minecraft.field_71466_p.func_238422_b_(stack, IReorderingProcessor.func_242239_a(ModHelper.concat("DIM: ", te.linkWorld), Style.field_240709_b_), posX, posY + 18 + ((minecraft.field_71466_p.field_78288_b + 1) * 3), ColorHelper.ELEMENTALCOLOURS[7]);
                }
            }

            else if(tile instanceof PlayerInterfaceTE)
            {
                PlayerEntity p = Minecraft.func_71410_x().field_71439_g;

                PlayerInterfaceTE te = (PlayerInterfaceTE) tile;

                // Owner text needs placer_name. The mana preview line also needs placer_id to
                // equal the value from p.func_189512_bd().
                if(te.placer_name != null)
                {
                    int posX = ((event.getWindow().func_198107_o() / 2) + 4);
                    int posY = (event.getWindow().func_198087_p() / 2) - 16;

                    minecraft.field_71466_p.func_238422_b_(stack, IReorderingProcessor.func_242239_a(ModHelper.concat(I18n.func_135052_a("lordcraft.interface.owner", new Object[0]), ": ", te.placer_name), Style.field_240709_b_), posX, posY + 18, ColorHelper.ELEMENTALCOLOURS[7]);

                    if(te.placer_id.equals(p.func_189512_bd()))
                    {
                        int increaseManaAmount = 0;
                        int increaseMaxAmount = 0;

                        for(Hand h : Hand.values())
                        {
                            ItemStack heldItem = p.func_184586_b(h);

                            // Empty held stacks are skipped before the item check, unlike the
                            // VOID_INTERFACE branch, which checks the item directly.
                            if(!heldItem.func_190926_b())
                            {
                                Item item = heldItem.func_77973_b();

                                if(item instanceof IManaItem)
                                {
                                    IManaItem manaItem = (IManaItem) item;

                                    increaseMaxAmount += manaItem.produceMaxMana();
                                    increaseManaAmount += Math.min(manaItem.produceMana(), ClientData.manaData.maxMana - ClientData.manaData.mana);
                                }
                            }
                        }

                        minecraft.field_71466_p.func_238422_b_(stack, IReorderingProcessor.func_242239_a(ModHelper.concat(ClientData.manaData.mana, increaseManaAmount > 0 ? " + " + increaseManaAmount : "", " / ", ClientData.manaData.maxMana, increaseMaxAmount > 0 ? " + " + increaseMaxAmount : ""), Style.field_240709_b_), posX, posY + 18 + (minecraft.field_71466_p.field_78288_b + 1), ColorHelper.ELEMENTALCOLOURS[7]);
                    }
                }
            }

            else if(tile instanceof AltarTE)
            {
                PlayerEntity p = Minecraft.func_71410_x().field_71439_g;

                AltarTE te = (AltarTE) tile;

                // Altars show only the owner line, with no mana preview.
                if(te.placer_name != null)
                {
                    int posX = ((event.getWindow().func_198107_o() / 2) + 4);
                    int posY = (event.getWindow().func_198087_p() / 2) - 16;

                    minecraft.field_71466_p.func_238422_b_(stack, IReorderingProcessor.func_242239_a(ModHelper.concat(I18n.func_135052_a("lordcraft.interface.owner", new Object[0]), ": ", te.placer_name), Style.field_240709_b_), posX, posY + 18, ColorHelper.ELEMENTALCOLOURS[7]);
                }
            }
        }

        // Blend is disabled and the tint reset so that overlay drawing after this HUD does not
        // inherit the blend state or the cyan slot colour.
        RenderCore.disableBlend();

        //Reset colour
        RenderCore.color4f(1f, 1f, 1f, 1f);
    }

    /**
     * Stores the count for the next render, which applies it and clears it; a second call before
     * then replaces the first.
     */
    public void overDraft(int pips)
    {
        overdraftPips = pips;
    }

    //Returns true if the given event should render this HUD
    public boolean shouldRender(RenderGameOverlayEvent.Post event)
    {
        // The event is matched against getType, so changing that method alone changes which
        // overlay event draws the HUD.
        return event.getType() == getType();
    }

    //Returns the type this HUD renders onto
    public RenderGameOverlayEvent.ElementType getType()
    {
        return RenderGameOverlayEvent.ElementType.HOTBAR;
    }

    @Override
    public int getSpriteSheet() {
        return currentSheet;
    }

    @Override
    public void setSpriteSheet(int value) {
        currentSheet = value;
    }

    @Override
    public List<StandardElement> getElements() {
        return elements;
    }

    @Override
    public List<IForegroundRenderer> getForegroundRenderers(){
        // Always null: callers must treat this HUD as having no foreground renderers.
        return null;
    }

    @Override
    public List<IMouseHandler> getMouseHandlers() {
        // Always null: this HUD takes no mouse handlers.
        return null;
    }

    @Override
    public void setElements(List<StandardElement> elements) {
        this.elements = elements;
    }

    @Override
    public List<Tab> getTabs() {
        return tabs;
    }

    @Override
    public void setTabs(List<Tab> tabs) {
        this.tabs = tabs;
    }

    @Override
    public List<Runnable> getAnims(){
        return animations;
    }
    @Override
    public void setAnims(List<Runnable> anims){
        // Replacing the list also changes the object that render locks on while running
        // animations.
        animations = anims;
    }

    @Override
    public int getTime() { return time;}
    @Override
    public void setTime(int val){
        time = val;
    }

    @Override
    public Minecraft getMinecraftInstance() {
        return minecraft;
    }

    @Override
    public int getScreenX() {
        return x;
    }

    @Override
    public int getScreenY() {
        return y;
    }
}
