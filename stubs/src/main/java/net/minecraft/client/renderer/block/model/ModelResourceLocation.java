// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.block.model;

import java.util.Locale;

import net.minecraft.util.ResourceLocation;

// A model name: "domain:path#variant".
public class ModelResourceLocation extends ResourceLocation {
	private final String variant;

	public ModelResourceLocation(String location, String variant) {
		super(location);
		// An empty variant stays empty in this stub, unlike Minecraft, where an empty variant also
		// becomes "normal".
		this.variant = variant == null ? "normal" : variant.toLowerCase(Locale.ROOT);
	}

	public ModelResourceLocation(ResourceLocation location, String variant) {
		this(location.toString(), variant);
	}

	public ModelResourceLocation(String pathIn) {
		this(pathIn.indexOf('#') >= 0 ? pathIn.substring(0, pathIn.indexOf('#')) : pathIn,
				pathIn.indexOf('#') >= 0 ? pathIn.substring(pathIn.indexOf('#') + 1) : "normal");
	}

	@Override
	public String toString() {
		return super.toString() + "#" + variant;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ModelResourceLocation m && super.equals(o) && variant.equals(m.variant);
	}

	@Override
	public int hashCode() {
		return 31 * super.hashCode() + variant.hashCode();
	}
}
