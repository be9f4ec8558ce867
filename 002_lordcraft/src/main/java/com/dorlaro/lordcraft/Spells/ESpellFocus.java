package com.dorlaro.lordcraft.Spells;

import com.dorlaro.lordcraft.Spells.FocusTypes.AOEFocus;
import com.dorlaro.lordcraft.Spells.FocusTypes.ArcFocus;
import com.dorlaro.lordcraft.Spells.FocusTypes.ArrowFocus;
import com.dorlaro.lordcraft.Spells.FocusTypes.CascadeFocus;
import com.dorlaro.lordcraft.Spells.FocusTypes.ChannelingFocus;
import com.dorlaro.lordcraft.Spells.FocusTypes.ConeFocus;
import com.dorlaro.lordcraft.Spells.FocusTypes.ProjectileFocus;
import com.dorlaro.lordcraft.Spells.FocusTypes.ScatterFocus;
import com.dorlaro.lordcraft.Spells.FocusTypes.SelfFocus;
import com.dorlaro.lordcraft.Spells.FocusTypes.TouchFocus;
import com.dorlaro.lordcraft.Spells.FocusTypes.TrinityFocus;
import com.dorlaro.lordcraft.Spells.FocusTypes.VoidSelectionFocus;

/**
 * The spell foci. Each constant makes its SpellFocus when the enum loads, so the foci are created in
 * this order and SpellFocus.getFocus (which looks them up by ordinal) finds the right one. Spell
 * containers store the ordinal, so new foci go at the end. The order follows the focus icons
 * (indexX 0 to 10); the bow's arrow focus shares the projectile icon and comes last.
 */
public enum ESpellFocus
{
    PROJECTILE(new ProjectileFocus()),
    TOUCH(new TouchFocus()),
    TRINITY(new TrinityFocus()),
    ARC(new ArcFocus()),
    SCATTER(new ScatterFocus()),
    CONE(new ConeFocus()),
    SELF(new SelfFocus()),
    AOE(new AOEFocus()),
    CHANNELING(new ChannelingFocus()),
    CASCADE(new CascadeFocus()),
    VOID_SELECTION(new VoidSelectionFocus()),
    ARROW(new ArrowFocus());

    /**
     * This is a shared copy of values(); callers must not write into it.
     */
    private static final ESpellFocus[] cache = values();

    private final SpellFocus focus;

    private ESpellFocus(SpellFocus focus)
    {
        // One SpellFocus object per constant is shared by every container that uses the focus.
        this.focus = focus;
    }

    public static ESpellFocus[] cached()
    {
        return cache;
    }

    public SpellFocus getFocus()
    {
        return focus;
    }

    public String getUnlocalName()
    {
        // The key comes from the focus object's name, not from the constant's name.
        return focus.getTranslationName();
    }
}
