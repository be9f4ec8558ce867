/*
 * Maps an item's stack to the research needed to craft it, storing the pair in
 * MainClass.craftingReq under a key taken from the stack. The Item and Block overloads wrap their
 * argument in a new stack first. Lookups return NONE for stacks never registered.
 */
package com.dorlaro.lordcraft.Research;

import com.dorlaro.lordcraft.MainClass;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ResearchRegistry {

	public static void register(Item item, EResearch req) {
		register(new ItemStack(item), req);
	}

	public static void register(Block block, EResearch req) {
		register(new ItemStack(block), req);
	}

	/*
	 * Registry Functions
	 */
	public static void register(ItemStack item, EResearch req) {
		// A second registration under the same key replaces the first.
		MainClass.craftingReq.put(item.func_77977_a(), req);
	}

	/*
	 * Get Functions
	 */
	public static EResearch getReqResearch(Item item) {
		return getReqResearch(new ItemStack(item));
	}

	public static EResearch getReqResearch(Block block) {
		return getReqResearch(new ItemStack(block));
	}

	public static EResearch getReqResearch(ItemStack stack) {
		try {
			if (MainClass.craftingReq.containsKey(stack.func_77977_a())) {
				return MainClass.craftingReq.get(stack.func_77977_a());
			}
		} catch (Exception e) {

		}
		// Also reached when the lookup throws, since the exception is swallowed.
		return EResearch.NONE;
	}

}
