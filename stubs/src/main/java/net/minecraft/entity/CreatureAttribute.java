// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity;

/** What kind of creature a living entity is (for enchantments like smite); the default is "undefined". */
public class CreatureAttribute {
	/**
	 * Minecraft also has undead, arthropod, illager and water; this stub has only this one.
	 */
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
}
