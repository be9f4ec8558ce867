// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/** A 1.16 shield: right-click raises it, held up until the player lets go. */
public class ShieldItem extends Item {
	public ShieldItem(Item.Properties properties) {
		// Unlike the game, no dispenser behaviour is registered.
		super(properties);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		player.func_184598_c(hand);
		return ActionResult.func_226248_a_(player.func_184586_b(hand));
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}
}
