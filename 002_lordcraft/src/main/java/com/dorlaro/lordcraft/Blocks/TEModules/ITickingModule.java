/*
 * Contract for a module with a single no-argument tick callback.
 */
package com.dorlaro.lordcraft.Blocks.TEModules;

public interface ITickingModule {

    void onTick();

}
