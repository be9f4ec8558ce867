// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.enchantment;

/** The enchantments under their 1.16 names; the same objects as the 1.10 id table's. */
public class Enchantments {
	public static final Enchantment field_185306_r = Enchantment.func_185262_c(33);
	public static final Enchantment field_185308_t = Enchantment.func_185262_c(35);
	public static final Enchantment field_185309_u = Enchantment.func_185262_c(48);
}
