// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.tileentity;

import net.minecraft.util.ITickable;

/** A 1.16 tile entity ticked every game tick (func_73660_a); it is the 1.10 ITickable, so the world ticks both eras' alike. */
public interface ITickableTileEntity extends ITickable {
}
