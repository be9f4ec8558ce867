/*
 * Registers the realm's chunk generator and biome provider codecs under lordcraft:lord_realms, so
 * that dimension data naming that id can be decoded once init has run.
 */
package com.dorlaro.lordcraft.Blocks.Realms;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class DimensionRegister {
    public static void init() {
        Registry.func_218322_a(Registry.field_239690_aB_, new ResourceLocation("lordcraft", "lord_realms"), LordRealmsChunkGenerator.CODEC);
        Registry.func_218322_a(Registry.field_239689_aA_, new ResourceLocation("lordcraft", "lord_realms"), LordRealmsBiomeProvider.CODEC);
    }

}
