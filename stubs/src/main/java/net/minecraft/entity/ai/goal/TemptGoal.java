// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

/** Walks after the nearest player within 10 blocks who holds one of the items. */
public class TemptGoal extends Goal {
	private final CreatureEntity creature;
	private final double speed;
	private final Ingredient items;
	private PlayerEntity player;

	/**
	 * Unlike Minecraft, this stub ignores scaredByMovement, so a sudden player movement never ends
	 * the goal. It also has no 100-tick pause before the goal can start again.
	 */
	public TemptGoal(CreatureEntity creature, double speed, Ingredient items, boolean scaredByMovement) {
		this.creature = creature;
		this.speed = speed;
		this.items = items;
		func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	public TemptGoal(CreatureEntity creature, double speed, boolean scaredByMovement, Ingredient items) {
		this(creature, speed, items, scaredByMovement);
	}

	private boolean tempts(ItemStack stack) {
		return !stack.func_190926_b() && items.test(stack);
	}

	@Override
	public boolean func_75250_a() {
		player = null;
		if (creature.field_70170_p == null)
			return false;
		double best = 100.0D;
		for (PlayerEntity p : creature.field_70170_p.func_72872_a(PlayerEntity.class, creature.func_174813_aQ().func_72314_b(10.0D, 10.0D, 10.0D)))
			if (creature.func_70068_e(p) < best && (tempts(p.func_184614_ca()) || tempts(p.func_184592_cb()))) {
				best = creature.func_70068_e(p);
				player = p;
			}
		return player != null;
	}

	@Override
	public void func_75251_c() {
		player = null;
		creature.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d() {
		creature.func_70671_ap().func_75651_a(player, 30.0F, 40.0F);
		if (creature.func_70068_e(player) < 6.25D)
			creature.func_70661_as().func_75499_g();
		else
			creature.func_70661_as().func_75497_a(player, speed);
	}
}
