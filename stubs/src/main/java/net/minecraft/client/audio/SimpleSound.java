// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.audio;

import net.minecraft.util.SoundEvent;

/** A sound of one event at a volume and pitch. */
public class SimpleSound implements ISound {
	private final SoundEvent sound;
	private final float volume;
	private final float pitch;

	private SimpleSound(SoundEvent sound, float volume, float pitch) {
		this.sound = sound;
		this.volume = volume;
		this.pitch = pitch;
	}

	/** master: a user-interface sound at that pitch (full volume, not placed in the world). */
	public static SimpleSound func_184371_a(SoundEvent sound, float pitch) {
		// The volume is 1 here, while Minecraft's gives 0.25.
		return new SimpleSound(sound, 1.0F, pitch);
	}

	@Override
	public String toString() {
		return "SimpleSound{" + sound + ", volume=" + volume + ", pitch=" + pitch + "}";
	}
}
