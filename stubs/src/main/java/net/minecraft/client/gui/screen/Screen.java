// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.gui.screen;

import net.minecraft.client.gui.AbstractGui;

public class Screen extends AbstractGui {
}
