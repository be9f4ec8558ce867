/*
 * Contract for objects that expose one boolean flag through a getter and setter.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

public interface IBookUser {
    public boolean getOverridenValue();
    public void setOverridenValue(boolean bool);
}
