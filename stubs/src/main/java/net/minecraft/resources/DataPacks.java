// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.resources;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.item.Item;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;

/**
 * The server's data packs at its start: every {@code world/datapacks/<pack>/data/<ns>/} folder of the
 * run folder gives its item tags ({@code tags/items/<path>.json}, a "values" list of item names) and
 * its recipes ({@code recipes/<path>.json}, read by the serializer their "type" names).
 */
public final class DataPacks {
	private DataPacks() {
	}

	public static void load(Path runDir, RecipeManager recipes) {
		Path packs = runDir.resolve("world").resolve("datapacks");
		if (!Files.isDirectory(packs))
			return;
		for (Path data : list(packs)) {
			for (Path ns : list(data.resolve("data"))) {
				String namespace = ns.getFileName().toString();
				for (Path file : json(ns.resolve("tags").resolve("items"))) {
					ResourceLocation name = new ResourceLocation(namespace, path(ns.resolve("tags").resolve("items"), file));
					for (JsonElement value : JSONUtils.func_151214_t(read(file), "values"))
						ItemTags.add(name, Item.BY_NAME_116.get(new ResourceLocation(value.getAsString())));
				}
				for (Path file : json(ns.resolve("recipes")))
					recipes.addRecipe(RecipeManager.func_215377_a(new ResourceLocation(namespace, path(ns.resolve("recipes"), file)), read(file)));
			}
		}
	}

	/**
	 * The {@code data} folders the server reads at its start: those of the mods' resources (the class
	 * path), then those of the run folder's data packs ({@code world/datapacks/<pack>/data/}).
	 */
	public static List<Path> roots(ClassLoader loader, Path runDir) {
		List<Path> roots = new ArrayList<>();
		try {
			for (URL url : Collections.list(loader.getResources("data"))) {
				URI uri = url.toURI();
				if ("jar".equals(uri.getScheme())) {
					try {
						FileSystems.newFileSystem(uri, Map.of());
					} catch (FileSystemAlreadyExistsException e) {
					}
				}
				roots.add(Paths.get(uri));
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		for (Path pack : list(runDir.resolve("world").resolve("datapacks")))
			roots.add(pack.resolve("data"));
		return roots;
	}

	/** The name a file under root gives: its path from root without ".json". */
	public static String path(Path root, Path file) {
		String p = root.relativize(file).toString().replace('\\', '/');
		return p.substring(0, p.length() - ".json".length());
	}

	/** The entries of a folder, sorted (none when it is no folder). */
	public static List<Path> list(Path dir) {
		if (!Files.isDirectory(dir))
			return List.of();
		try (Stream<Path> s = Files.list(dir)) {
			return s.sorted().collect(Collectors.toList());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The .json files under a folder, sorted. */
	public static List<Path> json(Path dir) {
		if (!Files.isDirectory(dir))
			return List.of();
		try (Stream<Path> s = Files.walk(dir)) {
			return s.filter(p -> p.toString().endsWith(".json")).sorted().collect(Collectors.toList());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static JsonObject read(Path file) {
		try (Reader r = Files.newBufferedReader(file)) {
			return JsonParser.parseReader(r).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
