/*
 * Contract for armour that reports an element: a membership test by index and a single element
 * index.
 */
package com.dorlaro.lordcraft.Items.Armor;

public interface IManaDiscountArmor {
	public boolean isElement(int element);
	public int getElement();
}
