// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.model;

import java.util.function.Function;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

/** A texture inside an atlas. */
public class RenderMaterial {
	private final ResourceLocation atlas;
	private final ResourceLocation texture;

	public RenderMaterial(ResourceLocation atlas, ResourceLocation texture) {
		this.atlas = atlas;
		this.texture = texture;
	}

	// getBuffer: the render type is made from the atlas as in the game; nothing is drawn, so the builder
	// takes vertices and does nothing.
	public IVertexBuilder func_229311_a_(IRenderTypeBuffer buffer, Function<ResourceLocation, RenderType> renderTypeGetter) {
		// The buffer argument is ignored; Minecraft takes the builder from it.
		renderTypeGetter.apply(atlas);
		return new IVertexBuilder() {
		};
	}

	@Override
	public String toString() {
		return "RenderMaterial[" + atlas + ", " + texture + "]";
	}
}
