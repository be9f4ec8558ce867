// Stand-in for JEI code (1.10.2 era API and JEI 7), written from the mod's callers; not the real library.
package mezz.jei;

import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeManager;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IStackHelper;
import mezz.jei.api.recipe.VanillaRecipeCategoryUid;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.oredict.OreDictionary;

/**
 * What JEI does once the game has loaded, and no more: its own crafting category with the game's
 * crafting recipes, then every @JEIPlugin class on the class path is constructed and its
 * register(IModRegistry) called; at the end each added recipe is filed, wrapped by the handler of
 * its class (or a superclass), under the category that handler names. Then the same for JEI 7
 * (Registry7): every @JeiPlugin class is constructed and all of them are given
 * registerCategories, registerRecipes, registerRecipeCatalysts and registerRecipeTransferHandlers
 * in turn; the recipes are filed under their categories and the plugins get the runtime
 * (onRuntimeAvailable). Nothing is drawn.
 */
public class JeiHost {
	private static final String PLUGIN_DESC = "L" + JEIPlugin.class.getName().replace('.', '/') + ";";
	private static final String PLUGIN7_DESC = "L" + JeiPlugin.class.getName().replace('.', '/') + ";";
	private static Registry registry;
	private static Registry7 registry7;

	public static Registry start() {
		Registry r = new Registry();
		r.addRecipeCategories(new CraftingCategory());
		// Only the category and these recipes are set up here. JEI's built-in plugin also
		// registers handlers for the game's recipe classes and the crafting table as a crafting
		// item, so here these recipes are filed only if some plugin adds a handler for their
		// class.
		r.addRecipes(new ArrayList<>(CraftingManager.func_77594_a().func_77592_b()));
		for (String name : Launcher.findClassesWith(PLUGIN_DESC)) {
			Class<?> cls;
			try {
				cls = Class.forName(name, true, Thread.currentThread().getContextClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
			if (cls.isAnnotationPresent(JEIPlugin.class) && IModPlugin.class.isAssignableFrom(cls)) {
				IModPlugin plugin;
				try {
					plugin = (IModPlugin) cls.getDeclaredConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					// A plugin that can't be constructed ends the whole start with an exception
					// here, whereas JEI logs the error and carries on without that plugin.
					throw new IllegalStateException("Can't construct JEI plugin " + name, e);
				}
				r.plugins.add(plugin);
				// An exception from register is not caught here and ends the start, whereas JEI
				// catches it, logs it and drops that plugin.
				plugin.register(r);
			}
		}
		r.fileRecipes();
		registry = r;
		registry7 = startJei7();
		return r;
	}

	private static Registry7 startJei7() {
		Registry7 r = new Registry7();
		// Only the category is added here, whereas JEI's built-in plugin also files the game's
		// crafting recipes under it and gives it the crafting table as a catalyst.
		r.addRecipeCategories(new Crafting7Category());
		for (String name : Launcher.findClassesWith(PLUGIN7_DESC)) {
			Class<?> cls;
			try {
				cls = Class.forName(name, true, Thread.currentThread().getContextClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
			if (cls.isAnnotationPresent(JeiPlugin.class) && IModPlugin.class.isAssignableFrom(cls)) {
				try {
					r.plugins.add((IModPlugin) cls.getDeclaredConstructor().newInstance());
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Can't construct JEI plugin " + name, e);
				}
			}
		}
		// Only these four registration hooks and onRuntimeAvailable are called, and an exception
		// from any of them ends the start. JEI also calls other hooks, such as
		// registerItemSubtypes, registerIngredients and registerGuiHandlers, and it catches a
		// plugin's exception, logs it and goes on without that plugin.
		r.plugins.forEach(p -> p.registerCategories(r));
		r.plugins.forEach(p -> p.registerRecipes(r));
		r.plugins.forEach(p -> p.registerRecipeCatalysts(r));
		r.plugins.forEach(p -> p.registerRecipeTransferHandlers(r));
		r.check();
		r.plugins.forEach(p -> p.onRuntimeAvailable(r));
		return r;
	}

	/** The JEI 7 registry of the last start (null before). */
	public static Registry7 getRegistry7() {
		return registry7;
	}

	/** The registry of the last start (null before). */
	public static Registry getRegistry() {
		return registry;
	}

	public static void printSummary(PrintStream out) {
		if (registry == null) {
			return;
		}
		List<String> plugins = new ArrayList<>();
		registry.plugins.forEach(p -> plugins.add(p.getClass().getName()));
		out.println("JEI plugins: " + plugins.size() + " " + plugins);
		List<String> categories = new ArrayList<>();
		registry.categories.forEach((uid, c) -> categories.add(uid + " \"" + c.getTitle() + "\" (" + registry.getRecipeWrappers(uid).size()
				+ " recipes, crafting items " + registry.getCraftingItems(uid) + ")"));
		out.println("JEI categories: " + categories.size() + " " + categories);
		List<String> handlers = new ArrayList<>();
		registry.handlers.forEach(h -> handlers.add(h.getClass().getSimpleName() + "(" + h.getRecipeClass().getSimpleName() + ")"));
		out.println("JEI recipe handlers: " + handlers.size() + " " + handlers);
		out.println("JEI recipe transfer handlers: " + registry.transfers.size() + " " + registry.transfers);
		if (registry7 == null || registry7.plugins.isEmpty()) {
			return;
		}
		List<String> plugins7 = new ArrayList<>();
		registry7.plugins.forEach(p -> plugins7.add(p.getPluginUid() + " (" + p.getClass().getName() + ")"));
		out.println("JEI 7 plugins: " + plugins7.size() + " " + plugins7);
		List<String> categories7 = new ArrayList<>();
		registry7.categories.forEach((uid, c) -> categories7.add(uid + " \"" + c.getTitle() + "\" (" + registry7.getRecipes(uid).size() + " recipes, "
				+ registry7.getHiddenRecipes(uid).size() + " hidden, catalysts " + registry7.getCatalysts(uid) + ")"));
		out.println("JEI 7 categories: " + categories7.size() + " " + categories7);
		out.println("JEI 7 recipe transfer handlers: " + registry7.transfers.size() + " " + registry7.transfers);
	}

	/** JEI's own crafting category, which the game's crafting recipes go to. */
	static class CraftingCategory implements mezz.jei.api.recipe.IRecipeCategory<IRecipeWrapper> {
		@Override
		public String getUid() {
			return VanillaRecipeCategoryUid.CRAFTING;
		}

		@Override
		public String getTitle() {
			// The title is a fixed English word here, as in the JEI 7 category below, whereas
			// JEI's crafting category takes its title from the translation of a language key.
			return "Crafting";
		}
	}

	/** JEI 7's own crafting category, for the game's crafting recipes. */
	static class Crafting7Category implements IRecipeCategory<ICraftingRecipe> {
		@Override
		public ResourceLocation getUid() {
			return mezz.jei.api.constants.VanillaRecipeCategoryUid.CRAFTING;
		}

		@Override
		public Class<? extends ICraftingRecipe> getRecipeClass() {
			return ICraftingRecipe.class;
		}

		@Override
		public String getTitle() {
			return "Crafting";
		}
	}

	/** A part of a texture (both JEI versions); drawing it does nothing. */
	public record Drawable(ResourceLocation location, int u, int v, int width, int height) implements IDrawableStatic, mezz.jei.api.gui.drawable.IDrawable {
	}

	/** JEI 7's picture of one ingredient; drawing it does nothing. */
	public record IngredientDrawable(Object ingredient, int width, int height) implements mezz.jei.api.gui.drawable.IDrawable {
	}

	public record AnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted) implements IDrawableAnimated {
	}

	public record TransferInfo(Class<? extends Container> containerClass, String recipeCategoryUid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
		@Override
		public String toString() {
			return containerClass.getSimpleName() + "->" + recipeCategoryUid + " recipe slots " + recipeSlotStart + ".." + (recipeSlotStart + recipeSlotCount - 1)
					+ ", inventory slots " + inventorySlotStart + ".." + (inventorySlotStart + inventorySlotCount - 1);
		}
	}

	public record TransferInfo7(Class<? extends net.minecraft.inventory.container.Container> containerClass, ResourceLocation recipeCategoryUid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
		@Override
		public String toString() {
			return containerClass.getSimpleName() + "->" + recipeCategoryUid + " recipe slots " + recipeSlotStart + ".." + (recipeSlotStart + recipeSlotCount - 1)
					+ ", inventory slots " + inventorySlotStart + ".." + (inventorySlotStart + inventorySlotCount - 1);
		}
	}

	/** Keeps what the plugins register. */
	public static class Registry implements IModRegistry, IJeiHelpers, IGuiHelper, IStackHelper, IRecipeTransferRegistry {
		private final List<IModPlugin> plugins = new ArrayList<>();
		private final Map<String, mezz.jei.api.recipe.IRecipeCategory> categories = new LinkedHashMap<>();
		private final List<IRecipeHandler> handlers = new ArrayList<>();
		private final List<Object> recipes = new ArrayList<>();
		private final Map<String, List<ItemStack>> craftingItems = new LinkedHashMap<>();
		private final List<TransferInfo> transfers = new ArrayList<>();
		private final Map<String, List<IRecipeWrapper>> wrappers = new LinkedHashMap<>();

		@Override
		public IJeiHelpers getJeiHelpers() {
			return this;
		}

		@Override
		public void addRecipeCategories(mezz.jei.api.recipe.IRecipeCategory... recipeCategories) {
			for (mezz.jei.api.recipe.IRecipeCategory c : recipeCategories) {
				if (categories.containsKey(c.getUid())) {
					throw new IllegalArgumentException("Recipe category " + c.getUid() + " is already registered");
				}
				categories.put(c.getUid(), c);
			}
		}

		@Override
		public void addRecipeHandlers(IRecipeHandler... recipeHandlers) {
			Collections.addAll(handlers, recipeHandlers);
		}

		@Override
		public void addRecipes(List recipes) {
			this.recipes.addAll(recipes);
		}

		@Override
		public void addRecipeCategoryCraftingItem(ItemStack craftingItem, String... recipeCategoryUids) {
			for (String uid : recipeCategoryUids) {
				craftingItems.computeIfAbsent(uid, u -> new ArrayList<>()).add(craftingItem);
			}
		}

		@Override
		public IRecipeTransferRegistry getRecipeTransferRegistry() {
			return this;
		}

		@Override
		public void addRecipeTransferHandler(Class<? extends Container> containerClass, String recipeCategoryUid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
			transfers.add(new TransferInfo(containerClass, recipeCategoryUid, recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount));
		}

		@Override
		public IGuiHelper getGuiHelper() {
			return this;
		}

		@Override
		public IStackHelper getStackHelper() {
			return this;
		}

		@Override
		public IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
			return new Drawable(resourceLocation, u, v, width, height);
		}

		@Override
		public IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted) {
			return new AnimatedDrawable(drawable, ticksPerCycle, startDirection, inverted);
		}

		/** The stack itself, or for the wildcard metadata every subtype the item lists. */
		@Override
		public List<ItemStack> getSubtypes(ItemStack stack) {
			Item item = stack.func_77973_b();
			if (item == null) {
				return new ArrayList<>();
			}
			if (stack.func_77960_j() != OreDictionary.WILDCARD_VALUE) {
				return new ArrayList<>(List.of(stack));
			}
			List<ItemStack> subtypes = new ArrayList<>();
			// The item is asked once, with a null creative tab, whereas JEI asks it once for each
			// of the item's creative tabs. So an item that lists its subtypes only for a given tab
			// gives none here.
			item.func_150895_a(item, null, subtypes);
			subtypes.forEach(s -> s.field_77994_a = stack.field_77994_a);
			return subtypes;
		}

		/** Files each recipe as JEI does when it builds its recipe registry. */
		void fileRecipes() {
			for (Object recipe : recipes) {
				IRecipeHandler handler = handlerFor(recipe.getClass());
				if (handler == null) {
					continue; // JEI logs "Can't handle recipe"
				}
				String uid = handler.getRecipeCategoryUid(recipe);
				if (!categories.containsKey(uid)) {
					// A recipe whose handler names an unregistered category stops the filing with
					// an exception here, whereas JEI logs the error and skips only that recipe.
					throw new IllegalStateException("No recipe category registered for " + uid + " (recipe " + recipe + ")");
				}
				if (handler.isRecipeValid(recipe)) {
					wrappers.computeIfAbsent(uid, u -> new ArrayList<>()).add(handler.getRecipeWrapper(recipe));
				}
			}
		}

		private IRecipeHandler handlerFor(Class<?> recipeClass) {
			for (Class<?> c = recipeClass; c != null && c != Object.class; c = c.getSuperclass()) {
				for (IRecipeHandler h : handlers) {
					if (h.getRecipeClass() == c) {
						return h;
					}
				}
			}
			return null;
		}

		public List<IModPlugin> getPlugins() {
			return Collections.unmodifiableList(plugins);
		}

		public mezz.jei.api.recipe.IRecipeCategory getCategory(String uid) {
			return categories.get(uid);
		}

		/** The wrapped recipes shown in a category. */
		public List<IRecipeWrapper> getRecipeWrappers(String uid) {
			return Collections.unmodifiableList(wrappers.getOrDefault(uid, List.of()));
		}

		public List<ItemStack> getCraftingItems(String uid) {
			return Collections.unmodifiableList(craftingItems.getOrDefault(uid, List.of()));
		}

		public List<TransferInfo> getTransferInfos() {
			return Collections.unmodifiableList(transfers);
		}
	}

	/** Keeps what the JEI 7 plugins register, and is their runtime: the recipe manager hides recipes. */
	public static class Registry7 implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IRecipeTransferRegistration,
			mezz.jei.api.helpers.IJeiHelpers, mezz.jei.api.helpers.IGuiHelper, mezz.jei.api.runtime.IJeiRuntime, IRecipeManager {
		private final List<IModPlugin> plugins = new ArrayList<>();
		private final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
		private final Map<ResourceLocation, List<Object>> recipes = new LinkedHashMap<>();
		private final Map<ResourceLocation, Set<Object>> hidden = new LinkedHashMap<>();
		private final Map<ResourceLocation, List<ItemStack>> catalysts = new LinkedHashMap<>();
		private final List<TransferInfo7> transfers = new ArrayList<>();

		@Override
		public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
			for (IRecipeCategory<?> c : recipeCategories) {
				if (categories.containsKey(c.getUid())) {
					throw new IllegalArgumentException("Recipe category " + c.getUid() + " is already registered");
				}
				categories.put(c.getUid(), c);
			}
		}

		@Override
		public mezz.jei.api.helpers.IJeiHelpers getJeiHelpers() {
			return this;
		}

		@Override
		public mezz.jei.api.helpers.IGuiHelper getGuiHelper() {
			return this;
		}

		@Override
		public mezz.jei.api.gui.drawable.IDrawable createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
			return new Drawable(resourceLocation, u, v, width, height);
		}

		@Override
		public <V> mezz.jei.api.gui.drawable.IDrawable createDrawableIngredient(V ingredient) {
			return new IngredientDrawable(ingredient, 16, 16);
		}

		/** Files the recipes under the category; those that are not of its recipe class are left out, as JEI does. */
		@Override
		public void addRecipes(Collection<?> recipes, ResourceLocation recipeCategoryUid) {
			IRecipeCategory<?> category = categories.get(recipeCategoryUid);
			if (category == null) {
				throw new IllegalStateException("No recipe category registered for " + recipeCategoryUid);
			}
			List<Object> filed = this.recipes.computeIfAbsent(recipeCategoryUid, u -> new ArrayList<>());
			for (Object recipe : recipes) {
				if (category.getRecipeClass() == null || category.getRecipeClass().isInstance(recipe)) {
					filed.add(recipe);
				} else {
					System.err.println("JEI: recipe " + recipe + " is not a " + category.getRecipeClass().getName() + " for category " + recipeCategoryUid);
				}
			}
		}

		@Override
		public void addRecipeCatalyst(ItemStack catalyst, ResourceLocation... recipeCategoryUids) {
			for (ResourceLocation uid : recipeCategoryUids) {
				catalysts.computeIfAbsent(uid, u -> new ArrayList<>()).add(catalyst);
			}
		}

		@Override
		public <C extends net.minecraft.inventory.container.Container> void addRecipeTransferHandler(Class<C> containerClass, ResourceLocation recipeCategoryUid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
			transfers.add(new TransferInfo7(containerClass, recipeCategoryUid, recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount));
		}

		/** Catalysts and transfer handlers must name registered categories. */
		void check() {
			for (ResourceLocation uid : catalysts.keySet()) {
				if (!categories.containsKey(uid)) {
					throw new IllegalStateException("Recipe catalysts for " + uid + ", which no category has");
				}
			}
			for (TransferInfo7 t : transfers) {
				if (!categories.containsKey(t.recipeCategoryUid())) {
					throw new IllegalStateException("Recipe transfer handler for " + t.recipeCategoryUid() + ", which no category has: " + t);
				}
			}
		}

		@Override
		public IRecipeManager getRecipeManager() {
			return this;
		}

		@Override
		public <T> void hideRecipe(T recipe, ResourceLocation recipeCategoryUid) {
			hidden.computeIfAbsent(recipeCategoryUid, u -> Collections.newSetFromMap(new IdentityHashMap<>())).add(recipe);
		}

		public List<IModPlugin> getPlugins() {
			return Collections.unmodifiableList(plugins);
		}

		public IRecipeCategory<?> getCategory(ResourceLocation uid) {
			return categories.get(uid);
		}

		/** The recipes a category shows: those filed under it and not hidden. */
		public List<Object> getRecipes(ResourceLocation uid) {
			Set<Object> gone = hidden.getOrDefault(uid, Set.of());
			return recipes.getOrDefault(uid, List.of()).stream().filter(r -> !gone.contains(r)).toList();
		}

		public Set<Object> getHiddenRecipes(ResourceLocation uid) {
			return Collections.unmodifiableSet(hidden.getOrDefault(uid, Set.of()));
		}

		public List<ItemStack> getCatalysts(ResourceLocation uid) {
			return Collections.unmodifiableList(catalysts.getOrDefault(uid, List.of()));
		}

		public List<TransferInfo7> getTransferInfos() {
			return Collections.unmodifiableList(transfers);
		}

		/** What JEI does to show a recipe: its category sets the ingredients, then lays out the slots from them. */
		@SuppressWarnings("unchecked")
		public RecipeLayout layout(ResourceLocation uid, Object recipe) {
			IRecipeCategory<Object> category = (IRecipeCategory<Object>) categories.get(uid);
			Ingredients ingredients = new Ingredients();
			category.setIngredients(recipe, ingredients);
			RecipeLayout layout = new RecipeLayout(ingredients);
			category.setRecipe(layout, recipe, ingredients);
			return layout;
		}
	}

	/** A recipe's ingredients by JEI 7 ingredient type, as its category set them. */
	public static class Ingredients implements IIngredients {
		private final Map<IIngredientType<?>, List<List<?>>> inputs = new LinkedHashMap<>();
		private final Map<IIngredientType<?>, List<List<?>>> outputs = new LinkedHashMap<>();

		/** Each ingredient becomes the list of (copies of) the item stacks it matches. */
		@Override
		public void setInputIngredients(List<Ingredient> ingredients) {
			List<List<?>> lists = new ArrayList<>();
			for (Ingredient ingredient : ingredients) {
				List<ItemStack> stacks = new ArrayList<>();
				for (ItemStack s : matchingStacks(ingredient)) {
					stacks.add(s.func_77946_l());
				}
				lists.add(stacks);
			}
			inputs.put(VanillaTypes.ITEM, lists);
		}

		@Override
		public <T> void setOutput(IIngredientType<T> ingredientType, T output) {
			List<List<?>> lists = new ArrayList<>();
			lists.add(new ArrayList<>(Collections.singletonList(output)));
			outputs.put(ingredientType, lists);
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T> List<List<T>> getInputs(IIngredientType<T> ingredientType) {
			return (List<List<T>>) (List<?>) inputs.getOrDefault(ingredientType, List.of());
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T> List<List<T>> getOutputs(IIngredientType<T> ingredientType) {
			return (List<List<T>>) (List<?>) outputs.getOrDefault(ingredientType, List.of());
		}

		/** Ingredient.func_193365_a (getMatchingStacks), looked up by name. */
		private static ItemStack[] matchingStacks(Ingredient ingredient) {
			try {
				Method m = Ingredient.class.getMethod("func_193365_a");
				return (ItemStack[]) m.invoke(ingredient);
			} catch (NoSuchMethodException e) {
				throw new IllegalStateException("The stand-in's Ingredient has no func_193365_a (getMatchingStacks)", e);
			} catch (IllegalAccessException | InvocationTargetException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** The slots a JEI 7 category laid out for one recipe. */
	public static class RecipeLayout implements IRecipeLayout {
		private final Ingredients ingredients;
		private final ItemStackGroup itemStacks = new ItemStackGroup();

		RecipeLayout(Ingredients ingredients) {
			this.ingredients = ingredients;
		}

		@Override
		public ItemStackGroup getItemStacks() {
			return itemStacks;
		}

		public Ingredients getIngredients() {
			return ingredients;
		}
	}

	/** An item slot: input or output, its position, and the stacks it cycles through. */
	public record Slot(boolean input, int x, int y, List<ItemStack> stacks) {
	}

	/** Item slots by index; a slot is placed by init and filled by set. */
	public static class ItemStackGroup implements IGuiItemStackGroup {
		private final Map<Integer, Slot> slots = new LinkedHashMap<>();

		@Override
		public void init(int slotIndex, boolean input, int xPosition, int yPosition) {
			slots.put(slotIndex, new Slot(input, xPosition, yPosition, List.of()));
		}

		@Override
		public void set(int slotIndex, List<ItemStack> ingredients) {
			Slot slot = slots.get(slotIndex);
			if (slot == null) {
				throw new IllegalArgumentException("Slot " + slotIndex + " was not initialised");
			}
			slots.put(slotIndex, new Slot(slot.input(), slot.x(), slot.y(), new ArrayList<>(ingredients)));
		}

		@Override
		public void set(int slotIndex, ItemStack ingredient) {
			set(slotIndex, Collections.singletonList(ingredient));
		}

		public Map<Integer, Slot> getSlots() {
			return Collections.unmodifiableMap(slots);
		}
	}
}
