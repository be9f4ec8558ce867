// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.potion;

/** 1.16 potion kinds (what a bottle or cloud holds); they share the Potion class with the 1.10 effects. */
public class Potions {
	public static final Potion field_185252_x = new Potion(true).func_76390_b("harming");
}
