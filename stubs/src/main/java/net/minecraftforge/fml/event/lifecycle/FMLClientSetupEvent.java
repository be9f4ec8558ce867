// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.event.lifecycle;

/** Client-only set-up (renderers, screens, key bindings), after the common set-up. */
public class FMLClientSetupEvent extends ModLifecycleEvent {
}
