// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

public class ItemSword extends Item {
	private final Item.ToolMaterial field_150933_b;
	private final float field_150934_a;

	public ItemSword(Item.ToolMaterial material) {
		this.field_150933_b = material;
		// Unlike the game, no creative tab is set.
		this.field_77777_bU = 1;
		func_77656_e(material.func_77997_a());
		this.field_150934_a = 3.0F + material.func_78000_c();
	}

}
