// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.block.material;

/**
 * Only liquid, solid and replaceable are kept here. Minecraft's Material also holds opacity, push
 * mobility and tool needs.
 */
public class Material {
	public static final Material field_151579_a = new Material("air", false, false, true);
	public static final Material field_151578_c = new Material("ground", false, true, false);
	public static final Material field_151575_d = new Material("wood", false, true, false);
	public static final Material field_151576_e = new Material("rock", false, true, false);
	public static final Material field_151573_f = new Material("iron", false, true, false);
	public static final Material field_151586_h = new Material("water", true, false, true);
	public static final Material field_151587_i = new Material("lava", true, false, true);
	public static final Material field_151585_k = new Material("plants", false, false, false);
	public static final Material field_151582_l = new Material("vine", false, false, true);
	public static final Material field_151581_o = new Material("fire", false, false, true);
	public static final Material field_151592_s = new Material("glass", false, true, false);
	public static final Material field_151588_w = new Material("ice", false, true, false);
	public static final Material field_151598_x = new Material("packedIce", false, true, false);
	public static final Material field_151566_D = new Material("dragonEgg", false, true, false);
	public static final Material field_151577_b = new Material("grass", false, true, false);
	public static final Material field_151580_n = new Material("cloth", false, true, false);
	public static final Material field_151595_p = new Material("sand", false, true, false);
	public static final Material field_151597_y = new Material("snow", false, false, true);
	public static final Material field_151596_z = new Material("snowBlock", false, true, false);
	/** leaves */
	public static final Material field_151584_j = new Material("leaves", false, true, false);
	/** miscellaneous (buttons, torches) */
	public static final Material field_151594_q = new Material("miscellaneous", false, false, false);
	/** anvil */
	public static final Material field_151574_g = new Material("anvil", false, true, false);

	private final String name;
	private final boolean liquid;
	private final boolean solid;
	private final boolean replaceable;

	public Material(String name, boolean liquid, boolean solid, boolean replaceable) {
		this.name = name;
		this.liquid = liquid;
		this.solid = solid;
		this.replaceable = replaceable;
	}

	public boolean func_76224_d() {
		return liquid;
	}

	/** isSolid */
	public boolean func_76220_a() {
		return solid;
	}

	public boolean func_76222_j() {
		return replaceable;
	}

	@Override
	public String toString() {
		return "Material{" + name + "}";
	}
}
