// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.ForgeHooksClient;

/**
 * The player's hands in first person: each tick the stack each hand shows follows the held one, a change
 * the shown item's shouldCauseReequipAnimation asks for lowering the hand first (drawing does nothing).
 */
public class FirstPersonRenderer {
	private ItemStack mainHand = ItemStack.field_190927_a;
	private ItemStack offHand = ItemStack.field_190927_a;
	private float mainProgress;
	private float offProgress;

	// tick (the stand-in keeps no attack cooldown: a hand rises at full strength)
	public void func_78441_a() {
		ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
		ItemStack main = player.func_184614_ca(), off = player.func_184592_cb();
		if (ItemStack.func_77989_b(mainHand, main)) mainHand = main;
		if (ItemStack.func_77989_b(offHand, off)) offHand = off;
		boolean requipMain = ForgeHooksClient.shouldCauseReequipAnimation(mainHand, main, player.field_71071_by.field_70461_c);
		boolean requipOff = ForgeHooksClient.shouldCauseReequipAnimation(offHand, off, -1);
		if (!requipMain) mainHand = main;
		if (!requipOff) offHand = off;
		// Unlike the game, no previous progress is kept and rowing a boat is not special-cased.
		mainProgress += MathHelper.func_76131_a((requipMain ? 0 : 1) - mainProgress, -0.4F, 0.4F);
		offProgress += MathHelper.func_76131_a((requipOff ? 0 : 1) - offProgress, -0.4F, 0.4F);
		if (mainProgress < 0.1F) mainHand = main;
		if (offProgress < 0.1F) offHand = off;
	}
}
