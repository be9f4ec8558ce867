// Stand-in for JEI code (1.16 era API, JEI 7), written from the mod's callers; not the real library.
package mezz.jei.api.ingredients;

/** A kind of ingredient (items, ...); IIngredients keeps ingredients by it. */
public interface IIngredientType<T> {
}
