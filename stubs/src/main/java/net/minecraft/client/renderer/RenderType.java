// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer;

import java.util.Objects;

import net.minecraft.util.ResourceLocation;

/** How something is drawn: a kind (eyes, solid entity, ...) with its texture. Equal kinds and textures are equal. */
public class RenderType {
	private final String name;
	private final ResourceLocation texture;

	private RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	// getEyes
	public static RenderType func_228652_i_(ResourceLocation texture) {
		return new RenderType("eyes", texture);
	}

	// getCutout
	public static RenderType func_228643_e_() {
		// A new object each call, equal by name; the game returns one shared instance.
		return new RenderType("cutout", null);
	}

	// getTranslucent
	public static RenderType func_228645_f_() {
		return new RenderType("translucent", null);
	}

	// getEntitySolid
	public static RenderType func_228634_a_(ResourceLocation texture) {
		return new RenderType("entity_solid", texture);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RenderType other && name.equals(other.name) && Objects.equals(texture, other.texture);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, texture);
	}

	@Override
	public String toString() {
		return "RenderType[" + name + ", " + texture + "]";
	}
}
