// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util;

/**
 * The vanilla sounds the 1.16 code plays. The stand-in plays nothing, so each sound is named after the
 * field the mod reads (the armour sound is the one the 1.10 list already names).
 */
public class SoundEvents {
	public static final SoundEvent field_187511_aA = make("field_187511_aA");
	public static final SoundEvent field_187534_aX = make("field_187534_aX");
	public static final SoundEvent field_187599_cE = make("field_187599_cE");
	public static final SoundEvent field_187604_bf = make("field_187604_bf");
	public static final SoundEvent field_187616_bj = make("field_187616_bj");
	/** the bucket emptying (the 1.10 list names it too) */
	public static final SoundEvent field_187624_K = net.minecraft.init.SoundEvents.field_187624_K;
	public static final SoundEvent field_187728_s = net.minecraft.init.SoundEvents.field_187728_s;
	public static final SoundEvent field_187802_ec = make("field_187802_ec");
	public static final SoundEvent field_187816_ej = make("field_187816_ej");
	public static final SoundEvent field_187820_el = make("field_187820_el");
	public static final SoundEvent field_187822_em = make("field_187822_em");
	public static final SoundEvent field_187824_en = make("field_187824_en");
	public static final SoundEvent field_187909_gi = make("field_187909_gi");
	public static final SoundEvent field_187928_hb = make("field_187928_hb");
	public static final SoundEvent field_190021_aL = make("field_190021_aL");
	public static final SoundEvent field_191244_bn = make("field_191244_bn");
	public static final SoundEvent field_191258_p = make("field_191258_p");
	public static final SoundEvent field_193781_bp = make("field_193781_bp");
	public static final SoundEvent field_193782_bq = make("field_193782_bq");
	public static final SoundEvent field_193807_ew = make("field_193807_ew");
	public static final SoundEvent field_203256_ft = make("field_203256_ft");
	public static final SoundEvent field_203258_fv = make("field_203258_fv");
	public static final SoundEvent field_203259_fw = make("field_203259_fw");
	public static final SoundEvent field_203260_fx = make("field_203260_fx");
	public static final SoundEvent field_206944_gn = make("field_206944_gn");
	public static final SoundEvent field_219616_bH = make("field_219616_bH");
	public static final SoundEvent field_219617_ah = make("field_219617_ah");

	private static SoundEvent make(String name) {
		return new SoundEvent(new ResourceLocation("minecraft", name));
	}
}
