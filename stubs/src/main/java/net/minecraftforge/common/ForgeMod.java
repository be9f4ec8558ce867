// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Forge's own registry entries: the player attributes it adds, registered in the 1.16 attribute registry
 * when this class loads. Every living entity has an instance of any attribute (made with its default on
 * first use), so every player has these.
 */
public class ForgeMod {
	public static final RegistryObject<Attribute> REACH_DISTANCE = attribute("reach_distance", "generic.reachDistance", 5.0D);
	public static final RegistryObject<Attribute> SWIM_SPEED = attribute("swim_speed", "forge.swimSpeed", 1.0D);

	@SuppressWarnings("unchecked")
	private static RegistryObject<Attribute> attribute(String name, String description, double defaultValue) {
		ResourceLocation id = new ResourceLocation("forge", name);
		IForgeRegistry<Attribute> registry = (IForgeRegistry<Attribute>) ForgeRegistry.forType(Attribute.class);
		Attribute attribute = new Attribute(description, defaultValue, 0.0D, 1024.0D) {
		};
		attribute.setRegistryName(id);
		// Forge registers these through a DeferredRegister during registry events instead.
		registry.register(attribute);
		return RegistryObject.of(id, registry);
	}
}
