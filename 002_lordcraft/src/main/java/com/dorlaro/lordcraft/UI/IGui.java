package com.dorlaro.lordcraft.UI;

import com.dorlaro.lordcraft.UI.Elements.IForegroundRenderer;
import com.dorlaro.lordcraft.UI.Elements.IMouseHandler;
import com.dorlaro.lordcraft.UI.Elements.StandardElement;
import com.dorlaro.lordcraft.UI.Elements.Tab;
import com.dorlaro.lordcraft.Util.Helpers.RenderHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;

/**
 * What the mod's GUI elements are drawn on: the screens (StandardScreen) and the HUD (ModHud). It
 * keeps the elements, which add themselves when built, the side tabs, a time counter and the
 * animations (runnables run once per time step until they cancel themselves).
 */
public interface IGui {

    /** The index of the sprite sheet last bound while drawing the elements (-1: another texture). */
    int getSpriteSheet();

    /**
     * constructIGui sets -1, so the first element drawn binds its own sheet instead of trusting
     * one left from elsewhere.
     */
    void setSpriteSheet(int value);

    List<StandardElement> getElements();

    void setElements(List<StandardElement> elements);

    /** The elements drawn in the foreground pass too; null when the gui has no such pass. */
    List<IForegroundRenderer> getForegroundRenderers();

    /** The elements told of every mouse drag and release; null when the gui takes no mouse input. */
    List<IMouseHandler> getMouseHandlers();

    List<Tab> getTabs();

    void setTabs(List<Tab> tabs);

    List<Runnable> getAnims();

    void setAnims(List<Runnable> anims);

    /** The time counter, in the gui's time steps (animations and blinking count in them). */
    int getTime();

    void setTime(int val);

    Minecraft getMinecraftInstance();

    /** The screen position of the gui's top left corner, which the elements' positions are relative to. */
    int getScreenX();

    int getScreenY();

    /**
     * Starts the gui empty: no elements, tabs or animations, time 0. Runs before the elements are
     * built.
     */
    default void constructIGui() {
        // Fresh lists rather than cleared ones, so each call drops every element, tab and
        // animation added before it.
        setElements(new ArrayList<>());
        setTabs(new ArrayList<>());
        setAnims(new ArrayList<>());
        setTime(0);
        setSpriteSheet(-1);
    }

    /** One time step on. */
    default void incrementTime() {
        setTime(getTime() + 1);
    }

    /**
     * Adds an element (StandardElement's constructor calls this). Foreground renderers and mouse
     * handlers also go in those lists when the gui has them.
     */
    default void addElement(StandardElement element) {
        getElements().add(element);
        // A gui whose foreground or mouse list is null still keeps the element in its main list.
        if (element instanceof IForegroundRenderer && getForegroundRenderers() != null)
            getForegroundRenderers().add((IForegroundRenderer) element);
        if (element instanceof IMouseHandler && getMouseHandlers() != null)
            getMouseHandlers().add((IMouseHandler) element);
    }

    /** Runs the animation every time step from now on, until it is cancelled. Null adds nothing. */
    default void addAnimation(Runnable animation) {
        if (animation == null) return;
        List<Runnable> anims = getAnims();
        // Lock on the list itself. StandardScreen copies it under the same lock each tick, so a
        // swapped list would not be covered by that lock.
        synchronized (anims) {
            anims.add(animation);
        }
    }

    /** Stops the animation; null, or one not running, changes nothing. */
    default void cancelAnimation(Runnable animation) {
        if (animation == null) return;
        List<Runnable> anims = getAnims();
        synchronized (anims) {
            // List.remove drops only the first equal entry, so an animation added twice needs two
            // cancels.
            anims.remove(animation);
        }
    }

    /** What the elements blit with. */
    default AbstractGui getGui() {
        // Every implementer must be an AbstractGui, or this cast throws ClassCastException.
        return (AbstractGui) this;
    }

    /** The depth things are drawn at (the gui's blit offset). */
    default double getZLevel() {
        return getGui().func_230927_p_();
    }

    /**
     * Draws the whole bound texture (256 by 256 texels) scaled to width by height at x, y.
     */
    default void drawScaledRect(double x, double y, double width, double height) {
        // u, v at 0 and 256 by 256 texels span the whole texture. With width 128 and height 128,
        // the texture is drawn at half size.
        RenderHelper.drawScaledRect((float) x, (float) y, (float) width, (float) height, getZLevel(), 0, 0, 256, 256);
    }

}
