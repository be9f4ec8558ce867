/*
 * Item that carries a number. Every instance adds itself to one shared static list when it is
 * built.
 */
package com.dorlaro.lordcraft.Item;

import java.util.ArrayList;

public class tileItem extends basicItem {

    public int num = 0;
    /**
     * The list grows with each construction and nothing here removes entries.
     */
    public static ArrayList<tileItem> tiles = new ArrayList<>();

    public tileItem(EItems item, int num, int tab) {
        super(item, tab);
        this.num = num;
        tiles.add(this);
    }

}
