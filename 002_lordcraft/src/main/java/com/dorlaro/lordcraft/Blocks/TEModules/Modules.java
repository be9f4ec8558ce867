/*
 * Registry mapping each module's handler id to its class, filled with the item inventory module
 * when the class loads.
 */
package com.dorlaro.lordcraft.Blocks.TEModules;

import com.dorlaro.lordcraft.Blocks.TEModules.Items.ItemHandlerModule;

import java.util.HashMap;
import java.util.Map;

public class Modules {

    public static Map<String, Class<? extends TEModule>> modules = new HashMap<>();

    static {
        modules.put(ItemHandlerModule.handlerID, ItemHandlerModule.class);
    }

}
