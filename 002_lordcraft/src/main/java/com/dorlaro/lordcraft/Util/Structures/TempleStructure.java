/*
 * Binds the shared jigsaw structure to the "lordcraft:temple" pool.
 */
package com.dorlaro.lordcraft.Util.Structures;

public class TempleStructure extends LordicStructure{
    public TempleStructure() {
        super("temple");
    }
}
