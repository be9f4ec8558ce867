package com.dorlaro.lordcraft.Spells;

import com.dorlaro.lordcraft.Spells.SpellTypes.BlindSpell;
import com.dorlaro.lordcraft.Spells.SpellTypes.BlinkSpell;
import com.dorlaro.lordcraft.Spells.SpellTypes.BoltSpell;
import com.dorlaro.lordcraft.Spells.SpellTypes.DarkDamageSpell;
import com.dorlaro.lordcraft.Spells.SpellTypes.DigSpell;
import com.dorlaro.lordcraft.Spells.SpellTypes.FlameSpell;
import com.dorlaro.lordcraft.Spells.SpellTypes.FlashSpell;
import com.dorlaro.lordcraft.Spells.SpellTypes.FreezeSpell;
import com.dorlaro.lordcraft.Spells.SpellTypes.GravityWellSpell;
import com.dorlaro.lordcraft.Spells.SpellTypes.HealSpell;
import com.dorlaro.lordcraft.Spells.SpellTypes.ImpulseSpell;
import com.dorlaro.lordcraft.Spells.SpellTypes.LiftSpell;
import com.dorlaro.lordcraft.Spells.SpellTypes.RegenSpell;
import com.dorlaro.lordcraft.Util.EElement;

/**
 * The spells, two per element (the utility spell, then the combat spell, as the book lists them)
 * and the bolt of the pure tier. Spell containers, particle packets and the spell crafter send the
 * ordinal, so new spells go at the end.
 */
public enum ESpell
{
    HEAL(EElement.WATER, new HealSpell()),
    FREEZE(EElement.WATER, new FreezeSpell()),
    DIG(EElement.EARTH, new DigSpell()),
    GRAVITY_WELL(EElement.EARTH, new GravityWellSpell()),
    REGEN(EElement.FIRE, new RegenSpell()),
    FLAME(EElement.FIRE, new FlameSpell()),
    IMPULSE(EElement.AIR, new ImpulseSpell()),
    LIFT(EElement.AIR, new LiftSpell()),
    BLIND(EElement.LIGHT, new BlindSpell()),
    FLASH(EElement.LIGHT, new FlashSpell()),
    BLINK(EElement.DARK, new BlinkSpell()),
    DARK_DAMAGE(EElement.DARK, new DarkDamageSpell()),
    /**
     * BOLT is the only spell here of the ENERGY element.
     */
    BOLT(EElement.ENERGY, new BoltSpell());

    /**
     * values() copies the array on every call. cached() hands out this one shared copy instead, so
     * it must not be written to.
     */
    private static final ESpell[] cache = values();

    /**
     * The spell's element (its mana discounts and colours follow it); may be null for a spell of no
     * element.
     */
    public final EElement element;
    private final Spell spell;

    private ESpell(EElement element, Spell spell)
    {
        this.element = element;
        // One Spell object per constant serves every cast of that spell, so any state it kept
        // would be shared by all casters.
        this.spell = spell;
    }

    public static ESpell[] cached()
    {
        return cache;
    }

    public Spell getSpell()
    {
        return spell;
    }

    public String getUnlocalName()
    {
        // The key comes from the Spell object's name, not from the constant's name.
        return spell.getTranslationName();
    }
}
