// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.potion;

/** The 1.16 name of a status effect: every effect of the 1.10 Potion table is one (see Effects). */
public class Effect extends Potion {
	protected Effect(boolean isBadEffect) {
		super(isBadEffect);
	}
}
