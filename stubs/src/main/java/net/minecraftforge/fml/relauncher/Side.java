// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER;

}
