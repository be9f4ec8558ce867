package com.dorlaro.lordcraft.Util.Entities;

import com.dorlaro.lordcraft.Entries.Entities;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The arrow the moonwood bow shoots: an arrow of its own entity type that flies and hits like a
 * normal one and gives back a normal arrow when picked up.
 */
public class MoonwoodArrowEntity extends AbstractArrowEntity {

    public MoonwoodArrowEntity(EntityType<? extends MoonwoodArrowEntity> type, World world) {
        super(type, world);
    }

    /**
     * An arrow at the shooter's eyes, owned by the shooter.
     */
    public MoonwoodArrowEntity(World world, LivingEntity shooter) {
        super(Entities.MOONWOOD_ARROW_ENTITY, shooter, world);
    }

    public MoonwoodArrowEntity(World world, double x, double y, double z) {
        super(Entities.MOONWOOD_ARROW_ENTITY, x, y, z, world);
    }

    @Override
    protected ItemStack func_184550_j() {
        // Picking the arrow up always gives a normal arrow, never a moonwood one.
        return new ItemStack(Items.field_151032_g);
    }

    @Override
    public IPacket<?> func_213297_N() {
        // Forge's spawn packet, so clients can create this mod's own entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
