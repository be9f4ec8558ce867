// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** A named sound; 1.16 registers them through Forge's registries. Nothing is ever played. */
public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	private final ResourceLocation field_187506_b;

	public SoundEvent(ResourceLocation name) {
		this.field_187506_b = name;
	}

	@Override
	public String toString() {
		return "SoundEvent{" + field_187506_b + "}";
	}
}
