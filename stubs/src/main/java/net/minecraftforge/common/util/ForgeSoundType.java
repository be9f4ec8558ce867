// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

import net.minecraft.block.SoundType;
import net.minecraft.util.SoundEvent;

/** A sound type whose sounds are registry entries looked up when asked for (the stand-in plays none). */
public class ForgeSoundType extends SoundType {
	private final Supplier<SoundEvent> placeSound;

	public ForgeSoundType(float volume, float pitch, Supplier<SoundEvent> breakSound, Supplier<SoundEvent> stepSound, Supplier<SoundEvent> placeSound, Supplier<SoundEvent> hitSound, Supplier<SoundEvent> fallSound) {
		super("forge", volume, pitch);
		// The other sounds are dropped, but Forge keeps all five.
		this.placeSound = placeSound;
	}

	@Override
	public SoundEvent func_185841_e() {
		return placeSound.get();
	}
}
