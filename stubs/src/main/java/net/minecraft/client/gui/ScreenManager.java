// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.gui;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

/** Keeps the screen factory registered per container type; openScreen makes the screen for a container and shows it. */
public class ScreenManager {
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new LinkedHashMap<>();

	// registerFactory
	public static <M extends Container, U extends Screen & IHasContainer<M>> void func_216911_a(ContainerType<? extends M> type,
			IScreenFactory<M, U> factory) {
		// A repeated type replaces the old factory here; the game throws IllegalStateException on
		// a duplicate registration.
		FACTORIES.put(type, factory);
	}

	public static Map<ContainerType<?>, IScreenFactory<?, ?>> getFactories() {
		return Collections.unmodifiableMap(FACTORIES);
	}

	/**
	 * Makes the screen registered for the container's type and opens it on the client (what the game does when
	 * the server opens a container). Returns the screen, or null when no factory is registered for the type.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Container> Screen openScreen(ContainerType<?> type, T container, PlayerInventory inventory,
			ITextComponent title) {
		IScreenFactory<T, ?> factory = (IScreenFactory<T, ?>) FACTORIES.get(type);
		if (factory == null) {
			return null;
		}
		Screen screen = factory.create(container, inventory, title);
		Minecraft.func_71410_x().func_147108_a(screen);
		return screen;
	}

	/** Makes a container's screen (usually a constructor reference). */
	public interface IScreenFactory<T extends Container, U extends Screen & IHasContainer<T>> {
		U create(T container, PlayerInventory inventory, ITextComponent title);
	}
}
