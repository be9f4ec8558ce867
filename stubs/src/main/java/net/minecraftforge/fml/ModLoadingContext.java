// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.config.ModConfig;

/**
 * What the mod being loaded may set up: its configs, and (FMLJavaModLoadingContext) its own event bus.
 * The launcher makes a mod the active one while constructing it.
 */
public class ModLoadingContext {
	private static final Map<String, ModLoadingContext> CONTEXTS = new LinkedHashMap<>();
	private static String activeModId;

	private final String modId;
	private final EventBus modEventBus = new EventBus();
	private final List<ModConfig> configs = new ArrayList<>();

	private ModLoadingContext(String modId) {
		this.modId = modId;
	}

	/** The context of the mod being loaded. */
	public static ModLoadingContext get() {
		// Forge keeps one context per thread and never throws here; this stub has one active mod
		// for all threads.
		if (activeModId == null) {
			throw new IllegalStateException("No mod is being loaded");
		}
		return of(activeModId);
	}

	/** Launcher side: the context of a mod, made on first use. */
	public static synchronized ModLoadingContext of(String modId) {
		return CONTEXTS.computeIfAbsent(modId, ModLoadingContext::new);
	}

	/** Launcher side: the mod being loaded (null: none). */
	public static void setActiveMod(String modId) {
		activeModId = modId;
	}

	/** Launcher side: every mod's context, in the order they were made. */
	public static synchronized List<ModLoadingContext> getContexts() {
		return new ArrayList<>(CONTEXTS.values());
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		registerConfig(type, spec, modId + "-" + type.name().toLowerCase() + ".toml");
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
		configs.add(new ModConfig(type, spec, modId, fileName));
	}

	public String getModId() {
		return modId;
	}

	public EventBus getModEventBus() {
		return modEventBus;
	}

	public List<ModConfig> getConfigs() {
		return Collections.unmodifiableList(configs);
	}
}
