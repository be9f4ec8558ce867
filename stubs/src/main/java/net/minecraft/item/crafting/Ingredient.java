// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;

/** What a recipe slot accepts: any of some items, or any item of some item tags. */
public class Ingredient implements Predicate<ItemStack> {
	/** EMPTY: accepts only the empty stack. */
	public static final Ingredient field_193370_a = new Ingredient(Collections.emptyList(), Collections.emptyList());

	private final List<Item> items;
	private final List<ResourceLocation> tags;

	private Ingredient(List<Item> items, List<ResourceLocation> tags) {
		this.items = items;
		this.tags = tags;
	}

	/** fromItems */
	public static Ingredient func_199804_a(IItemProvider... providers) {
		List<Item> items = new ArrayList<>();
		for (IItemProvider p : providers)
			items.add(p.func_199767_j());
		return new Ingredient(items, Collections.emptyList());
	}

	/** fromStacks: the stacks' items. */
	public static Ingredient func_193369_a(ItemStack... stacks) {
		List<Item> items = new ArrayList<>();
		for (ItemStack s : stacks)
			if (!s.func_190926_b())
				items.add(s.func_77973_b());
		return new Ingredient(items, Collections.emptyList());
	}

	/** deserialize: {"item": id}, {"tag": id} or an array of those. */
	public static Ingredient func_199802_a(JsonElement json) {
		if (json == null || json.isJsonNull())
			throw new JsonSyntaxException("Item cannot be null");
		List<Item> items = new ArrayList<>();
		List<ResourceLocation> tags = new ArrayList<>();
		if (json.isJsonObject()) {
			readValue(json.getAsJsonObject(), items, tags);
		} else if (json.isJsonArray()) {
			JsonArray array = json.getAsJsonArray();
			if (array.size() == 0)
				throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
			for (JsonElement e : array)
				readValue(JSONUtils.func_152754_s(wrap(e), "value"), items, tags);
		} else {
			throw new JsonSyntaxException("Expected item to be object or array of objects");
		}
		return new Ingredient(items, tags);
	}

	private static JsonObject wrap(JsonElement e) {
		JsonObject o = new JsonObject();
		o.add("value", e);
		return o;
	}

	private static void readValue(JsonObject json, List<Item> items, List<ResourceLocation> tags) {
		if (json.has("item") && json.has("tag"))
			throw new JsonParseException("An ingredient entry is either a tag or an item, not both");
		if (json.has("item")) {
			ResourceLocation id = new ResourceLocation(JSONUtils.func_151200_h(json, "item"));
			Item item = Item.BY_NAME_116.get(id);
			if (item == null)
				throw new JsonSyntaxException("Unknown item '" + id + "'");
			items.add(item);
		} else if (json.has("tag")) {
			// An unknown tag is taken here; vanilla throws on it.
			tags.add(new ResourceLocation(JSONUtils.func_151200_h(json, "tag")));
		} else {
			throw new JsonParseException("An ingredient entry needs either a tag or an item");
		}
	}

	/** Whether the stack is one of the items, or an item in one of the tags (the empty ingredient takes only the empty stack). */
	@Override
	public boolean test(ItemStack stack) {
		if (stack == null)
			return false;
		// If the tags hold no items, this accepts nothing here; vanilla, finding no stacks,
		// accepts the empty stack.
		if (func_203189_d())
			return stack.func_190926_b();
		if (stack.func_190926_b())
			return false;
		Item item = stack.func_77973_b();
		if (items.contains(item))
			return true;
		for (ResourceLocation tag : tags)
			if (item.getTags().contains(tag))
				return true;
		return false;
	}

	/** getMatchingStacks: one stack of each item, then of each item in the tags (as the tags hold them now). */
	public ItemStack[] func_193365_a() {
		List<Item> all = new ArrayList<>(items);
		for (ResourceLocation tag : tags)
			for (Item item : ItemTags.func_199903_a().func_241834_b(tag).func_230236_b_())
				if (!all.contains(item))
					all.add(item);
		ItemStack[] stacks = new ItemStack[all.size()];
		for (int i = 0; i < stacks.length; i++)
			stacks[i] = new ItemStack(all.get(i));
		return stacks;
	}

	/** hasNoMatchingItems */
	public boolean func_203189_d() {
		return items.isEmpty() && tags.isEmpty();
	}

	/** write (network): the items, by count and stacks (tags as the items they hold when sent). */
	public void func_199564_a(PacketBuffer buffer) {
		List<Item> all = new ArrayList<>(items);
		for (Item item : Item.BY_NAME_116.values())
			if (!all.contains(item) && test(new ItemStack(item)))
				all.add(item);
		buffer.func_150787_b(all.size());
		for (Item item : all)
			buffer.func_150788_a(new ItemStack(item));
	}

	/** read (network) */
	public static Ingredient func_199566_b(PacketBuffer buffer) {
		int size = buffer.func_150792_a();
		List<Item> items = new ArrayList<>();
		for (int i = 0; i < size; i++) {
			ItemStack stack = buffer.func_150791_c();
			if (!stack.func_190926_b())
				items.add(stack.func_77973_b());
		}
		return new Ingredient(items, Collections.emptyList());
	}

	@Override
	public String toString() {
		return "Ingredient" + items + (tags.isEmpty() ? "" : "#" + tags);
	}

}
