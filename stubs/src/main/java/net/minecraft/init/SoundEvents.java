// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
	public static final SoundEvent field_187728_s = make("item.armor.equip_leather");
	public static final SoundEvent field_187624_K = make("item.bucket.empty");
	public static final SoundEvent field_187627_L = make("item.bucket.empty_lava");
	public static final SoundEvent field_187649_bu = make("item.flintandsteel.use");

	private static SoundEvent make(String name) {
		return new SoundEvent(new ResourceLocation(name));
	}
}
