// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.state;

import net.minecraft.block.properties.IProperty;

public class Property<T extends Comparable<T>> implements IProperty<T> {
}
