// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent extends FMLEvent {
	private final File suggestedConfigFile;

	public FMLPreInitializationEvent(File configDir, String modid) {
		this.suggestedConfigFile = new File(configDir, modid + ".cfg");
	}

	public File getSuggestedConfigurationFile() {
		return suggestedConfigFile;
	}
}
