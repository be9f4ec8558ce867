// Stand-in for JEI code (1.10.2 era API), written from the mod's callers; not the real library.
package mezz.jei;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IStackHelper;
import mezz.jei.api.recipe.VanillaRecipeCategoryUid;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.oredict.OreDictionary;

/**
 * What JEI does once the game has loaded, and no more: its own crafting category with the game's
 * crafting recipes, then every @JEIPlugin class on the class path is constructed and its
 * register(IModRegistry) called; at the end each added recipe is filed, wrapped by the handler of
 * its class (or a superclass), under the category that handler names. Nothing is drawn.
 */
public class JeiHost {
	private static final String PLUGIN_DESC = "L" + JEIPlugin.class.getName().replace('.', '/') + ";";
	private static Registry registry;

	public static Registry start() {
		Registry r = new Registry();
		r.addRecipeCategories(new CraftingCategory());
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
					throw new IllegalStateException("Can't construct JEI plugin " + name, e);
				}
				r.plugins.add(plugin);
				plugin.register(r);
			}
		}
		r.fileRecipes();
		registry = r;
		return r;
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
	}

	/** JEI's own crafting category, which the game's crafting recipes go to. */
	static class CraftingCategory implements IRecipeCategory<IRecipeWrapper> {
		@Override
		public String getUid() {
			return VanillaRecipeCategoryUid.CRAFTING;
		}

		@Override
		public String getTitle() {
			return "Crafting";
		}
	}

	public record Drawable(ResourceLocation location, int u, int v, int width, int height) implements IDrawableStatic {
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

	/** Keeps what the plugins register. */
	public static class Registry implements IModRegistry, IJeiHelpers, IGuiHelper, IStackHelper, IRecipeTransferRegistry {
		private final List<IModPlugin> plugins = new ArrayList<>();
		private final Map<String, IRecipeCategory> categories = new LinkedHashMap<>();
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
		public void addRecipeCategories(IRecipeCategory... recipeCategories) {
			for (IRecipeCategory c : recipeCategories) {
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

		public IRecipeCategory getCategory(String uid) {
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
}
