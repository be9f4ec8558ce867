/*
 * Shared static, mutable LinkedList of Item objects held on an interface.
 */
package com.dorlaro.lordcraft.Items.SpellCasting;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.item.Item;

public interface IStaff {

	public static final List<Item> staves = new LinkedList<>();
}
