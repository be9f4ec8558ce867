// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.config;

import java.io.File;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.eventhandler.Event;

/** A config file of a mod: its spec, kind and file name, loaded from a TOML file. */
public class ModConfig {
	/** COMMON and CLIENT (client only) load as the game starts, SERVER as the server starts. */
	public enum Type {
		COMMON, CLIENT, SERVER
	}

	private final Type type;
	private final ForgeConfigSpec spec;
	private final String modId;
	private final String fileName;
	private CommentedFileConfig configData;

	public ModConfig(Type type, ForgeConfigSpec spec, String modId, String fileName) {
		this.type = type;
		this.spec = spec;
		this.modId = modId;
		this.fileName = fileName;
	}

	public Type getType() {
		return type;
	}

	public String getFileName() {
		return fileName;
	}

	public String getModId() {
		return modId;
	}

	public ForgeConfigSpec getSpec() {
		return spec;
	}

	/**
	 * Launcher side: reads the file in the folder (creating it), resets missing or invalid values
	 * to their defaults and writes it back if anything changed.
	 */
	public void load(File folder) {
		File file = new File(folder, fileName);
		file.getParentFile().mkdirs();
		// Forge also watches the file and reloads it on change; this stub reads it only when load
		// is called.
		CommentedFileConfig data = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build();
		data.load();
		if (spec.setConfig(data) || !file.exists()) {
			data.save();
		}
		if (configData != null) {
			configData.close();
		}
		configData = data;
	}

	/** A config event, fired on the mod's bus. */
	public static class ModConfigEvent extends Event {
		private final ModConfig config;

		ModConfigEvent(ModConfig config) {
			this.config = config;
		}

		public ModConfig getConfig() {
			return config;
		}

		@Override
		public boolean isCancelable() {
			return false;
		}
	}

	/** The config was loaded. */
	public static class Loading extends ModConfigEvent {
		public Loading(ModConfig config) {
			super(config);
		}
	}
}
