// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

// Sounds are not played by the stand-in; a sound type keeps its volume, pitch and the sound of placing it.
public class SoundType {
	public static final SoundType field_185848_a = new SoundType("wood", 1.0F, 1.0F);
	/** ground (dirt, gravel) */
	public static final SoundType field_185849_b = new SoundType("gravel", 1.0F, 1.0F);
	/**
	 * Minecraft plays grass sounds for plants; the name built here gives block.plant.place.
	 */
	public static final SoundType field_185850_c = new SoundType("plant", 1.0F, 1.0F);
	public static final SoundType field_185851_d = new SoundType("stone", 1.0F, 1.0F);
	public static final SoundType field_185852_e = new SoundType("metal", 1.0F, 1.5F);
	public static final SoundType field_185853_f = new SoundType("glass", 1.0F, 1.0F);
	public static final SoundType field_185854_g = new SoundType("cloth", 1.0F, 1.0F);
	public static final SoundType field_185855_h = new SoundType("sand", 1.0F, 1.0F);

	private final String name;
	public final float field_185860_m;
	public final float field_185861_n;
	private final SoundEvent placeSound;

	public SoundType(String name, float volume, float pitch) {
		this.name = name;
		this.field_185860_m = volume;
		this.field_185861_n = pitch;
		this.placeSound = new SoundEvent(new ResourceLocation("minecraft", "block." + name + ".place"));
	}

	/** getPlaceSound */
	public SoundEvent func_185841_e() {
		return placeSound;
	}

	@Override
	public String toString() {
		return "SoundType{" + name + "}";
	}
}
