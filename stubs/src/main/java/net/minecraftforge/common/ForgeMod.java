// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Forge's own registry entries: the player attributes it adds. Not registered yet in the stand-in:
 * the 1.16 Attribute has no constructor to make them with, so get() throws until it has.
 */
public class ForgeMod {
	public static final RegistryObject<Attribute> REACH_DISTANCE = attribute("reach_distance");
	public static final RegistryObject<Attribute> SWIM_SPEED = attribute("swim_speed");

	@SuppressWarnings("unchecked")
	private static RegistryObject<Attribute> attribute(String name) {
		return RegistryObject.of(new ResourceLocation("forge", name), (IForgeRegistry<Attribute>) ForgeRegistry.forType(Attribute.class));
	}
}
