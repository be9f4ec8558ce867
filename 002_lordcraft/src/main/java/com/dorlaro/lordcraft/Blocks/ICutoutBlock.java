package com.dorlaro.lordcraft.Blocks;

/**
 * Marks a block drawn in the cutout render layer (fully transparent pixels, such as plants).
 */
public interface ICutoutBlock {
}
