// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

/** The 1.16 name of a status effect: every effect of the 1.10 Potion table is one (see Effects). */
public class Effect extends Potion implements IForgeRegistryEntry<Effect> {
	protected Effect(boolean isBadEffect) {
		super(isBadEffect);
	}

	/** A mod's effect takes its name before it goes into the effect registry. */
	@Override
	public Effect setRegistryName(ResourceLocation name) {
		// Same name again passes, unlike Forge.
		if (registryName != null && !registryName.equals(name)) {
			throw new IllegalStateException("Registry name already set: " + registryName + " -> " + name);
		}
		registryName = name;
		return this;
	}
}
