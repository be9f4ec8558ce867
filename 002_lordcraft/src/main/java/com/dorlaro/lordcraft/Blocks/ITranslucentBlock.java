package com.dorlaro.lordcraft.Blocks;

/**
 * Marks a block drawn in the translucent render layer (partly see-through pixels, such as the
 * runic lamp's glow).
 */
public interface ITranslucentBlock {
}
