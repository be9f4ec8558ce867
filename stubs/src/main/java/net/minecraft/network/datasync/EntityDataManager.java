// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * The values one entity keeps under its data parameters. Parameters are created per entity class
 * (ids count on from the superclass's), defined once per entity with a default, then read and set.
 */
public class EntityDataManager {
	private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> values = new HashMap<>();

	public EntityDataManager(Entity entity) {
		this.entity = entity;
	}

	/** A new parameter of that entity class, numbered after every parameter of its superclasses. */
	public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer) {
		synchronized (NEXT_ID) {
			int id;
			if (NEXT_ID.containsKey(clazz))
				id = NEXT_ID.get(clazz) + 1;
			else {
				id = 0;
				for (Class<?> c = clazz.getSuperclass(); c != null; c = c.getSuperclass())
					if (NEXT_ID.containsKey(c)) {
						id = NEXT_ID.get(c) + 1;
						break;
					}
			}
			// No cap here; Minecraft throws for an id above 254.
			NEXT_ID.put(clazz, id);
			return new DataParameter<>(id);
		}
	}

	/** Defines the parameter with its first value; defining one twice is an error. */
	public <T> void func_187214_a(DataParameter<T> key, T value) {
		if (values.containsKey(key.id))
			throw new IllegalArgumentException("Duplicate id value for " + key.id + " in " + entity);
		values.put(key.id, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key) {
		if (!values.containsKey(key.id))
			throw new IllegalArgumentException("Unknown data parameter " + key.id + " in " + entity);
		return (T) values.get(key.id);
	}

	/** Sets the value; when it changed, the entity hears of it through func_184206_a. */
	public <T> void func_187227_b(DataParameter<T> key, T value) {
		Object old = func_187225_a(key);
		if (!java.util.Objects.equals(old, value)) {
			// Nothing is marked for sending to clients, unlike Minecraft.
			values.put(key.id, value);
			entity.func_184206_a(key);
		}
	}
}
