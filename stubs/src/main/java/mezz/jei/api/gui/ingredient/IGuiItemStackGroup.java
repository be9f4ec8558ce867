// Stand-in for JEI code (1.10.2 era API), written from the mod's callers; not the real library.
package mezz.jei.api.gui.ingredient;

// The later JEI's item slot group; it extends the old one so one IRecipeLayout serves both.
public interface IGuiItemStackGroup extends mezz.jei.api.gui.IGuiItemStackGroup {
}
