/*
 * basicItem that passes itself to func_77642_a and calls func_77625_d(1).
 */
package com.dorlaro.lordcraft.Item;

public class containerItem extends basicItem {

	public containerItem(EItems item, int tab) {
		super(item, tab);
		this.func_77642_a(this);
		this.func_77625_d(1);
	}

}
