// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.feature;

/** The room a tree needs around its trunk (the stand-in's trees only need their trunk's cells free). */
public class AbstractFeatureSizeType {
}
