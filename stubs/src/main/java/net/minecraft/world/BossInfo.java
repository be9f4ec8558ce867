// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.util.text.ITextComponent;

/** A boss bar: its name, fill, colour and style. */
public class BossInfo {
	private final UUID uniqueId = UUID.randomUUID();
	protected ITextComponent field_186750_b;
	protected float field_186751_c = 1.0F;
	protected Color field_186752_d;
	protected Overlay field_186753_e;
	protected boolean field_186754_f;

	public BossInfo(ITextComponent name, Color color, Overlay overlay) {
		this.field_186750_b = name;
		this.field_186752_d = color;
		this.field_186753_e = overlay;
	}

	public void func_186735_a(float percent) {
		this.field_186751_c = percent;
	}

	/** Whether the screen darkens while the bar shows. */
	public BossInfo func_186741_a(boolean darkenSky) {
		this.field_186754_f = darkenSky;
		return this;
	}

	/**
	 * Only PURPLE here; Minecraft also has pink, blue, red, green, yellow and white.
	 */
	public enum Color {
		PURPLE
	}

	public enum Overlay {
		PROGRESS
	}
}
