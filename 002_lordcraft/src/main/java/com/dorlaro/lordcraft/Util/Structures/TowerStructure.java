/*
 * Binds the shared jigsaw structure to the "lordcraft:tower" pool.
 */
package com.dorlaro.lordcraft.Util.Structures;

public class TowerStructure extends LordicStructure{
    public TowerStructure() {
        super("tower");
    }
}
