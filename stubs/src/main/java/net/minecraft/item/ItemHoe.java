// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

public class ItemHoe extends Item {
	protected Item.ToolMaterial field_77843_a;

	public ItemHoe(Item.ToolMaterial material) {
		this.field_77843_a = material;
		// Unlike the game, no creative tab is set.
		this.field_77777_bU = 1;
		func_77656_e(material.func_77997_a());
	}

}
