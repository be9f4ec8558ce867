// Stand-in for JEI code (1.10.2 era API), written from the mod's callers; not the real library.
package mezz.jei.api.gui;

public interface IRecipeLayout {
	default mezz.jei.api.gui.ingredient.IGuiItemStackGroup getItemStacks() {
		return null;
	}
}
