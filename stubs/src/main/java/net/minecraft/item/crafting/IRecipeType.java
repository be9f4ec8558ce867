// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item.crafting;

/** A kind of recipe; the recipe manager keeps recipes by their type. */
public interface IRecipeType<T extends IRecipe<?>> {
	/** CRAFTING */
	IRecipeType<ICraftingRecipe> field_222149_a = named("crafting");
	/** SMELTING */
	IRecipeType<AbstractCookingRecipe> field_222150_b = named("smelting");

	/**
	 * Unlike vanilla, registered nowhere.
	 */
	private static <T extends IRecipe<?>> IRecipeType<T> named(String name) {
		return new IRecipeType<T>() {
			@Override
			public String toString() {
				return name;
			}
		};
	}
}
