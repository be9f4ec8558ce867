// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class ClientRegistry {
	private static final List<KeyBinding> KEY_BINDINGS = new ArrayList<>();
	private static final Map<TileEntityType<?>, Function<? super TileEntityRendererDispatcher, ?>> TE_RENDERERS = new LinkedHashMap<>();

	// 1.16: the renderer factory of a tile entity type
	public static synchronized <T extends TileEntity> void bindTileEntityRenderer(TileEntityType<T> type,
			Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> factory) {
		TE_RENDERERS.put(type, factory);
	}

	public static Map<TileEntityType<?>, Function<? super TileEntityRendererDispatcher, ?>> getTileEntityRenderers() {
		return Collections.unmodifiableMap(TE_RENDERERS);
	}

	/**
	 * In this stub the binding is only kept in this list, whereas Forge adds it to the game
	 * settings' key bindings.
	 */
	public static void registerKeyBinding(KeyBinding key) {
		KEY_BINDINGS.add(key);
	}

	public static List<KeyBinding> getKeyBindings() {
		return Collections.unmodifiableList(KEY_BINDINGS);
	}
}
