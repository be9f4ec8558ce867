/*
 * Binds the shared jigsaw structure to the "lordcraft:outpost" pool.
 */
package com.dorlaro.lordcraft.Util.Structures;

public class OutpostStructure extends LordicStructure {
    public OutpostStructure() {
        super("outpost");
    }
}
