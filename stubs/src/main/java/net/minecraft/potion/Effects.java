// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.potion;

/** The effects under their 1.16 names; the same objects as the 1.10 Potion table's. */
public class Effects {
	public static final Effect field_76424_c = get(1);
	public static final Effect field_76421_d = get(2);
	public static final Effect field_76422_e = get(3);
	public static final Effect field_76420_g = get(5);
	public static final Effect field_76432_h = get(6);
	public static final Effect field_76430_j = get(8);
	public static final Effect field_76428_l = get(10);
	public static final Effect field_76429_m = get(11);
	public static final Effect field_76426_n = get(12);
	public static final Effect field_76427_o = get(13);
	public static final Effect field_76441_p = get(14);
	public static final Effect field_76440_q = get(15);
	public static final Effect field_76439_r = get(16);
	public static final Effect field_76437_t = get(18);
	public static final Effect field_82731_v = get(20);
	public static final Effect field_76444_x = get(22);
	public static final Effect field_76443_y = get(23);
	public static final Effect field_188423_x = get(24);
	public static final Effect field_188424_y = get(25);
	public static final Effect field_204839_B = get(28);

	private static Effect get(int id) {
		return (Effect) Potion.func_188412_a(id);
	}
}
