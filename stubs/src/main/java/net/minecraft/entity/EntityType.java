// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity;

import java.util.Optional;

import net.minecraft.entity.monster.VexEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of entity: its factory, classification and size. func_200721_a creates one. */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	/**
	 * The game's vex is also fire-immune with tracking range 8; here it keeps the builder default
	 * 5.
	 */
	public static final EntityType<VexEntity> field_200755_au = Builder.func_220322_a(VexEntity::new, EntityClassification.MONSTER).func_220321_a(0.4F, 0.8F).func_206830_a("vex");

	private final IFactory<T> factory;
	final EntityClassification classification;
	final EntitySize size;
	final int trackingRange;
	private final String name;

	EntityType(IFactory<T> factory, EntityClassification classification, EntitySize size, int trackingRange, String name) {
		this.factory = factory;
		this.classification = classification;
		this.size = size;
		this.trackingRange = trackingRange;
		this.name = name;
	}

	/** A new entity of this type in that world (not yet added to it). */
	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	/**
	 * The entity that the compound (written by Entity.func_70039_c) holds: one of the registered type its
	 * "id" names, in that world, with the place and data written; empty for an unknown id.
	 */
	public static Optional<Entity> func_220330_a(CompoundNBT compound, World world) {
		ForgeRegistry<?> registry = ForgeRegistry.forType(EntityType.class);
		Object type = registry == null ? null : registry.getValue(new ResourceLocation(compound.func_74779_i("id")));
		if (!(type instanceof EntityType<?> entityType))
			return Optional.empty();
		Entity entity = entityType.func_200721_a(world);
		if (entity == null)
			return Optional.empty();
		entity.readWithId(compound);
		return Optional.of(entity);
	}

	/** The distance, in chunks, within which the server sends entities of this type to the clients. */
	public int getTrackingRange() {
		return trackingRange;
	}

	@Override
	public String toString() {
		return name;
	}

	/** Makes an entity of a type in a world (the entity classes' (EntityType, World) constructors). */
	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification classification;
		private EntitySize size = new EntitySize(0.6F, 1.8F);
		private int trackingRange = 5;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory, classification);
		}

		public Builder<T> func_220321_a(float width, float height) {
			this.size = new EntitySize(width, height);
			return this;
		}

		public Builder<T> func_233606_a_(int range) {
			this.trackingRange = range;
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, classification, size, trackingRange, id);
		}
	}
}
