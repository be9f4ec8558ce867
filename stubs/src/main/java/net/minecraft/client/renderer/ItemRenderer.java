// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer;

// The 1.16 name of the item renderer; Minecraft.func_175599_af returns it for both eras.
public class ItemRenderer extends RenderItem {
}
