/*
 * Module contract: NBT save, NBT load and a handler id.
 */
package com.dorlaro.lordcraft.Blocks.TEModules;

import net.minecraft.nbt.CompoundNBT;

public interface TEModule {

    void serialize(CompoundNBT tag);

    void deserialize(CompoundNBT tag);

    String getHandlerId();

}
