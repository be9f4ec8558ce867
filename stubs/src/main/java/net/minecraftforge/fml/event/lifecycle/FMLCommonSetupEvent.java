// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.event.lifecycle;

/** Set-up common to both sides, after the registries are filled. */
public class FMLCommonSetupEvent extends ModLifecycleEvent {
}
