package com.dorlaro.lordcraft.UI.Screens;

import com.dorlaro.lordcraft.UI.Elements.IClickable;
import com.dorlaro.lordcraft.UI.Elements.IForegroundRenderer;
import com.dorlaro.lordcraft.UI.Elements.IHoverable;
import com.dorlaro.lordcraft.UI.Elements.IMouseHandler;
import com.dorlaro.lordcraft.UI.Elements.IScrollHandler;
import com.dorlaro.lordcraft.UI.Elements.StandardElement;
import com.dorlaro.lordcraft.UI.Elements.Tab;
import com.dorlaro.lordcraft.UI.IGui;
import com.dorlaro.lordcraft.Util.Helpers.RenderHelper;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.StringTextComponent;

/**
 * Base of the mod's screens over a container: a panel of xSize by ySize pixels centred in the
 * window, with the mod's GUI elements on it. Subclasses build their elements in func_231160_c_
 * after super (every init starts with none) and draw their background in drawBack, and text in
 * drawFront. Each frame the background comes first, then the elements (in the order they were
 * built), the slots, the foreground, and last the tooltip of the hovered slot or element. Clicks
 * go to the hovered elements, drags and releases to all mouse handlers, the wheel to the hovered
 * scroll handler; only what no element takes reaches the container's slots. Time steps are game
 * ticks.
 */
public class StandardScreen<T extends Container> extends ContainerScreen<T> implements IGui {

    /** The container; subclasses reach the tile entity through it (container.te). */
    public T container;
    /** The screen position of the panel's top left corner. */
    public int x;
    public int y;

    /**
     * The sheet the last drawn element left bound, kept for getSpriteSheet. It stays -1 when
     * nothing was drawn.
     */
    private int currentSheet;
    private int time;
    private List<StandardElement> elements;
    private List<Tab> tabs;
    private List<Runnable> animations;
    private List<IForegroundRenderer> foregroundRenderers;
    private List<IMouseHandler> mouseHandlers;

    /**
     * The screen is the local player's and has no title.
     */
    public StandardScreen(T container, int xSize, int ySize) {
        // Needs the local player to exist. With no player in the world this lookup fails before
        // the screen is built.
        super(container, Minecraft.func_71410_x().field_71439_g.field_71071_by, new StringTextComponent(""));
        this.container = container;
        // The panel size is set before init centres the panel by it.
        this.field_146999_f = xSize;
        this.field_147000_g = ySize;
        // The lists exist right after construction, so code running before init finds them empty,
        // not null.
        this.constructIGui();
    }

    /** Also empties the lists of foreground renderers and mouse handlers. */
    @Override
    public void constructIGui() {
        IGui.super.constructIGui();
        this.foregroundRenderers = new ArrayList<>();
        this.mouseHandlers = new ArrayList<>();
    }

    /**
     * Runs on opening and on every resize: the elements are dropped (the subclass builds them
     * again) and the panel is centred by getXSize and getYSize.
     */
    @Override
    public void func_231160_c_() {
        // Super runs first, so the window width and height are current before the centring.
        // Subclasses add their elements after this whole method, or constructIGui drops them.
        super.func_231160_c_();
        this.constructIGui();
        // Integer division rounds down. For example, a window 427 wide and a panel 176 wide give x
        // = 125. The result is negative when the window is narrower than the panel.
        this.x = (this.field_230708_k_ - this.getXSize()) / 2;
        this.y = (this.field_230709_l_ - this.getYSize()) / 2;
        // Copied into the container screen's own corner fields, which place the slots, so the
        // slots line up with x and y.
        this.field_147003_i = this.x;
        this.field_147009_r = this.y;
    }

    /** The panel's width. */
    public int getXSize() {
        return this.field_146999_f;
    }

    /** The panel's height. */
    public int getYSize() {
        return this.field_147000_g;
    }

    // tick: one time step, and the animations run.
    @Override
    public void func_231023_e_() {
        super.func_231023_e_();
        // The time steps on before the animations run, so they see this tick's time.
        this.incrementTime();
        List<Runnable> running;
        // Same lock as addAnimation and cancelAnimation.
        synchronized (animations) {
            running = new ArrayList<>(animations);
        }
        // A copy, as an animation may cancel itself or start another while they run.
        for (Runnable animation : running) {
            animation.run();
        }
    }

    // render
    @Override
    public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
        super.func_230430_a_(stack, mouseX, mouseY, partialTicks);
        // The hovered slot's tooltip comes before the element tooltip, so the element's is drawn
        // over it.
        this.func_230459_a_(stack, mouseX, mouseY);
        this.drawElementTooltip(stack, mouseX, mouseY);
    }

    // drawGuiContainerBackgroundLayer: the background, then the elements that can be drawn.
    @Override
    protected void func_230450_a_(MatrixStack stack, float partialTicks, int mouseX, int mouseY) {
        // White and opaque, so a tint left by earlier drawing does not colour the background.
        GlStateManager.func_227702_d_(1.0F, 1.0F, 1.0F, 1.0F);
        this.drawBack(stack, partialTicks, mouseX, mouseY);
        // Each element gets the sheet left bound so far and returns the one it leaves bound, so it
        // can skip rebinding a sheet already bound.
        int sheet = -1;
        // A copy, so an element built while drawing adds itself to the list without breaking this
        // loop.
        for (StandardElement element : new ArrayList<>(elements)) {
            if (element.canDraw()) sheet = element.draw(stack, sheet, mouseX, mouseY);
        }
        this.currentSheet = sheet;
    }

    // drawGuiContainerForegroundLayer: drawn relative to the panel's corner; no title or labels.
    @Override
    protected void func_230451_b_(MatrixStack stack, int mouseX, int mouseY) {
        this.drawFront(stack, mouseX, mouseY);
    }

    /**
     * The backdrop: darkens the world behind the screen. Subclasses draw their panel after super.
     */
    public void drawBack(MatrixStack stack, float partialTicks, int mouseX, int mouseY) {
        this.func_230446_a_(stack);
    }

    /**
     * The foreground pass, at positions relative to the panel's corner (mouseX and mouseY stay
     * screen positions): the foreground of the elements that can be drawn.
     */
    public void drawFront(MatrixStack stack, int mouseX, int mouseY) {
        for (IForegroundRenderer renderer : new ArrayList<>(foregroundRenderers)) {
            // A renderer that is not a StandardElement has no canDraw, so it is always drawn.
            if (!(renderer instanceof StandardElement) || ((StandardElement) renderer).canDraw())
                renderer.drawForeground(stack, mouseX, mouseY);
        }
    }

    /**
     * Draws the bound texture's region u, v, uWidth by vHeight (in texels of a 256 by 256
     * texture) scaled to width by height at x, y.
     */
    public void drawPartialRectScaled(int x, int y, int u, int v, int uWidth, int vHeight, int width, int height) {
        // For example, u 0, v 0, 16 by 16 texels drawn at width 32 and height 32 shows that region
        // at twice its size.
        RenderHelper.drawScaledRect(x, y, width, height, getZLevel(), u, v, uWidth, vHeight);
    }

    /** The tooltip of the top-most drawn element under the mouse, when it has one. */
    private void drawElementTooltip(MatrixStack stack, int mouseX, int mouseY) {
        // Searched from the last built, which is drawn on top, so the top element wins. A hovered
        // element with no tooltip lets the ones under it show theirs.
        for (int i = elements.size() - 1; i >= 0; i--) {
            StandardElement element = elements.get(i);
            if (element instanceof IHoverable && element.canDraw() && ((IHoverable) element).hovering(mouseX, mouseY)) {
                List<IReorderingProcessor> tooltip = ((IHoverable) element).getTooltip();
                if (tooltip != null && !tooltip.isEmpty()) {
                    this.func_238654_b_(stack, tooltip, mouseX, mouseY);
                    return;
                }
            }
        }
    }

    /**
     * A click goes to every drawn clickable element under the mouse (chosen before any of them
     * acts, so an element a click reveals does not take the same click); when none is, to the
     * container's slots.
     */
    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int mouseButton) {
        // All targets are chosen before any click runs.
        List<IClickable> clicked = new ArrayList<>();
        for (StandardElement element : elements) {
            if (element instanceof IClickable && element.canDraw() && ((IClickable) element).hovering(mouseX, mouseY))
                clicked.add((IClickable) element);
        }
        for (IClickable element : clicked) {
            element.onClick(mouseX, mouseY, mouseButton);
        }
        // Once an element takes the click, the slots never see it.
        if (!clicked.isEmpty()) return true;
        return super.func_231044_a_(mouseX, mouseY, mouseButton);
    }

    /** Every mouse handler hears of the release, wherever the mouse is. */
    @Override
    public boolean func_231048_c_(double mouseX, double mouseY, int button) {
        for (IMouseHandler handler : new ArrayList<>(mouseHandlers)) {
            handler.mouseReleased(mouseX, mouseY, button);
        }
        // Super is called whatever the handlers do, so the container still ends its own slot drag.
        return super.func_231048_c_(mouseX, mouseY, button);
    }

    /** Every mouse handler hears of the drag (a held slider follows it). */
    @Override
    public boolean func_231045_a_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        boolean handled = false;
        for (IMouseHandler handler : new ArrayList<>(mouseHandlers)) {
            // Every handler hears the drag even after an earlier one has handled it.
            if (handler.mouseDragged(mouseX, mouseY, button, dragX, dragY)) handled = true;
        }
        return super.func_231045_a_(mouseX, mouseY, button, dragX, dragY) || handled;
    }

    /** The wheel goes to the first drawn scroll handler under the mouse. */
    @Override
    public boolean func_231043_a_(double mouseX, double mouseY, double delta) {
        // The search runs in build order, unlike the tooltip search. The first match takes the
        // wheel and nothing under it hears it.
        for (StandardElement element : new ArrayList<>(elements)) {
            if (element instanceof IScrollHandler && element.canDraw() && ((IScrollHandler) element).hovering(mouseX, mouseY)) {
                ((IScrollHandler) element).mouseScrolled(mouseX, mouseY, delta);
                // True even if the handler ignores the delta, so the container never scrolls over
                // a scroll handler.
                return true;
            }
        }
        return super.func_231043_a_(mouseX, mouseY, delta);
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
    public void setElements(List<StandardElement> elements) {
        this.elements = elements;
    }

    @Override
    public List<IForegroundRenderer> getForegroundRenderers() {
        return foregroundRenderers;
    }

    @Override
    public List<IMouseHandler> getMouseHandlers() {
        return mouseHandlers;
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
    public List<Runnable> getAnims() {
        return animations;
    }

    @Override
    public void setAnims(List<Runnable> anims) {
        this.animations = anims;
    }

    @Override
    public int getTime() {
        return time;
    }

    @Override
    public void setTime(int val) {
        this.time = val;
    }

    @Override
    public Minecraft getMinecraftInstance() {
        // The screen's own reference is set only on init. Before that, the global instance stands
        // in.
        return this.field_230706_i_ != null ? this.field_230706_i_ : Minecraft.func_71410_x();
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
