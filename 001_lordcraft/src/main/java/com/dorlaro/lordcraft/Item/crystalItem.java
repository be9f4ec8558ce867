/*
 * basicItem subclass adding nothing; its constructor just forwards.
 */
package com.dorlaro.lordcraft.Item;

public class crystalItem extends basicItem {

	public crystalItem(EItems item, int tab) {
		super(item, tab);
	}

}
