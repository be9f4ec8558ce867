// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.client.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

// Keeps the item models the mod sets: a model per item and metadata, or a mesh definition per item.
public class ModelLoader extends ModelBakery {
	private static final Map<Item, Map<Integer, ModelResourceLocation>> CUSTOM_MODELS = new LinkedHashMap<>();
	private static final Map<Item, ItemMeshDefinition> MESH_DEFINITIONS = new LinkedHashMap<>();

	public static void setCustomMeshDefinition(Item item, ItemMeshDefinition meshDefinition) {
		MESH_DEFINITIONS.put(item, meshDefinition);
	}

	public static Map<Item, Map<Integer, ModelResourceLocation>> getCustomModels() {
		return Collections.unmodifiableMap(CUSTOM_MODELS);
	}

	public static Map<Item, ItemMeshDefinition> getMeshDefinitions() {
		return Collections.unmodifiableMap(MESH_DEFINITIONS);
	}

	// The model a stack is shown with: its item's mesh definition first, else the model set for its metadata.
	public static ModelResourceLocation getModelLocation(ItemStack stack) {
		ItemMeshDefinition mesh = MESH_DEFINITIONS.get(stack.func_77973_b());
		if (mesh != null) {
			return mesh.func_178113_a(stack);
		}
		Map<Integer, ModelResourceLocation> byMeta = CUSTOM_MODELS.get(stack.func_77973_b());
		return byMeta == null ? null : byMeta.get(stack.func_77960_j());
	}
}
