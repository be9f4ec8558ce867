// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common.loot;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * The global loot modifiers the server loads at its start: the entries of every
 * {@code data/forge/loot_modifiers/global_loot_modifiers.json} on the class path (a later file with
 * "replace" true drops the earlier entries), each read from {@code data/<ns>/loot_modifiers/<path>.json}
 * by the serializer its "type" names.
 */
public final class LootModifierManager {
	private static final List<IGlobalLootModifier> MODIFIERS = new ArrayList<>();

	private LootModifierManager() {
	}

	/** Loads the modifiers anew from the class loader's resources. */
	public static void load(ClassLoader loader) {
		MODIFIERS.clear();
		Set<ResourceLocation> entries = new LinkedHashSet<>();
		try {
			// Forge loads these from data packs on each reload, but this stub reads class-path
			// resources only.
			Enumeration<URL> lists = loader.getResources("data/forge/loot_modifiers/global_loot_modifiers.json");
			for (URL url : Collections.list(lists)) {
				JsonObject list = read(url);
				if (JSONUtils.func_151209_a(list, "replace", false))
					entries.clear();
				for (JsonElement e : JSONUtils.func_151214_t(list, "entries"))
					entries.add(new ResourceLocation(e.getAsString()));
			}
			for (ResourceLocation name : entries) {
				URL url = loader.getResource("data/" + name.func_110624_b() + "/loot_modifiers/" + name.func_110623_a() + ".json");
				// Forge logs a bad modifier and skips it, but this stub throws and stops loading.
				if (url == null)
					throw new IllegalStateException("No loot modifier file for " + name);
				JsonObject json = read(url);
				ResourceLocation type = new ResourceLocation(JSONUtils.func_151200_h(json, "type"));
				GlobalLootModifierSerializer<?> serializer = (GlobalLootModifierSerializer<?>) ForgeRegistry.forType(GlobalLootModifierSerializer.class).getValue(type);
				if (serializer == null)
					throw new IllegalStateException("Unknown loot modifier serializer " + type + " in " + name);
				if (JSONUtils.func_151214_t(json, "conditions").size() > 0)
					throw new UnsupportedOperationException("The stand-in has no loot condition serializers");
				MODIFIERS.add(serializer.read(name, json, new ILootCondition[0]));
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static JsonObject read(URL url) throws IOException {
		try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(r).getAsJsonObject();
		}
	}

	/** ForgeHooks.modifyLoot: the loot after every loaded modifier, in load order. */
	public static List<ItemStack> modifyLoot(List<ItemStack> loot, LootContext context) {
		for (IGlobalLootModifier m : MODIFIERS)
			loot = m.apply(loot, context);
		return loot;
	}
}
