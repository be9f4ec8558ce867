// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

/** Reads a recipe type's JSON (data packs) and sends recipes to clients; serializers override all three. */
public interface IRecipeSerializer<T extends IRecipe<?>> extends IForgeRegistryEntry<IRecipeSerializer<?>> {
	/** read (JSON) */
	default T func_199425_a_(ResourceLocation recipeId, JsonObject json) {
		// Vanilla declares all three abstract; here one not overridden throws.
		throw new UnsupportedOperationException(getClass().getName() + " reads no JSON");
	}

	/** read (network) */
	default T func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
		throw new UnsupportedOperationException(getClass().getName() + " reads no packets");
	}

	/** write (network) */
	default void func_199427_a_(PacketBuffer buffer, T recipe) {
		throw new UnsupportedOperationException(getClass().getName() + " writes no packets");
	}
}
