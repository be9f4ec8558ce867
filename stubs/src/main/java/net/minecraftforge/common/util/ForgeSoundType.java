// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common.util;

import net.minecraft.block.SoundType;

public class ForgeSoundType extends SoundType {
	public ForgeSoundType(String name, float volume, float pitch) {
		super(name, volume, pitch);
	}
}
