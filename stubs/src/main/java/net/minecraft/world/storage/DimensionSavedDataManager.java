// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.storage;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.JsonToNBT;

/**
 * One world's saved data by name, kept while the world lives and, for a world with a data folder,
 * saved there as <name>.dat (the stand-in writes the NBT's text form, {data:{...}}) and read back
 * when first asked for in a later world on the same folder.
 */
public class DimensionSavedDataManager {
	private final Map<String, WorldSavedData> data = new HashMap<>();
	private final File folder;

	/** Kept in memory only. */
	public DimensionSavedDataManager() {
		this(null);
	}

	public DimensionSavedDataManager(File folder) {
		this.folder = folder;
	}

	/** The data under that name: loaded from its file the first time, or created by the supplier. */
	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215752_a(Supplier<T> factory, String name) {
		return (T) data.computeIfAbsent(name, n -> {
			T created = factory.get();
			File file = folder == null ? null : new File(folder, n + ".dat");
			if (file != null && file.isFile()) {
				// An unreadable file throws here; Minecraft logs it and starts from fresh data.
				try {
					created.func_76184_a(JsonToNBT.func_180713_a(Files.readString(file.toPath())).func_74775_l("data"));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				} catch (CommandSyntaxException e) {
					throw new IllegalStateException("Can't read " + file, e);
				}
			}
			return created;
		});
	}

	/** save: writes every data changed since it was last saved to its file. */
	public void func_212775_b() {
		if (folder == null) {
			return;
		}
		folder.mkdirs();
		for (WorldSavedData d : data.values()) {
			if (d.func_76188_b()) {
				CompoundNBT file = new CompoundNBT();
				file.func_218657_a("data", d.func_189551_b(new CompoundNBT()));
				try {
					Files.writeString(new File(folder, d.field_76190_i + ".dat").toPath(), file.toString());
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
				d.func_76186_a(false);
			}
		}
	}
}
