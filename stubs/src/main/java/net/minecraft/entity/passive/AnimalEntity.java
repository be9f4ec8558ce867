// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/** An animal that a player's breeding item brings into love (BreedGoal then finds it a mate). */
public class AnimalEntity extends AgeableEntity {
	/** The ticks left in love. */
	private int inLove;

	public AnimalEntity(World world) {
		super(world);
	}

	public AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
		super(type, world);
	}

	/** Whether the animal breeds on that item (subclasses name theirs). */
	public boolean func_70877_b(ItemStack stack) {
		// Always false here; Minecraft's base class accepts wheat.
		return false;
	}

	/** Fed its breeding item, a grown-up animal out of its wait comes into love for 600 ticks; one item is used up unless creative. */
	@Override
	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (!func_70877_b(stack) || func_70874_b_() != 0 || inLove > 0)
			return super.func_184230_a(player, hand);
		if (!player.func_184812_l_())
			stack.func_190918_g(1);
		inLove = 600;
		return ActionResultType.SUCCESS;
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (inLove > 0)
			inLove--;
	}

	public boolean func_70880_s() {
		return inLove > 0;
	}

	public void func_70875_t() {
		inLove = 0;
	}
}
