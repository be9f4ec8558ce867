// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.stats;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentTranslation;

public class Achievement extends StatBase {
	public final int field_75993_a;
	public final int field_75991_b;
	public final Achievement field_75992_c;
	public final ItemStack field_75990_d;
	private final String achievementDescription;

	public Achievement(String id, String unlocalizedName, int column, int row, Item icon, Achievement parent) {
		this(id, unlocalizedName, column, row, icon == null ? null : new ItemStack(icon), parent);
	}

	public Achievement(String id, String unlocalizedName, int column, int row, Block icon, Achievement parent) {
		this(id, unlocalizedName, column, row, new ItemStack(icon), parent);
	}

	public Achievement(String id, String unlocalizedName, int column, int row, ItemStack icon, Achievement parent) {
		super(id, new TextComponentTranslation("achievement." + unlocalizedName));
		this.field_75990_d = icon;
		this.achievementDescription = "achievement." + unlocalizedName + ".desc";
		// Vanilla also widens AchievementList's display bounds to take in this column and row;
		// this stub does not.
		this.field_75993_a = column;
		this.field_75991_b = row;
		this.field_75992_c = parent;
	}

	/** Registers the stat and lists it in AchievementList.ACHIEVEMENTS. */
	@Override
	public Achievement func_75971_g() {
		super.func_75971_g();
		// A second registration is ignored here, while vanilla throws on a duplicate stat id.
		if (!AchievementList.ACHIEVEMENTS.contains(this))
			AchievementList.ACHIEVEMENTS.add(this);
		return this;
	}

	@Override
	public boolean func_75967_d() {
		return true;
	}

}
