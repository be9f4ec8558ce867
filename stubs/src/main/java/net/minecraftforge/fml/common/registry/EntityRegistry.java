// Stand-in for Forge/FML code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.Mod;

public class EntityRegistry {
	public static final class EntityEntry {
		public final Class<? extends Entity> entityClass;
		public final String name;
		public final int id;
		public final String modid;
		public final int trackingRange;
		public final int updateFrequency;
		public final boolean sendsVelocityUpdates;

		EntityEntry(Class<? extends Entity> entityClass, String name, int id, String modid, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
			this.entityClass = entityClass;
			this.name = name;
			this.id = id;
			this.modid = modid;
			this.trackingRange = trackingRange;
			this.updateFrequency = updateFrequency;
			this.sendsVelocityUpdates = sendsVelocityUpdates;
		}

		/** The global name Forge gives a mod entity: "modid.name". */
		public String getGlobalName() {
			return modid + "." + name;
		}

		@Override
		public String toString() {
			return getGlobalName() + "#" + id + "=" + entityClass.getSimpleName();
		}
	}

	private static final List<EntityEntry> ENTRIES = new ArrayList<>();

	/**
	 * Only records the entry for getEntries. Forge also uses the tracking range, update frequency
	 * and velocity flag to track the entity for clients, and none of that happens here.
	 */
	public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		String modid = modidOf(mod);
		for (EntityEntry e : ENTRIES) {
			if (e.modid.equals(modid) && e.id == id) {
				throw new IllegalArgumentException("Mod entity id " + id + " of " + modid + " is already taken by " + e);
			}
			if (e.entityClass == entityClass) {
				throw new IllegalArgumentException("Entity class " + entityClass.getName() + " is already registered as " + e);
			}
		}
		ENTRIES.add(new EntityEntry(entityClass, entityName, id, modid, trackingRange, updateFrequency, sendsVelocityUpdates));
	}

	static String modidOf(Object mod) {
		if (mod == null) {
			return "minecraft";
		}
		Mod m = (mod instanceof Class ? (Class<?>) mod : mod.getClass()).getAnnotation(Mod.class);
		return m != null ? m.modid() : String.valueOf(mod);
	}

	public static List<EntityEntry> getEntries() {
		return Collections.unmodifiableList(ENTRIES);
	}

}
