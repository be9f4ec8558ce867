// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import java.util.Collections;

import net.minecraftforge.common.ToolType;

/** A pickaxe of a tier (1.16): a tool of the pickaxe kind at the tier's harvest level. */
public class PickaxeItem extends ToolItem {
	public PickaxeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		// Unlike the game's pickaxe, no blocks are listed as effective.
		super(attackDamage, attackSpeed, tier, Collections.emptySet(), properties.addToolType(ToolType.PICKAXE, tier.func_200925_d()));
	}
}
